/*
 * Fetches a thread, or its messages given a boxed Long, and hands results to a Kotlin Function1
 * callback.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public interface ThreadFetcher2 {
    void fetchMessages(ThreadKey threadKey, Long value, Function1 callback);

    void fetchThread(ThreadKey threadKey, Function1 callback);
}
