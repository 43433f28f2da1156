/*
 * Gson target for the login reply: access tokens, a refresh token, an expiry and a nested
 * UserInfo, each read from the JSON key in its @SerializedName. No field has a setter, so values
 * arrive only through deserialization, and any key missing from the JSON leaves its field null.
 * Lombok builds toString, equals and hashCode from every field, including the nested UserInfo.
 */
package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@ToString
@EqualsAndHashCode
public final class LoginResponse {
    @SerializedName("token")
    private String token;
    @SerializedName("legacyToken")
    private String legacyToken;
    @SerializedName("userInfo")
    private UserInfo userInfo;
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @SerializedName("expiresAt")
    private String expiresAt;

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * Compares by all four fields through Lombok but writes its own toString, where phoneNumber
     * appears under the label phone.
     */
    @EqualsAndHashCode
    public static final class UserInfo {
        @SerializedName("id")
        private String id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @SerializedName("nationalId")
        private String nationalId;

        public final String getFullName() {
            return this.fullName;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override
        public String toString() {
            return "UserInfo(id=" + id + ", fullName=" + fullName + ", phone=" + phoneNumber
                    + ", nationalId=" + nationalId + ")";
        }
    }
}
