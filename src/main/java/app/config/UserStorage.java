package app.config;

import app.user.model.AppUser;

/**
 * Session store for the saved user and its access and refresh tokens.
 */
public interface UserStorage {
    String getToken();
    boolean isLoggedIn();
    void saveUser(AppUser appUser);
    void clearUser();
    String getRefreshToken();
    AppUser getUser();
    AppUser getCurrentUser();
}
