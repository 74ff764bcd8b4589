/*
 * A stateless task action; every DismissLoadingDialog equals every other, and the fixed hashCode
 * keeps hashing consistent with that.
 */
package app.messaging;

public final class DismissLoadingDialog implements TaskAction {
   public static final DismissLoadingDialog INSTANCE = new DismissLoadingDialog(0);

   public DismissLoadingDialog() {
   }

   /**
    * Ignores its argument.
    */
   public DismissLoadingDialog(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DismissLoadingDialog;
   }

   @Override
   public int hashCode() {
      return -1867908274;
   }

   @Override
   public String toString() {
      return "DismissLoadingDialog";
   }
}
