/*
 * Sheet action for no sheet change; equality is by type, so it differs from the other None actions
 * even though its toString also returns None.
 */
package app.messaging;

public final class NoneSheetAction implements SheetAction {
   public static final NoneSheetAction INSTANCE = new NoneSheetAction(0);

   public NoneSheetAction() {
   }

   public NoneSheetAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoneSheetAction;
   }

   @Override
   public int hashCode() {
      return 2138831098;
   }

   @Override
   public String toString() {
      return "None";
   }
}
