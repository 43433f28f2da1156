/*
 * Data access over an ObjectBox store for warehouse tasks, their breakdowns, per-task vehicle
 * metadata and config entries. The constructor opens one Box per entity type from the given
 * BoxStore, and every query and save method goes through those boxes; the getters hand out the
 * same boxes. Reads build a fresh query on each call, and breakdown and vehicle lookups are keyed
 * by the task's string id.
 */
package app.warehouse.repository;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.entity.BreakdownEntityInfo;
import app.model.entity.ConfigEntityInfo;
import app.model.entity.TaskEntityInfo;
import app.model.entity.TaskStatus;
import app.model.entity.VehicleMetadataEntityInfo;
import app.ui.home.CoroutineUtilsKt;

public final class WarehouseRepository {
	
	public final BoxStore boxStore;
	public final Box<TaskEntity> taskBox;
	public final Box<BreakdownEntity> breakdownBox;
	public final Box<VehicleMetadataEntity> vehicleBox;
	public final Box<ConfigEntity> configBox;
	
	/**
	 * Returns the first task whose status id equals IN_PROGRESS, or null when none matches; if
	 * several match, ObjectBox decides which comes first, since no ordering is set here.
	 */
	@androidx.annotation.Nullable
	public final TaskEntity findInProgressTask() {
		QueryBuilder<TaskEntity> builder =
				taskBox.query();
		Property<TaskEntity> statusProperty = TaskEntityInfo.TASK_STATUS;
		long id =
				TaskStatus.IN_PROGRESS.getId();
		builder.equal(statusProperty, id);
		Query<TaskEntity> task =
				builder.build();
		return
				task.findFirst();
	}
	
	/**
	 * Returns every breakdown linked to the task id, marked or not; an unknown id gives an empty
	 * list rather than null.
	 */
	@NotNull
	public final List<BreakdownEntity> findBreakdownsForTask(@NotNull String taskId) {
		QueryBuilder<BreakdownEntity> builder =
				breakdownBox.query();
		builder.equal(BreakdownEntityInfo.TASK_ID, taskId);
		Query<BreakdownEntity> query =
				builder.build();
		List<BreakdownEntity> breakdowns =
				query.find();
		return breakdowns;
	}
	
	/**
	 * Returns at most one vehicle record per task: findFirst gives the first match or null.
	 */
	@androidx.annotation.Nullable
	public final VehicleMetadataEntity findVehicleForTask(@NotNull String taskId) {
		QueryBuilder<VehicleMetadataEntity> builder =
				vehicleBox.query();
		builder.equal(VehicleMetadataEntityInfo.TASK_ID, taskId);
		Query<VehicleMetadataEntity> query =
				builder.build();
		return
				query.findFirst();
	}
	
	@NotNull
	public final List<BreakdownEntity> findActiveBreakdowns(@NotNull String taskId) {
		QueryBuilder<BreakdownEntity> builder =
				breakdownBox.query();
		builder.equal(BreakdownEntityInfo.TASK_ID, taskId);
		Property<BreakdownEntity> markedProperty =
				BreakdownEntityInfo.IS_MARKED;
		// ObjectBox ANDs successive conditions by default, so only breakdowns for this task whose
		// IS_MARKED value is 1 are kept.
		builder.equal(markedProperty, 1L);
		Query<BreakdownEntity> query =
				builder.build();
		List<BreakdownEntity> breakdowns =
				query.find();
		return breakdowns;
	}
	
	@NotNull
	public final List<String> findConfigValues(long type) {
		QueryBuilder<ConfigEntity> builder =
				configBox.query();
		Property<ConfigEntity> typeProperty =
				ConfigEntityInfo.TYPE;
		builder.equal(typeProperty, type);
		Query<ConfigEntity> query =
				builder.build();
		Iterable configs =
				query.find();
		// Collects each config's value in query order; duplicates are kept, and a type with no
		// configs gives an empty list.
		Collection destination = (Collection) (new ArrayList<>(CoroutineUtilsKt.collectionSizeOrDefault(configs,
		                                                                                                 10)));
		Iterator iterator =
				configs.iterator();
		
		while (iterator.hasNext()) {
			Object item =
					iterator.next();
			ConfigEntity config =
					(ConfigEntity) item;
			destination.add(config.getValue());
		}
		
		return (List) destination;
	}
	
	/**
	 * Stores the task as it now stands (its status and sync flag); the callers hand it over after
	 * each change, and the tour list reads the stored ones back.
	 */
	public final void saveTask(@NotNull TaskEntity task) {
		taskBox.put(task);
	}
	
	/**
	 * Replaces every stored config with the given ones.
	 */
	public final void saveConfigs(@NotNull List<ConfigEntity> configs) {
		// Clearing before the put means configs missing from the new list are gone afterwards; an
		// empty list removes them all.
		configBox.removeAll();
		configBox.put(configs);
	}
	
	/**
	 * A query with no conditions returns every stored task.
	 */
	@NotNull
	public final List<TaskEntity> fetchAllTasks() {
		return taskBox.query().build().find();
	}
	
	public final void saveVehicleMetadata(@NotNull VehicleMetadataEntity vehicleMetadata) {
		// ObjectBox put inserts when the entity's id is 0 and otherwise overwrites the row with
		// that id.
		vehicleBox.put(vehicleMetadata);
	}
	
	/**
	 * The getters return the live boxes, so writes made through them bypass this class's methods.
	 */
	@NotNull
	public final Box<TaskEntity> getTaskBox() {
		return taskBox;
	}
	
	@NotNull
	public final Box<ConfigEntity> getConfigBox() {
		return configBox;
	}
	
	@NotNull
	public final Box<VehicleMetadataEntity> getVehicleBox() {
		return vehicleBox;
	}
	
	public WarehouseRepository(@NotNull BoxStore boxStore) {
		super();
		this.boxStore = boxStore;
		Box box =
				boxStore.boxFor(TaskEntity.class);
		this.taskBox = box;
		box = boxStore.boxFor(BreakdownEntity.class);
		this.breakdownBox = box;
		box = boxStore.boxFor(VehicleMetadataEntity.class);
		this.vehicleBox = box;
		box = boxStore.boxFor(ConfigEntity.class);
		this.configBox = box;
	}
	
}
