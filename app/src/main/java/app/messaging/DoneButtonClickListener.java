/*
 * Stateless listener that dismisses the dialog when pressed, ignoring the button index; reuse the
 * INSTANCE rather than creating new objects.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DoneButtonClickListener implements DialogInterface.OnClickListener {
    public static final DoneButtonClickListener INSTANCE = new DoneButtonClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
