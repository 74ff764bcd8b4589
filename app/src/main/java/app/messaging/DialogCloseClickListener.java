/*
 * Single shared instance that dismisses the dialog on click and ignores the button index, without
 * raising a cancel notification.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DialogCloseClickListener implements DialogInterface.OnClickListener {
    public static final DialogCloseClickListener INSTANCE = new DialogCloseClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
