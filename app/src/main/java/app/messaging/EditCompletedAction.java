/*
 * Stateless schedule action whose instances are all equal by type, with a constant hash and a
 * fixed label from toString.
 */
package app.messaging;

public final class EditCompletedAction implements ScheduleAction {
   public static final EditCompletedAction INSTANCE = new EditCompletedAction(0);

   public EditCompletedAction() {
   }

   /**
    * The int is ignored.
    */
   public EditCompletedAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof EditCompletedAction;
   }

   @Override
   public int hashCode() {
      return 730593200;
   }

   @Override
   public String toString() {
      return "EditCompleted";
   }
}
