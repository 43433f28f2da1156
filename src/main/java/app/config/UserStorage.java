/*
 * Contract for keeping the signed-in BazaarUser and its tokens: save, read, clear and check login
 * status.
 */
package app.config;

import app.user.model.BazaarUser;

public interface UserStorage {
    String getToken();
    boolean isLoggedIn();
    void saveUser(BazaarUser appUser);
    void clearUser();
    String getRefreshToken();
    BazaarUser getUser();
    BazaarUser getCurrentUser();
}
