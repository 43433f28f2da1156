package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import s.f.f.v.b;

/**
 * There are no setters and no constructor, so every getter returns null unless the fields are
 * filled from outside this class.
 */
@ToString
@EqualsAndHashCode
public final class LoginResponse {
    @b("token")
    private String token;
    /**
     * legacyToken has no getter. It takes part only in the generated equals, hashCode and
     * toString.
     */
    @b("legacyToken")
    private String legacyToken;
    @b("userInfo")
    private UserInfo userInfo;
    @b("refreshToken")
    private String refreshToken;
    /**
     * Expiry is kept as the raw string. Nothing here parses or checks it.
     */
    @b("expiresAt")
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

    @EqualsAndHashCode
    public static final class UserInfo {
        @b("id")
        private String id;
        @b("fullName")
        private String fullName;
        @b("phoneNumber")
        private String phoneNumber;
        @b("nationalId")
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

        /**
         * This toString is written by hand, so a new field must be added here explicitly.
         */
        @Override
        public String toString() {
            return "UserInfo(id=" + id + ", fullName=" + fullName + ", phone=" + phoneNumber
                    + ", nationalId=" + nationalId + ")";
        }
    }
}
