/*
 * Fetches a recovery key from the engine's keyProvider on the current thread and posts a
 * PublicKeyResultTask with it to callbackExecutor. Any Throwable from the provider becomes a null
 * key, so a result task is posted either way. $batchSize is passed through unchanged.
 */
package app.messaging;

public final class RequestPublicKeyTask implements Runnable {
    public final /* synthetic */ int $batchSize;
    public final /* synthetic */ RecoveryKeyEngine this$0;
    public static final String __redex_internal_original_name = "CheckoutEngineRecoveryKey$requestPublicKey$2";
    public RequestPublicKeyTask(RecoveryKeyEngine engine, int i) {
        this.this$0 = engine;
        this.$batchSize = i;
    }

    @Override
    public final void run() {
        RecoveryEncryptionKey key = null;
        try {
            key = (RecoveryEncryptionKey) this.this$0.keyProvider.invoke();
        } catch (Throwable unused) {
        }
        this.this$0.callbackExecutor.execute(new PublicKeyResultTask(this.this$0, key, this.$batchSize));
    }
}
