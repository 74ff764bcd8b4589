/*
 * Answers a recovery-encryption-key request through the session's RecoveryKeyEngine. A cached key
 * is delivered at once, base64-encoded, to a MutationCallbackTask built from the request mode.
 * Otherwise the callback joins the engine's pending list. Only when it is the first one waiting is
 * a RequestPublicKeyTask submitted to the engine's executor.
 */
package app.messaging;

import java.util.List;

public final class RecoveryEncryptionKeyTask implements Runnable {
    public final /* synthetic */ String $requestMode;
    public final /* synthetic */ CheckoutSession this$0;
    public static final String __redex_internal_original_name = "BaseOffsiteFbPaySDKController$newWebViewCreated$1$1$onRecoveryEncryptionKeyRequest$1";
    public RecoveryEncryptionKeyTask(CheckoutSession baseOffsiteFbPaySDKController, String str) {
        this.this$0 = baseOffsiteFbPaySDKController;
        this.$requestMode = str;
    }

    @Override
    public final void run() {
        RecoveryKeyEngine recoveryKeyEngine = this.this$0.jsInjectorConfig;
        MutationCallbackTask mutationCallbackTask = new MutationCallbackTask(this.$requestMode, this.this$0, 4);
        RecoveryEncryptionKey recoveryEncryptionKey = recoveryKeyEngine.cachedKey;
        if (recoveryEncryptionKey != null) {
            mutationCallbackTask.invoke(MessengerHelpersKt.base64Encode(recoveryEncryptionKey.getEncodedKey()));
            return;
        }
        List pendingCallbacks = recoveryKeyEngine.pendingCallbacks;
        // Callbacks arriving while a request is already under way only join this list and wait on
        // that same request.
        pendingCallbacks.add(mutationCallbackTask);
        // only the first pending callback starts a key request
        if (pendingCallbacks.size() > 1) {
            return;
        }
        // The engine's current retryCount is captured now and handed unchanged to the request
        // task.
        int retryCount = recoveryKeyEngine.retryCount;
        try {
            recoveryKeyEngine.executor.execute(new RequestPublicKeyTask(recoveryKeyEngine, retryCount));
        } catch (RuntimeException unused) {
            // If the executor refuses the task with a RuntimeException, the pending callbacks are
            // notified with null right away rather than staying queued with no request running.
            RecoveryKeyEngine.notifyPending(recoveryKeyEngine, null);
        }
    }
}
