/*
 * Immutable request body for one breakdown, turned into JSON by Gson under the keys given in the
 * annotations. It has no getters, so the fields are read only through Gson and the value methods,
 * and equality and hashing cover all five fields.
 */
package app.model.request;

import java.util.Objects;

public final class BreakdownRequestModel {

    /**
     * The field is breakdownId but the JSON key is id, so renaming the field leaves the wire
     * format unchanged.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final String breakdownId;

    @com.google.gson.annotations.SerializedName("name")
    private final String breakdownName;

    @com.google.gson.annotations.SerializedName("quantityFulfilled")
    private final int quantityFulfilled;

    @com.google.gson.annotations.SerializedName("comments")
    private final String comments;

    @com.google.gson.annotations.SerializedName("quantityReturned")
    private final int quantityReturned;

    public BreakdownRequestModel(String breakdownId, String breakdownName, int quantityFulfilled, String comments,
        int quantityReturned) {
        this.breakdownId = breakdownId;
        this.breakdownName = breakdownName;
        this.quantityFulfilled = quantityFulfilled;
        this.comments = comments;
        this.quantityReturned = quantityReturned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BreakdownRequestModel)) {
            return false;
        }
        BreakdownRequestModel other = (BreakdownRequestModel) o;
        return Objects.equals(breakdownId, other.breakdownId) && Objects.equals(breakdownName, other.breakdownName)
            && quantityFulfilled == other.quantityFulfilled && Objects.equals(comments, other.comments)
            && quantityReturned == other.quantityReturned;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, with nulls counting as 0.
        // For example, null strings with quantityFulfilled 2 and quantityReturned 1 step through
        // 0, 0, 2 and 62 to reach 1923.
        int result = Objects.hashCode(breakdownId);
        result = result * 31 + Objects.hashCode(breakdownName);
        result = result * 31 + quantityFulfilled;
        result = result * 31 + Objects.hashCode(comments);
        return result * 31 + quantityReturned;
    }

    @Override
    public String toString() {
        // The labels use the JSON keys id and name rather than the field names.
        return "BreakdownRequestModel(id=" + breakdownId + ", name=" + breakdownName + ", quantityFulfilled="
            + quantityFulfilled + ", comments=" + comments + ", quantityReturned=" + quantityReturned + ")";
    }
}
