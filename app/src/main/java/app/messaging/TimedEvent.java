/*
 * Records an event name, a success flag and a timestamp, equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedEvent extends DataClassSuper {
   public String eventName;
   public boolean success;
   public long timestamp;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimedEvent) {
            TimedEvent that = (TimedEvent)other;
            if(!ObjectEquality.areEqual(this.eventName, that.eventName) || this.success != that.success || this.timestamp != that.timestamp) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Built from the inside out: the name hash, then success, then the long timestamp. The
      // nesting order fixes the final value.
      return HatchChatUtils.hashLongInto(this.timestamp, BooleanHashHelper.combineBooleanHash(this.success, CoroutineUtils.hashString(this.eventName)));
   }

   public TimedEvent() {
      super(0);
   }
}
