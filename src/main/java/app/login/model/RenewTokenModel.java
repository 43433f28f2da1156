package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import s.f.f.v.b;

import w.r.c.j;

@ToString
@EqualsAndHashCode
public final class RenewTokenModel {
    @b("username")
    private final String username;

    /**
     * The field name and its annotation value differ: refreshToken is annotated as "token".
     */
    @b("token")
    private final String refreshToken;

    public RenewTokenModel(String username, String refreshToken) {
        j.e(username, "username");
        j.e(refreshToken, "refreshToken");
        this.username = username;
        this.refreshToken = refreshToken;
    }
}
