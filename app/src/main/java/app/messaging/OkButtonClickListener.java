/*
 * Stateless shared listener that dismisses the dialog on click, whichever button index is passed,
 * and raises no cancel callback.
 */
package app.messaging;

import android.content.DialogInterface;

public final class OkButtonClickListener implements DialogInterface.OnClickListener {
    public static final OkButtonClickListener INSTANCE = new OkButtonClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
