/*
 * Dismisses the clicked dialog only when a non-null dialog is passed, so a null argument is
 * ignored instead of throwing a NullPointerException.
 */
package app.messaging;

import android.content.DialogInterface;

public final class NullSafeDismissClickListener implements DialogInterface.OnClickListener {
    public static final NullSafeDismissClickListener INSTANCE = new NullSafeDismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
