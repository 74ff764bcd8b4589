/*
 * Schedule action carrying an optional date-time value for a picker; two instances are equal when
 * Preconditions2.areEqual accepts their values.
 */
package app.messaging;

public final class ShowDateTimePicker implements ScheduleAction {
   /**
    * May be null; a null value hashes to 0, so hashCode never dereferences it.
    */
   public Long currentDateTime;

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof ShowDateTimePicker) || !Preconditions2.areEqual(this.currentDateTime, ((ShowDateTimePicker)other).currentDateTime))) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Long value = this.currentDateTime;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("ShowDateTimePicker(currentDateTime=", this.currentDateTime);
   }
}
