/*
 * Value object for bus events aimed at the UI: a required name plus an arbitrary payload, which
 * may be null, with both compared in equals and mixed into hashCode.
 */
package app.analytics.events;

import app.ui.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UiEvent {
   /**
    * Any object or null; equality relies on the payload's own equals and hashCode.
    */
   public final Object data;
   public final String eventName;

   public UiEvent(String eventName, Object data) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      this.eventName = eventName;
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UiEvent) {
            UiEvent event = (UiEvent)other;
            if (Intrinsics.areEqual(this.eventName, event.eventName) && Intrinsics.areEqual(this.data, event.data)) {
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
      int dataHash = 0;
      int nameHash;
      if (name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      Object value = this.data;
      if (value != null) {
         dataHash = value.hashCode();
      }

      // Same formula as BaseEvent, so a name hashing to 5 with null data gives 155.
      return nameHash * 31 + dataHash;
   }

   @Override
   public String toString() {
      // Prints the prefix as UIEvent, which is capitalised differently from the class name.
      return UiHelpers.newBuilder("UIEvent(eventName=").append(this.eventName).append(", data=").append(this.data).append(")").toString();
   }
}
