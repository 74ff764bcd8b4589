/*
 * Looks up a ThreadKeyValue for a thread key, preferring the value in a pending holder shared
 * through an AtomicReference and otherwise falling back to a synchronized TypedLruCache. A holder
 * stores one value plus up to two keys. A key is admitted into a free slot by compare-and-set, so
 * concurrent callers don't overwrite each other's updates, and each hit on the holder also
 * refreshes the map.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public abstract class ThreadCacheLookup {
    public static final AtomicReference PENDING_STATE = AtomicFlags.createReference();
    public static final AtomicLong SEQUENCE = new AtomicLong();
    public static final Map CACHE = Collections.synchronizedMap(new TypedLruCache(8));

    /**
     * If the key already fills either slot, the holder's value is returned. If the second slot is
     * empty, only an optimistic-support-assistant key can claim it, and only while first is also
     * empty. If second is filled, a non-optimistic key can claim an empty first slot. Everything
     * else falls back to the map. Example: from {second=A, first=null}, a plain key B yields
     * {second=A, first=B}, and a later C reads the map.
     */
    public static final ThreadKeyValue getThreadKeyValue(ThreadKey threadKey) {
        // Attaches the key to the pending holder when it fills its free slot, then caches the holder's value.
        while (true) {
            ThreadKeyPairHolder currentHolder = (ThreadKeyPairHolder) PENDING_STATE.get();
            if (currentHolder == null) {
                break;
            }

            ThreadKey secondKey = currentHolder.second;
            if (!threadKey.equals(secondKey)) {
                ThreadKey firstKey = currentHolder.first;
                if (!threadKey.equals(firstKey)) {
                    long timestamp;
                    if (secondKey == null) {
                        if (firstKey != null || !threadKey.isOptimisticSupportAssistant()) {
                            break;
                        }

                        ThreadKeyValue currentValue = currentHolder.value;
                        timestamp = currentHolder.time;
                        ThreadKeyPairHolder newHolder = new ThreadKeyPairHolder();
                        newHolder.value = currentValue;
                        newHolder.second = threadKey;
                        newHolder.first = null;
                        newHolder.time = timestamp;
                        // This volatile write follows the new holder's field stores, so they are
                        // ordered before the compare-and-set publishes it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // A failed compare-and-set means another thread replaced the holder. The
                        // loop rereads it and rechecks from scratch, copying value and time
                        // unchanged.
                        if (!AtomicStateUtil.compareAndSet(PENDING_STATE, currentHolder, newHolder)) {
                            continue;
                        }
                    } else {
                        // The first slot takes a non-optimistic key only once second is filled.
                        if (firstKey != null || threadKey.isOptimisticSupportAssistant()) {
                            break;
                        }

                        ThreadKeyValue currentValue = currentHolder.value;
                        timestamp = currentHolder.time;

                        ThreadKeyPairHolder newHolder = new ThreadKeyPairHolder();
                        newHolder.value = currentValue;
                        newHolder.second = secondKey;
                        newHolder.first = threadKey;
                        newHolder.time = timestamp;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        if (!AtomicStateUtil.compareAndSet(PENDING_STATE, currentHolder, newHolder)) {
                            continue;
                        }
                    }
                }
            }

            // Every holder hit, whether new or already matching, stores the value in CACHE under
            // this key, so the fallback can still find it after the holder changes.
            ThreadKeyValue value = currentHolder.value;
            CACHE.put(threadKey, value);
            return value;
        }

        // Reached when there is no holder or the key can't join it. Keys never stored give
        // whatever the cache returns for a miss.
        return (ThreadKeyValue) CACHE.get(threadKey);
    }
}
