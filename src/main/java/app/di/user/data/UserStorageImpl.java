package app.di.user.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.tech.bazaar.warehouse_operations.utils.extensions.PreferencesKt;

import app.config.ConfigPreferences;
import app.config.UserStorage;
import app.login.model.WarehouseStaffModel;
import app.user.model.BazaarUser;
import app.warehouse.repository.WarehouseRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the signed-in user as JSON in the app's preferences. Clearing the user signs the staff
 * out: the stored user, the local database and the analytics identity all go.
 */
public final class UserStorageImpl implements UserStorage {

    private static final String USER_KEY = "user";

    public final Context context;
    public final ConfigPreferences sharedHelper;
    public final WarehouseRepository dbService;
    public final MixpanelAPI mixpanelAPI;
    private final Gson gson = new Gson();

    public UserStorageImpl(Context context, ConfigPreferences sharedHelper, WarehouseRepository dbService, MixpanelAPI mixpanelAPI) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedHelper, "sharedHelper");
        Intrinsics.checkNotNullParameter(dbService, "dbService");
        Intrinsics.checkNotNullParameter(mixpanelAPI, "mixpanelAPI");
        this.context = context;
        this.sharedHelper = sharedHelper;
        this.dbService = dbService;
        this.mixpanelAPI = mixpanelAPI;
    }

    private SharedPreferences preferences() {
        return PreferencesKt.getPreferences(context);
    }

    @Override
    public String getToken() {
        BazaarUser user = getUser();
        return user != null ? user.token : null;
    }

    @Override
    public boolean isLoggedIn() {
        return getUser() != null;
    }

    @Override
    public void saveUser(BazaarUser appUser) {
        Intrinsics.checkNotNullParameter(appUser, "appUser");
        preferences().edit().putString(USER_KEY, gson.toJson(appUser)).apply();
    }

    @Override
    public void clearUser() {
        preferences().edit().remove(USER_KEY).apply();
        dbService.boxStore.removeAllObjects();
        mixpanelAPI.reset();
    }

    /**
     * The staff's assigned job (e.g. "LOADER"), which every caller reads under this name; the
     * refresh token itself is read from the user. Null until the staff profile is stored.
     */
    @Override
    public String getRefreshToken() {
        BazaarUser user = getUser();
        WarehouseStaffModel staff = user != null ? user.bazaarStaff : null;
        return staff != null ? staff.getAssignedJob() : null;
    }

    @Override
    public BazaarUser getUser() {
        String json = preferences().getString(USER_KEY, null);
        return json != null ? gson.fromJson(json, BazaarUser.class) : null;
    }

    @Override
    public BazaarUser getCurrentUser() {
        return getUser();
    }
}
