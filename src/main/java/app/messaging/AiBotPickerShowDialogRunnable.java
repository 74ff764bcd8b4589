/*
 * Applies DialogStyler to the dialog before showing it, so the styling is in place when the dialog
 * first appears.
 */
package app.messaging;

import android.app.Dialog;

public final class AiBotPickerShowDialogRunnable implements Runnable {
    public final AiBotPickerDialog dialog;

    public AiBotPickerShowDialogRunnable(AiBotPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog dialog = this.dialog;
        DialogStyler.apply(dialog);
        dialog.show();
    }
}
