/*
 * Runnable that calls the send-operation owner's static onConfigChanged with the owner captured at
 * construction, so the configuration handling can be queued and run later rather than inline.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;

public final class ConfigChangedTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapSendOperationOwner$configChanged$1";
    public final MsgrQuicksnapSendOperationOwner owner;

    public ConfigChangedTask(MsgrQuicksnapSendOperationOwner msgrQuicksnapSendOperationOwner) {
        this.owner = msgrQuicksnapSendOperationOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapSendOperationOwner.onConfigChanged(this.owner);
    }
}
