/*
 * Starts loading optimistic messages for a thread after logging the thread key. For a key whose
 * encryption ordinal is 1, a ThreadMessagesLoader keyed by the crypto id loads in the given
 * direction and reports through an OptimisticMessageLoader2 bound to the session, sink and key.
 * For any other key the sink receives a query with an empty source, the default page size and a
 * flag read from mobile config.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class OptimisticMessageLoader {
    public static final void loadOptimisticMessages(final FbUserSession userSession, final ThreadKey threadKey, DataSink sink, boolean isForward) {
        Logger7.defaultLogger.d("OptimisticMessageListSubscription", StringConcat.concat("Loading optimistic messages for threadKey=", threadKey));
        if (threadKey.encryption.ordinal() == 1) {
            ThreadMessagesLoader threadMessagesLoader = new ThreadMessagesLoader(userSession, threadKey.cryptoId);
            OptimisticMessageLoader2 optimisticMessageLoader2 = new OptimisticMessageLoader2(20, userSession, sink, threadKey);
            threadMessagesLoader.load(isForward, optimisticMessageLoader2);
            // Returns so the sink is not also handed the default query below.
            return;
        }
        DefaultSource defaultSource = new DefaultSource(EmptyList.INSTANCE);
        Integer num = LazyMode.defaultPageSize;
        boolean configValue = CoroutineUtils.getBoolConfig(MobileConfigProvider.getConfig(), 36320687311569000L);
        sink.submit(new QueryParams(defaultSource, num, null, 4, 4, 0L, 0L, configValue));
    }
}
