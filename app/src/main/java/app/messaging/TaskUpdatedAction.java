/*
 * Task action with no fields, reporting an updated task; equality is by type and hashCode returns
 * a constant.
 */
package app.messaging;

public final class TaskUpdatedAction implements TaskAction {
   public static final TaskUpdatedAction INSTANCE = new TaskUpdatedAction(0);

   public TaskUpdatedAction() {
   }

   /**
    * Argument unused.
    */
   public TaskUpdatedAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof TaskUpdatedAction;
   }

   @Override
   public int hashCode() {
      return 1451633890;
   }

   @Override
   public String toString() {
      return "TaskUpdated";
   }
}
