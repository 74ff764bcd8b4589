/*
 * Forwards a dialog cancel to the host's cancelListener by calling onReset, and does nothing when
 * the host has no listener set at that moment.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DataQuery host;

    public DialogCancelListener(DataQuery host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        IntegerNotifier listener = host.cancelListener;

        if (listener != null) {
            listener.onReset();
        }
    }
}
