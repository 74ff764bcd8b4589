/*
 * Schedule action carrying an optional time value for a time picker; equality compares currentTime
 * through Preconditions2.areEqual.
 */
package app.messaging;

public final class ShowTimePicker implements ScheduleAction {
   public Long currentTime;

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof ShowTimePicker) || !Preconditions2.areEqual(this.currentTime, ((ShowTimePicker)other).currentTime))) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Long value = this.currentTime;
      int hash;
      // A null currentTime hashes to 0, so two pickers without a time get the same hash.
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("ShowTimePicker(currentTime=", this.currentTime);
   }
}
