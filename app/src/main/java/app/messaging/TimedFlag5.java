/*
 * Associates a name with an update time and an active flag as a value object compared on all three
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedFlag5 extends DataClassSuper {
   public String name;
   public long updatedAt;
   public boolean active;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimedFlag5) {
            TimedFlag5 that = (TimedFlag5)other;
            if(!ObjectEquality.areEqual(this.name, that.name) || this.updatedAt != that.updatedAt || this.active != that.active) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The nesting sets the order: the name hash first, then updatedAt folded in, then active
      // applied last as the outermost step.
      return BooleanHashHelper.combineBoolean(this.active, EventMatcher.combineLongHash(this.updatedAt, CoroutineUtils.hashString(this.name)));
   }

   public TimedFlag5() {
      super(0);
   }
}
