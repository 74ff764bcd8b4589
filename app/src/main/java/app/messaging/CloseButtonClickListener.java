/*
 * Stateless listener whose click dismisses the dialog, whatever button index arrives; unlike
 * cancel(), this raises no cancel callback.
 */
package app.messaging;

import android.content.DialogInterface;

public final class CloseButtonClickListener implements DialogInterface.OnClickListener {
    public static final CloseButtonClickListener INSTANCE = new CloseButtonClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
