/*
 * Pairs a dialog button's label with its click listener as a value, and equals, hashCode and
 * toString each read both fields.
 */
package app.messaging;

import android.content.DialogInterface;

public final class CdsDialogButton {
   public CharSequence label;
   public DialogInterface.OnClickListener onClick;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.CdsDialogButton) {
            app.messaging.CdsDialogButton button = (app.messaging.CdsDialogButton)other;
            // The listener counts toward equality along with the label, so matching label text
            // alone does not make two buttons equal.
            if (!Equality.areEqual(this.label, button.label) || !Equality.areEqual(this.onClick, button.onClick)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The label seeds the hash and the listener is folded in after it, mirroring the two fields
      // equals checks.
      int hash = HashHelper.startHash(this.label);
      return HashHelper.addHash(this.onClick, hash);
   }

   public String toString() {
      CharSequence label = this.label;
      return ToStringHelper.appendLast(this.onClick, ", onClick=", StringBuilders.withObject(label, "CdsDialogButton(label="));
   }
}
