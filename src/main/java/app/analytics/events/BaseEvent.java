/*
 * Pairs an event name with an optional property map and gives the pair value equality: two events
 * with the same name and equal map contents are equal and hash alike.
 */
package app.analytics.events;

import app.ui.UiHelpers;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BaseEvent {
   /**
    * May be null and is stored as given, so changing the map later changes equals and hashCode;
    * this matters while the event sits in a hash-based collection.
    */
   public final HashMap<String, Object> additionalProperties;
   public final String eventName;

   public BaseEvent(String eventName, HashMap<String, Object> additionalProperties) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      this.eventName = eventName;
      this.additionalProperties = additionalProperties;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BaseEvent) {
            BaseEvent event = (BaseEvent)other;
            // Intrinsics.areEqual is null-safe, so two events that both have a null map still
            // compare equal when their names match.
            if (Intrinsics.areEqual(this.eventName, event.eventName) && Intrinsics.areEqual(this.additionalProperties, event.additionalProperties)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String name = this.eventName;
      int propertiesHash = 0;
      int nameHash;
      if (name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      HashMap properties = this.additionalProperties;
      if (properties != null) {
         propertiesHash = properties.hashCode();
      }

      // Example: a name hashing to 5 with a null map gives 5 * 31 + 0 = 155.
      return nameHash * 31 + propertiesHash;
   }

   @Override
   public String toString() {
      return UiHelpers.newBuilder("BaseEvent(eventName=").append(this.eventName).append(", additionalProperties=").append(this.additionalProperties).append(")").toString();
   }
}
