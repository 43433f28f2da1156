/*
 * Coroutine body that pushes the signed-in user's details into Mixpanel, both as a People profile
 * and as super properties attached to later events. create builds a fresh instance bound to the
 * given scope, and invoke runs that instance's invokeSuspend once with Unit. invokeSuspend reads
 * the current user from the initializer's userRepository and writes through its mixPanel client.
 * It has no suspension points, and when no user is signed in it returns without touching Mixpanel.
 * Missing staff fields become empty strings or WarehouseTaskType.UNKNOWN.
 */
package app.analytics.events;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.user.model.BazaarUser;
import app.login.model.WarehouseStaffModel;
import app.login.model.WarehouseTaskType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "com.tech.bazaar.warehouse_operations.analytics.AnalyticsInitializer$setupMixPanelProfile$1", f = "AnalyticsInitializer.kt", l = {}, m = "invokeSuspend")
public final class MixPanelProfileSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public CoroutineScope scope;
   // Supplies both the user repository and the Mixpanel client, and is shared by every instance
   // create makes from this one.
   public final AnalyticsInitializer initializer;

   public MixPanelProfileSetup(AnalyticsInitializer initializer, Continuation completion) {
      super(2, completion);
      this.initializer = initializer;
   }

   @Override
   public final Continuation<Unit> create(Object input, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      // A new instance per start keeps each run's scope and continuation apart from the object
      // create was called on.
      MixPanelProfileSetup setup = new MixPanelProfileSetup(this.initializer, completion);
      setup.scope = (CoroutineScope)input;
      return (Continuation)setup;
   }

   @Override
   public final Object invoke(CoroutineScope input, Continuation<? super Unit> completion) {
      // Runs the body at once with Unit as the prior result; since the body never suspends, this
      // returns Unit.INSTANCE or throws.
      return ((MixPanelProfileSetup)(Continuation)this.create(input, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A coroutine resumed with a failure rethrows it here, before any Mixpanel call.
         ResultKt.throwOnFailure(result);
         BazaarUser user = this.initializer.userRepository.getCurrentUser();
         // A null user means nothing is identified or registered, but the coroutine still
         // completes normally.
         if (user != null) {
            // The phone number is the id for both tracked events and the People profile, so both
            // are identified with the same value. Here a null phone passes through as is, unlike
            // in the super properties below.
            this.initializer.mixPanel.identify(user.phone);
            MixpanelAPI.People people = this.initializer.mixPanel.getPeople();
            people.identify(user.phone);
            people.set("PhoneNumber", user.phone);
            people.set("Company", user.company == null ? "" : user.company);
            String email = user.email;
            // Email is passed unchanged even when null. In org.json, put with a null value removes
            // the key, so a null email leaves Email out of the super properties.
            people.set("Email", email);
            people.set("UserId", user.userId);
            WarehouseStaffModel staff = user.bazaarStaff;
            Object assignedJob;
            String value;
            if (staff != null) {
               value = staff.getTitle();
            } else {
               value = null;
            }

            if (value == null) {
               value = "";
            }

            people.set("StaffTitle", value);
            if (staff != null) {
               value = staff.getWarehouseId();
            } else {
               value = null;
            }

            if (value == null) {
               value = "";
            }

            people.set("WarehouseId", value);
            // A missing staff record and a staff record with no assigned job both fall back to
            // UNKNOWN, so this property always has a value.
            if (staff != null) {
               assignedJob = staff.getAssignedJob();
               if (assignedJob == null) {
                  assignedJob = WarehouseTaskType.UNKNOWN;
               }
            } else {
               assignedJob = WarehouseTaskType.UNKNOWN;
            }

            people.set("StaffAssignedJob", assignedJob);
            // The super properties rebuild the same values with null phone, company and names
            // replaced by empty strings. FirstName and LastName are set only here, not on the
            // profile.
            JSONObject properties = new JSONObject();
            value = user.phone;
            if (value == null) {
               value = "";
            }

            properties.put("PhoneNumber", value);
            value = user.company;
            if (value == null) {
               value = "";
            }

            properties.put("Company", value);
            properties.put("Email", email);
            value = user.firstName;
            if (value == null) {
               value = "";
            }

            properties.put("FirstName", value);
            value = user.lastName;
            if (value == null) {
               value = "";
            }

            properties.put("LastName", value);
            properties.put("UserId", user.userId);
            if (staff != null) {
               value = staff.getTitle();
            } else {
               value = null;
            }

            if (value == null) {
               value = "";
            }

            properties.put("StaffTitle", value);
            if (staff != null) {
               value = staff.getWarehouseId();
            } else {
               value = null;
            }

            if (value == null) {
               value = "";
            }

            properties.put("WarehouseId", value);
            if (staff != null) {
               assignedJob = staff.getAssignedJob();
               if (assignedJob == null) {
                  assignedJob = WarehouseTaskType.UNKNOWN;
               }
            } else {
               assignedJob = WarehouseTaskType.UNKNOWN;
            }

            properties.put("StaffAssignedJob", assignedJob);
            // Runs before the user's properties are registered, so the values registered next are
            // applied after whatever it sets up.
            this.initializer.prepareSuperProperties();
            this.initializer.mixPanel.registerSuperProperties(properties);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Whatever the body throws leaves unchanged, neither wrapped nor translated.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked at runtime, so this simply throws thrown. The RuntimeException
      // return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
