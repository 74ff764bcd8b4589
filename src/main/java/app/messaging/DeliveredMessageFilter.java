/*
 * Provides two checks. One picks a thread id named in remote config when a capability is present
 * and a second config switch is on. The other tests whether a message was sent, delivered or seen
 * and also carries the MessageKeyHolder.KEY extra.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Collection;

public final class DeliveredMessageFilter {
    public static final DeliveredMessageFilter INSTANCE = new DeliveredMessageFilter(0);

    public DeliveredMessageFilter() {
    }

    /**
     * Returns the configured id only when capability 328 is present, the id is non-empty,
     * threadIds contains it, and the int config reads 1. Example: ids {a, b}, config b and switch
     * 1 give b; switch 0, config c, or an empty string give null.
     */
    public static final String findValidThreadId(Capabilities capabilities, Collection<String> threadIds) {
        Preconditions2.checkNotNullAt(threadIds, 2);
        if (!capabilities.has(328)) {
            return null;
        }
        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        String threadId = ResultWrapper.getStringParam(MobileConfigOptions.DELIVERED_FILTER, configContext, 36885007339882104L);
        if (threadId != null) {
            if ((threadId.length() > 0) && threadIds.contains(threadId)) {
                ConfigContext configContext2 = MobileConfigProvider.getConfigContext();
                if (CoroutineUtils.getIntConfig(configContext2, 36603532363111227L) == 1) {
                    return threadId;
                }
                return null;
            }
            return null;
        }
        // A null config string is not treated as absent: the check runs and an exception is
        // thrown.
        Preconditions2.checkResultNotNull(threadId);
        throw ExceptionFactory.createAndThrow();
    }

    public final boolean isDeliveredOrSeen(ItemKey item) {
        MessageHolder holder = (MessageHolder) item;
        MessageStatus status = holder.threadInfo.getSettings();
        // Status alone is not enough: the extras must also hold a non-null value under
        // MessageKeyHolder.KEY.
        return (status == MessageStatus.SENT || status == MessageStatus.DELIVERED || status == MessageStatus.SEEN)
                && holder.message.getExtras().getValue(MessageKeyHolder.KEY) != null;
    }

    public DeliveredMessageFilter(int i) {
    }
}
