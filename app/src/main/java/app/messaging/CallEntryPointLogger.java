/*
 * Starts a performance marker when a call entry point is clicked, then annotates it with the entry
 * point string and a thread type of "e2ee" or "open".
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CallEntryPointLogger {
    public final LazyProvider4 perfLoggerProvider = ProviderFactory.create(16390);

    public final void markEntryPoint(ThreadKey threadKey, String str) {
        LazyValue perfLogger = this.perfLoggerProvider.lazy;
        LazyProvider4.bindLogger(perfLogger).markerStart(431690632);
        LazyProvider4.bindLogger(perfLogger).markerAnnotate(431690632, "entry_point_clicked", str);
        // "e2ee" is used only when ThreadKey.isEncryptedLike holds for the key; every other thread
        // counts as "open".
        String threadType = ThreadKey.isEncryptedLike(threadKey) ? "e2ee" : "open";
        LazyProvider4.bindLogger(perfLogger).markerAnnotate(431690632, "thread_type", threadType);
    }
}
