/*
 * Stateless listener that calls cancel() on the clicked dialog, so both the cancel and the dismiss
 * paths of the dialog fire.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelClickListener INSTANCE = new DialogCancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
