/*
 * Records the navigation bar's bottom inset in pixels and whether the on-screen keyboard is
 * showing, compared, hashed and printed as a value.
 */
package app.messaging;

public final class ComposerInsets {
   public int navigationBarBottomPx;
   public boolean isImeVisible;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.ComposerInsets) {
            app.messaging.ComposerInsets insets = (app.messaging.ComposerInsets)other;
            // Both the pixel inset and the keyboard flag must match for equality.
            if (this.navigationBarBottomPx != insets.navigationBarBottomPx || this.isImeVisible != insets.isImeVisible) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The inset is multiplied by 31 before the flag is folded in, so an inset of 48 starts the
      // hash at 1488; very large insets wrap silently in int arithmetic.
      int hash = this.navigationBarBottomPx * 31;
      return BooleanHashHelper.addHash(this.isImeVisible, hash);
   }

   public String toString() {
      int navigationBarBottomPx = this.navigationBarBottomPx;
      boolean isImeVisible = this.isImeVisible;
      return ContinuationHelper.appendBoolean(", isImeVisible=", StringBuilders.withInt(navigationBarBottomPx, "ComposerInsets(navigationBarBottomPx="), isImeVisible);
   }
}
