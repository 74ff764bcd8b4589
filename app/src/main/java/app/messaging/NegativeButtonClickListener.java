/*
 * Stateless listener that closes the dialog with dismiss(), not cancel(), so a cancel listener
 * registered on the dialog is not invoked.
 */
package app.messaging;

import android.content.DialogInterface;

public final class NegativeButtonClickListener implements DialogInterface.OnClickListener {
    public static final NegativeButtonClickListener INSTANCE = new NegativeButtonClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
