/*
 * Lookups that DeltaHandler's handlers share: the session's CallModelFactory (service 49324, as
 * the handlers also fetch it inline), the thread summary resolver behind a provider, a stored
 * summary by thread key, a delta's thread key, a message's insert result, and the plain forms of
 * the delta's numbers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.service.model.NewMessageResult;

public final class DeltaLookups {
    private DeltaLookups() {
    }

    public static CallModelFactory callModelFactory(FbUserSession session) {
        return (CallModelFactory) ServiceLocator4.get(session, 49324);
    }

    public static ThreadSummaryResolver threadSummaryResolver(LazyProvider2 resolverProvider) {
        return (ThreadSummaryResolver) resolverProvider.get();
    }

    /** The stored summary of the thread, or null when none is stored. */
    public static ThreadSummary threadSummary(LazyProvider2 resolverProvider, ThreadKey threadKey) {
        return threadSummaryResolver(resolverProvider).getThreadSummary(threadKey);
    }

    /** The thread key of a delta's metadata, as the handlers convert it inline. */
    public static ThreadKey threadKeyOf(MessageMetadata5 messageMetadata, ThreadSyncConverter converter) {
        return converter.getThreadKey(messageMetadata.threadKey);
    }

    /** A message to insert, with no messages or summary yet, as the handlers build it inline. */
    public static NewMessageResult newMessageResult(ArchiveSource2 freshness, Message message, long clientTimeMs) {
        return new NewMessageResult(freshness, message, null, null, clientTimeMs);
    }

    /** A user or admin fbid as the decimal string that UserKey and the call info take. */
    public static String idString(Number fbId) {
        return Long.toString(fbId.longValue());
    }

    public static double toDouble(Number value) {
        return value.doubleValue();
    }
}
