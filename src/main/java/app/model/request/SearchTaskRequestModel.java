/*
 * Request body holding only a tour number for Gson, so equality, hash and text form all depend on
 * that one value.
 */
package app.model.request;

import java.util.Objects;

public final class SearchTaskRequestModel {

    @com.google.gson.annotations.SerializedName("tourNumber")
    private final String tourNumber;

    public SearchTaskRequestModel(String tourNumber) {
        this.tourNumber = tourNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchTaskRequestModel)) {
            return false;
        }
        SearchTaskRequestModel other = (SearchTaskRequestModel) o;
        return Objects.equals(tourNumber, other.tourNumber);
    }

    @Override
    public int hashCode() {
        // A null tourNumber hashes to 0, and two requests with null tours are equal, which matches
        // equals.
        return Objects.hashCode(tourNumber);
    }

    @Override
    public String toString() {
        return "SearchTaskRequestModel(tourNumber=" + tourNumber + ")";
    }
}
