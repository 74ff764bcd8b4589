/*
 * Task action asking for a loading dialog with a text resource id; equality and hash depend only
 * on textResId.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ShowLoadingDialog implements TaskAction {
   public int textResId;

   public ShowLoadingDialog() {
      // The no-argument constructor supplies a default text resource id.
      this.textResId = 2132029575;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * This constructor leaves textResId at 0, so the object is not equal to one built with the
    * default.
    */
   public ShowLoadingDialog(int i) {
   }

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof ShowLoadingDialog) || this.textResId != ((ShowLoadingDialog)other).textResId)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.textResId;
   }

   @Override
   public String toString() {
      return Strings2.concatStringInt("ShowLoadingDialog(textResId=", this.textResId);
   }
}
