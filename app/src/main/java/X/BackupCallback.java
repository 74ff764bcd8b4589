/*
 * A result that comes later (the maker's own future): register hands the consumer the value once
 * it is there, at once when it is already there. CompletableFutureExtensionsKt awaits it through a
 * SettableFuture that such a consumer completes.
 */
package X;

import app.messaging.ResultConsumer3;

public interface BackupCallback {
    void register(ResultConsumer3 consumer);
}
