/*
 * Immutable request body that pairs a username with a refresh token for renewing a session; both
 * values must be non-null at construction.
 */
package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@ToString
@EqualsAndHashCode
public final class RenewTokenModel {
    @SerializedName("username")
    private final String username;

    /**
     * Serialized under the JSON key token, not refreshToken, so the request sends the refresh
     * token in the token field.
     */
    @SerializedName("token")
    private final String refreshToken;

    public RenewTokenModel(String username, String refreshToken) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.username = username;
        this.refreshToken = refreshToken;
    }
}
