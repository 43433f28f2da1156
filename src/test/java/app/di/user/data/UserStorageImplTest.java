/*
 * Runs UserStorageImpl against a real BoxStore, through WarehouseRepository and ConfigPreferences,
 * on a Robolectric application. The test walks one user through login, the staff-profile save and
 * logout.
 */
package app.di.user.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.ConfigPreferences;
import app.login.model.WarehouseStaffModel;
import app.model.entity.TaskStatus;
import app.ui.home.CoroutineUtilsKt;
import app.user.model.BazaarUser;
import app.warehouse.repository.WarehouseRepository;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;

import io.objectbox.BoxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageImplTest {

    @Test
    public void savedUserIsLoggedInWithItsJobAndClearedUserIsLoggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        BoxStore store = CoroutineUtilsKt.provideBoxStore(app);
        WarehouseRepository db = new WarehouseRepository(store);
        UserStorageImpl storage = new UserStorageImpl(app, new ConfigPreferences(app), db, MixpanelAPI.getInstance(app, "test"));
        assertFalse(storage.isLoggedIn());

        // login saves the user with its tokens, then the staff profile with the job
        BazaarUser user = new BazaarUser("11", "Ali", "", "03001234567", "", "", "access-1", "refresh-1", "2030-01-01", null);
        // saveUser alone makes isLoggedIn true and getToken return the access token.
        storage.saveUser(user);
        assertTrue(storage.isLoggedIn());
        assertEquals("access-1", storage.getToken());
        // Before a staff profile is saved, getRefreshToken gives null, even though the user
        // carries a refresh token.
        assertNull(storage.getRefreshToken());
        BazaarUser current = storage.getCurrentUser();
        // A staff profile with assignedJob LOADER, built from JSON.
        current.bazaarStaff = new Gson().fromJson("{\"id\":\"5\",\"warehouseId\":\"2\",\"assignedJob\":\"LOADER\"}", WarehouseStaffModel.class);
        storage.saveUser(current);
        // Once the profile is saved, getRefreshToken returns the profile's assignedJob, while the
        // stored user's refreshToken field still holds "refresh-1".
        assertEquals("LOADER", storage.getRefreshToken());
        assertEquals("refresh-1", storage.getUser().refreshToken);
        // The user read back equals the one saved, profile included.
        assertEquals(current, storage.getUser());

        // An in-progress task is stored first, so the test can show that logout removes it.
        db.saveTask(new TaskEntity(0L, "8", "1-11-111-118", TaskStatus.IN_PROGRESS, false));
        storage.clearUser();
        assertFalse(storage.isLoggedIn());
        assertNull(storage.getUser());
        // clearUser also removes the repository's in-progress task, not only the user.
        assertNull(db.findInProgressTask());
        store.close();
    }
}
