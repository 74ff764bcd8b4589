/*
 * Per-thread publish/subscribe hub. subscribersByKey maps a thread source key to its set of
 * callback functions, latestValuesByKey keeps the last value published per key for late
 * subscribers, and weakListenersByKey records which value each callback last received.
 * Subscription and removal happen in SocialCueController, which locks subscribersByKey just as
 * publishValue does.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

public final class ThreadEventBus {
    public final HashMap subscribersByKey = new HashMap();
    public final HashMap latestValuesByKey = new HashMap();
    public final HashMap weakListenersByKey = new HashMap();

    public static final void publishValue(ThreadValue threadValue, ThreadEventBus threadEventBus, MailboxThreadSourceKey mailboxThreadSourceKey) {
        HashMap map = threadEventBus.subscribersByKey;
        java.util.Set set;
        synchronized (map) {
            threadEventBus.latestValuesByKey.put(mailboxThreadSourceKey, threadValue);
            set = (java.util.Set) map.get(mailboxThreadSourceKey);
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            HashMap map2 = threadEventBus.weakListenersByKey;
            // Weak keys let a callback's delivery record disappear once nothing else holds the
            // callback.
            AbstractMap weakHashMap = (WeakHashMap) map2.get(mailboxThreadSourceKey);
            if (weakHashMap == null) {
                weakHashMap = new WeakHashMap();
                map2.put(mailboxThreadSourceKey, weakHashMap);
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // Recording each subscriber's value here lets addListener skip re-delivering a
                // value that subscriber already got.
                weakHashMap.put((Function1) it.next(), threadValue);
            }
        }
        // Subscribers are notified outside the lock
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            ResultWrapper.invokeWith(it2.next(), threadValue);
        }
    }
}
