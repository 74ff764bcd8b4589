/*
 * On dialog cancel, runs a side effect chosen by kind and then detaches the cancel listener from
 * the host dialog. Non-zero kinds log the cancel source's tag when logging is enabled. Kind 0
 * removes the interstitial_canceled entry from a string store.
 */
package app.messaging;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelListener3 implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * The constructor takes this as a CancelSource, but it is read as a StringStore when kind is
     * 0.
     */
    public final Object host;
    public final Object dialogHolder;

    public CancelListener3(final CancelSource cancelSource, final DialogHost dialogHost, final int i) {
        this.kind = i;
        this.host = cancelSource;
        this.dialogHolder = dialogHost;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        DialogHost dialogHost;
        if (this.kind != 0) {
            CancelSource cancelSource = (CancelSource) this.host;
            if (cancelSource != null) {
                String tag = cancelSource.getTag();
                CancelAwareSource awareSource = (CancelAwareSource) cancelSource;
                // getTag runs even when logging turns out to be disabled; the log call needs both
                // the flag and a non-null logger.
                if (awareSource.isLoggingEnabled()) {
                    EventLogger16 logger = awareSource.logger;
                    if (logger != null) {
                        logger.log(tag);
                    }
                }
            }
            dialogHost = (DialogHost) this.dialogHolder;
        } else {
            dialogHost = (DialogHost) this.dialogHolder;
            StringStore stringStore = (StringStore) this.host;
            if (stringStore != null) {
                stringStore.removeString("interstitial_canceled");
            }
        }
        Dialog dialog2 = dialogHost.dialog;
        if (dialog2 != null) {
            // Clearing the listener stops later cancels of this dialog from running these effects
            // again.
            dialog2.setOnCancelListener(null);
        }
    }
}
