/*
 * A stateless schedule action: equality is by type alone, so INSTANCE and any new
 * DeleteCompletedAction are equal and share one constant hash.
 */
package app.messaging;

public final class DeleteCompletedAction implements ScheduleAction {
   public static final DeleteCompletedAction INSTANCE = new DeleteCompletedAction(0);

   public DeleteCompletedAction() {
   }

   /**
    * The int argument is ignored.
    */
   public DeleteCompletedAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DeleteCompletedAction;
   }

   @Override
   public int hashCode() {
      return -644412049;
   }

   @Override
   public String toString() {
      return "DeleteCompleted";
   }
}
