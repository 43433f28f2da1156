/*
 * Immutable JSON request body for a login, holding a username and password under those exact keys;
 * both must be non-null when the object is built.
 */
package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@ToString
@EqualsAndHashCode
public final class LoginModel {

    @SerializedName("username")
    private final String username;

    /**
     * Left out of the Lombok toString so printing the model omits it, but equals and hashCode
     * still compare it.
     */
    @ToString.Exclude
    @SerializedName("password")
    private final String password;

    public LoginModel(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getUsername() {
        return username;
    }
}
