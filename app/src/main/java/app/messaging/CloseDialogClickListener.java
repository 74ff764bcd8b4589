/*
 * Shared stateless listener that closes its dialog with dismiss() on any button, leaving the
 * dialog's cancel listener untouched.
 */
package app.messaging;

import android.content.DialogInterface;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    public static final CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
