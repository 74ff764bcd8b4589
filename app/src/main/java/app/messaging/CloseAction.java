/*
 * Stateless ImagePickerAction rendered as "Close"; all instances are equal by type and share one
 * constant hash, with INSTANCE as the reusable value.
 */
package app.messaging;

public final class CloseAction implements ImagePickerAction {
   public static final CloseAction INSTANCE = new CloseAction(0);

   public CloseAction() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof CloseAction;
   }

   @Override
   public int hashCode() {
      return -1152259023;
   }

   @Override
   public String toString() {
      return "Close";
   }

   public CloseAction(int i) {
   }
}
