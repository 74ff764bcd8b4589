/*
 * Holds the VpsEventCallback passed in as onVpsFinished, in a final field.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;

public final class VpsCallbackHolder {

    public final VpsEventCallback callback;

    public VpsCallbackHolder(VpsEventCallback onVpsFinished) {
        this.callback = onVpsFinished;
    }
}
