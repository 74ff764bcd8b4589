/*
 * Task action meaning no action. It is equal by type only, so it never equals NoneScheduleAction
 * or NoneSheetAction, even though all three print as None.
 */
package app.messaging;

public final class NoneAction implements TaskAction {
   public static final NoneAction INSTANCE = new NoneAction(0);

   public NoneAction() {
   }

   public NoneAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoneAction;
   }

   @Override
   public int hashCode() {
      return -160172212;
   }

   @Override
   public String toString() {
      return "None";
   }
}
