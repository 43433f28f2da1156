/*
 * Tests WarehouseRepository against the BoxStore that provideBoxStore builds for the Robolectric
 * application. Each test opens the store, writes entities through the repository's save methods or
 * straight into its breakdown box, then reads them back through its find and fetch queries.
 * Results are compared with assertEquals, so the tests depend on the entity types' equality and on
 * queries returning rows in the order they were stored. Every entity is created with id 0L,
 * ObjectBox's mark of a new object.
 */
package app.warehouse.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.model.entity.ConfigType;
import app.model.entity.TaskStatus;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the services store through WarehouseRepository is found again by its queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarehouseRepositoryTest {
    /**
     * Held as a field so close() can release the same store the repository was built on.
     */
    private BoxStore store;
    private WarehouseRepository repository;

    @Before
    public void open() {
        // Runs before each test, so every test gets a store and repository of its own.
        store = CoroutineUtilsKt.provideBoxStore(RuntimeEnvironment.getApplication());
        repository = new WarehouseRepository(store);
    }

    @After
    public void close() {
        // Closing after each test releases the store before the next test opens one.
        store.close();
    }

    @Test
    public void tasksAreStoredAsTheyChangeAndTheInProgressOneIsFound() {
        // Neither task is IN_PROGRESS yet, so the first findInProgressTask call must answer null.
        TaskEntity ended = new TaskEntity(0L, "7", "1-11-111-117", TaskStatus.ENDED, true);
        TaskEntity started = new TaskEntity(0L, "8", "1-11-111-118", TaskStatus.NOT_STARTED, false);
        repository.saveTask(ended);
        repository.saveTask(started);
        assertNull(repository.findInProgressTask());

        // The same object is saved again with a new status; fetchAllTasks still returning two
        // tasks shows that this save updates the stored task rather than adding a third.
        started.setTaskStatus(TaskStatus.IN_PROGRESS);
        repository.saveTask(started);
        assertEquals(started, repository.findInProgressTask());
        assertEquals(Arrays.asList(ended, started), repository.fetchAllTasks());
    }

    @Test
    public void breakdownsOfATaskAndItsMarkedOnes() {
        BreakdownEntity open = breakdown("1", "8", false, null);
        BreakdownEntity marked = breakdown("2", "8", true, 3);
        BreakdownEntity otherTask = breakdown("3", "9", true, null);
        // Written through breakdownBox directly; otherTask is marked but belongs to task "9".
        repository.breakdownBox.put(Arrays.asList(open, marked, otherTask));

        assertEquals(Arrays.asList(open, marked), repository.findBreakdownsForTask("8"));
        // Only marked is returned: open is unmarked, and otherTask is marked but under another
        // task, so the query filters on both the task and the mark.
        assertEquals(Collections.singletonList(marked), repository.findActiveBreakdowns("8"));
        // An unknown task id yields an empty list, not null.
        assertEquals(Collections.emptyList(), repository.findBreakdownsForTask("10"));
    }

    @Test
    public void configValuesByTypeAndVehicleDataOfATask() {
        repository.saveConfigs(Arrays.asList(new ConfigEntity(0L, "BIKE", ConfigType.VEHICLE_TYPE),
                new ConfigEntity(0L, "1", ConfigType.GATE_NUMBER), new ConfigEntity(0L, "MAZDA", ConfigType.VEHICLE_TYPE)));
        // Values come back as strings in the order they were saved, filtered by the type's id; the
        // GATE_NUMBER "1" is left out.
        assertEquals(Arrays.asList("BIKE", "MAZDA"), repository.findConfigValues(ConfigType.VEHICLE_TYPE.getId()));
        // a second save replaces the first one's values
        repository.saveConfigs(new ArrayList<>(Collections.singletonList(new ConfigEntity(0L, "2", ConfigType.GATE_NUMBER))));
        assertEquals(Collections.singletonList("2"), repository.findConfigValues(ConfigType.GATE_NUMBER.getId()));
        // The second save removed the VEHICLE_TYPE values as well, so the replacement covers every
        // type and not only the type being saved.
        assertEquals(Collections.emptyList(), repository.findConfigValues(ConfigType.VEHICLE_TYPE.getId()));

        // findVehicleForTask finds this row by "8" and answers null for "9", which no saved
        // vehicle carries.
        VehicleMetadataEntity vehicle = new VehicleMetadataEntity(0L, "2", "MAZDA", "4", "1", "LES-1234", "1-11-111-118", "8");
        repository.saveVehicleMetadata(vehicle);
        assertEquals(vehicle, repository.findVehicleForTask("8"));
        assertNull(repository.findVehicleForTask("9"));
    }

    /**
     * A marked breakdown gets 10 in the slot after the first 10, an unmarked one gets 0; the last
     * value may be null.
     */
    private static BreakdownEntity breakdown(String id, String taskId, boolean marked, Integer returned) {
        return new BreakdownEntity(0L, id, "b" + id, "Orange 1kg", "g1", "Fruits", taskId, 10, marked ? 10 : 0, marked,
                "https://img.example/" + id, returned);
    }

}
