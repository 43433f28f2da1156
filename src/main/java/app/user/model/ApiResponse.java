/*
 * Gson-mapped API response body with a code, a message and an error list. Keys missing from the
 * JSON keep these defaults, and only the code has a getter.
 */
package app.user.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

public final class ApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message = "";


    @SerializedName("errors")
    private List<String> errors = EmptyList.INSTANCE;

    public final int getCode() {
        return this.code;
    }

}
