/*
 * Stateless task action reporting a deleted task; any two instances are equal, and the hash is a
 * fixed constant.
 */
package app.messaging;

public final class TaskDeletedAction implements TaskAction {
   public static final TaskDeletedAction INSTANCE = new TaskDeletedAction(0);

   public TaskDeletedAction() {
   }

   /**
    * Argument unused.
    */
   public TaskDeletedAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof TaskDeletedAction;
   }

   @Override
   public int hashCode() {
      return -1058440128;
   }

   @Override
   public String toString() {
      return "TaskDeleted";
   }
}
