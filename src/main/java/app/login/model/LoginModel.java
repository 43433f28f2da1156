package app.login.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import s.f.f.v.b;

import w.r.c.j;

/**
 * Immutable credential pair set once in the constructor. Only the username is exposed through a
 * getter.
 */
@ToString
@EqualsAndHashCode
public final class LoginModel {

    @b("username")
    private final String username;

    @b("password")
    private final String password;

    public LoginModel(String username, String password) {
        j.e(username, "username");
        j.e(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getUsername() {
        return username;
    }
}
