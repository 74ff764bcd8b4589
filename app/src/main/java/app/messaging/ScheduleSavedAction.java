/*
 * Schedule action that signals a saved schedule; it is stateless, so equality is by type and the
 * hash is a constant.
 */
package app.messaging;

public final class ScheduleSavedAction implements ScheduleAction {
   public static final ScheduleSavedAction INSTANCE = new ScheduleSavedAction(0);

   public ScheduleSavedAction() {
   }

   /**
    * Argument ignored.
    */
   public ScheduleSavedAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ScheduleSavedAction;
   }

   @Override
   public int hashCode() {
      return -1931602305;
   }

   @Override
   public String toString() {
      return "ScheduleSaved";
   }
}
