/*
 * A stateless sheet action for dismissing the bottom sheet; any two instances are equal by type,
 * which the constant hashCode matches.
 */
package app.messaging;

public final class DismissBottomSheetAction implements SheetAction {
   public static final DismissBottomSheetAction INSTANCE = new DismissBottomSheetAction(0);

   public DismissBottomSheetAction() {
   }

   /**
    * The argument is unused; both constructors build identical objects.
    */
   public DismissBottomSheetAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DismissBottomSheetAction;
   }

   @Override
   public int hashCode() {
      return -1132044468;
   }

   @Override
   public String toString() {
      return "DismissBottomSheet";
   }
}
