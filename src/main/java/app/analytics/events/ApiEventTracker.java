/*
 * Turns the outcomes of backend calls into named analytics events on a shared EventBus; the calls
 * covered are login, token renewal, config fetch, task search, task and breakdown updates, vehicle
 * metadata and warehouse staff. Each track method first null-checks its required arguments with
 * Intrinsics.checkNotNullParameter, which throws before anything is posted. It then fills a fresh
 * HashMap under fixed keys and passes the event name, map and bus to UiHelpers.postEvent. Methods
 * that take a TaskEntity seed the map through addTaskProperties first, so later puts can replace
 * those keys. The class holds no state besides the injected bus, so calls need no particular
 * order.
 */
package app.analytics.events;

import app.ui.UiHelpers;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import app.model.request.VehicleMetedataRequest;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ApiEventTracker {
   /**
    * Receives every event this class posts, both through UiHelpers.postEvent and, for forced
    * logout, directly.
    */
   public final EventBus eventBus;

   public ApiEventTracker(EventBus eventBus) {
      Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      this.eventBus = eventBus;
   }

   /**
    * Copies the entity's id, tour number and current status into the caller's map. The current
    * status goes under TaskStatusPrev, while trackUpdateTask* put their taskStatus argument under
    * TaskStatus, so one event carries both. The entity is not null-checked here; every track
    * method in this class checks it before calling.
    */
   public final void addTaskProperties(HashMap<String, Object> map, TaskEntity entity) {
      map.put("TaskId", entity.getTaskId());
      map.put("TaskStatusPrev", entity.getTaskStatus());
      map.put("TourNumber", entity.getTourNumber());
   }

   /**
    * Failure variants carry the same identifying key as their success counterparts plus ErrorCode
    * and ErrorMessage, so both outcomes of one call can be grouped by that key.
    */
   public final void trackFetchBreakdownFailure(String taskId, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("TaskId", taskId);
      // The int is boxed to Integer, so the raw map holds a mix of String and Integer values.
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_fetch_breakdown_failure", map, this.eventBus);
   }

   public final void trackFetchBreakdownSuccess(String taskId, String breakdownCount) {
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      Intrinsics.checkNotNullParameter(breakdownCount, "breakdownCount");
      HashMap map = new HashMap();
      map.put("TaskId", taskId);
      map.put("BreakdownCount", breakdownCount);
      UiHelpers.postEvent("api_fetch_breakdown_success", map, this.eventBus);
   }

   public final void trackFetchConfigFailure(String warehouseId, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(warehouseId, "warehouseId");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("WarehouseId", warehouseId);
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_on_fetch_config_failure", map, this.eventBus);
   }

   public final void trackFetchConfigSuccess(String warehouseId) {
      Intrinsics.checkNotNullParameter(warehouseId, "warehouseId");
      HashMap map = new HashMap();
      map.put("WarehouseId", warehouseId);
      UiHelpers.postEvent("api_on_fetch_config_success", map, this.eventBus);
   }

   public final void trackForcedLogout(int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      // Posted straight to the bus with null data, not through UiHelpers.postEvent, and before the
      // analytics event, so logout subscribers are notified first.
      this.eventBus.post(new UiEvent("forced_logout_popup", (Object)null));
      HashMap map = new HashMap();
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_refresh_token_expired_forced_logout", map, this.eventBus);
   }

   /**
    * phoneNumber is the only unchecked argument here and may be null.
    */
   public final void trackLoginFailure(String phoneNumber, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      String phone = phoneNumber;
      // A null phone is recorded as an empty string, so the PhoneNumber key is present in every
      // login failure event.
      if (phoneNumber == null) {
         phone = "";
      }

      map.put("PhoneNumber", phone);
      UiHelpers.postEvent("api_login_failure", map, this.eventBus);
   }

   public final void trackSearchTaskFailure(String tourNumber, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("TourNumber", tourNumber);
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_search_task_failure", map, this.eventBus);
   }

   public final void trackSearchTaskSuccess(String tourNumber) {
      Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
      HashMap map = new HashMap();
      map.put("TourNumber", tourNumber);
      UiHelpers.postEvent("api_search_task_success", map, this.eventBus);
   }

   /**
    * Carries only the error pair, because no user, task or warehouse identifier is passed in.
    */
   public final void trackTokenRenewFailure(int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_token_renew_failure", map, this.eventBus);
   }

   public final void trackUpdateBreakdownFailure(TaskEntity taskEntity, String breakdownCount, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(breakdownCount, "breakdownCount");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      this.addTaskProperties(map, taskEntity);
      map.put("BreakdownCount", breakdownCount);
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_update_breakdown_failure", map, this.eventBus);
   }

   public final void trackUpdateBreakdownSuccess(TaskEntity taskEntity, String breakdownCount) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(breakdownCount, "breakdownCount");
      HashMap map = new HashMap();
      this.addTaskProperties(map, taskEntity);
      map.put("BreakdownCount", breakdownCount);
      UiHelpers.postEvent("api_update_breakdown_success", map, this.eventBus);
   }

   public final void trackUpdateTaskFailure(TaskEntity taskEntity, String taskStatus, String staffId, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(taskStatus, "taskStatus");
      Intrinsics.checkNotNullParameter(staffId, "staffId");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      this.addTaskProperties(map, taskEntity);
      // The caller's taskStatus argument, kept apart from the entity's own status already stored
      // as TaskStatusPrev.
      map.put("TaskStatus", taskStatus);
      map.put("StaffId", staffId);
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_assign_update_task_failure", map, this.eventBus);
   }

   public final void trackUpdateTaskSuccess(TaskEntity taskEntity, String taskStatus, String staffId) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(taskStatus, "taskStatus");
      Intrinsics.checkNotNullParameter(staffId, "staffId");
      HashMap map = new HashMap();
      this.addTaskProperties(map, taskEntity);
      map.put("TaskStatus", taskStatus);
      map.put("StaffId", staffId);
      UiHelpers.postEvent("api_assign_update_task_success", map, this.eventBus);
   }

   public final void trackVehicleMetadataFailure(TaskEntity taskEntity, VehicleMetedataRequest vehicleMetedataRequest, int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(vehicleMetedataRequest, "vehicleMetedataRequest");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      // This must run before the request's keys. HashMap.put overwrites, so the request's TaskId
      // below replaces the entity's, and the event reports the request's id. Reversing the order
      // would report the entity's id instead.
      this.addTaskProperties(map, taskEntity);
      map.put("TaskId", vehicleMetedataRequest.getTaskId());
      map.put("DockNumber", vehicleMetedataRequest.getDockNumber());
      // The key strings are what reach the event consumers; the getter names do not affect them.
      map.put("NumberTarpal", vehicleMetedataRequest.getNumberOfTarpaal());
      map.put("NumberTots", vehicleMetedataRequest.getNumberOfTotes());
      map.put("VehicleNumber", vehicleMetedataRequest.getVehicleNumber());
      map.put("VehicleType", vehicleMetedataRequest.getVehicleType());
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_vehicle_metadata_failure", map, this.eventBus);
   }

   public final void trackVehicleMetadataSuccess(TaskEntity taskEntity, VehicleMetedataRequest vehicleMetedataRequest) {
      Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
      Intrinsics.checkNotNullParameter(vehicleMetedataRequest, "vehicleMetedataRequest");
      HashMap map = new HashMap();
      // Same order as the failure variant: the request's TaskId overwrites the one taken from the
      // entity.
      this.addTaskProperties(map, taskEntity);
      map.put("TaskId", vehicleMetedataRequest.getTaskId());
      map.put("DockNumber", vehicleMetedataRequest.getDockNumber());
      map.put("NumberTarpal", vehicleMetedataRequest.getNumberOfTarpaal());
      map.put("NumberTots", vehicleMetedataRequest.getNumberOfTotes());
      map.put("VehicleNumber", vehicleMetedataRequest.getVehicleNumber());
      map.put("VehicleType", vehicleMetedataRequest.getVehicleType());
      UiHelpers.postEvent("api_vehicle_metadata_success", map, this.eventBus);
   }

   /**
    * Records only the error code and message, with no warehouse or staff identifiers attached.
    */
   public final void trackWarehouseStaffFailure(int errorCode, String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      HashMap map = new HashMap();
      map.put("ErrorCode", errorCode);
      map.put("ErrorMessage", errorMessage);
      UiHelpers.postEvent("api_warehouse_staff_failure", map, this.eventBus);
   }
}
