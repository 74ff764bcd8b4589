/*
 * The schedule-action form of None: its instances equal each other by type but not the other None
 * classes, despite the shared None label.
 */
package app.messaging;

public final class NoneScheduleAction implements ScheduleAction {
   public static final NoneScheduleAction INSTANCE = new NoneScheduleAction(0);

   public NoneScheduleAction() {
   }

   public NoneScheduleAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoneScheduleAction;
   }

   @Override
   public int hashCode() {
      return -1817205239;
   }

   @Override
   public String toString() {
      return "None";
   }
}
