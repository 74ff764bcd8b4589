/*
 * Stateless dialog click listener that cancels the dialog, so a registered cancel listener runs
 * before the dialog is dismissed.
 */
package app.messaging;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
