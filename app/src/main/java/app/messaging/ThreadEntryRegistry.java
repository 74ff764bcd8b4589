package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

//
// ThreadEntryRegistry — holds the ThreadEntry of each thread source key
// and notifies listeners when an entry is removed.
//
public final class ThreadEntryRegistry {

    public final AtomicLong counter = new AtomicLong(0L);

    // Active entries: key -> entry
    public final ConcurrentHashMap<MailboxThreadSourceKey, ThreadEntry> entries =
            CoroutineUtils.newConcurrentMap();

    // Listeners told about removed entries.
    public final CopyOnWriteArraySet<ThreadSourceListener> listeners =
            new CopyOnWriteArraySet<>();

    /**
     * Remove the entry of a key and pass the removed entry to every
     * listener. Nothing happens if the key has no entry.
     */
    public final void closeThread(MailboxThreadSourceKey key) {
        // ConcurrentHashMap.remove hands the entry to only one caller, so concurrent closes of the
        // same key notify the listeners once. An unknown key returns null and skips them.
        ThreadEntry removed = entries.remove(key);
        if (removed != null) {
            for (ThreadSourceListener listener : listeners) {
                listener.onAdded(removed, key);
            }
        }
    }

    /**
     * Returns true if the key has an entry whose generation equals the
     * given one.
     */
    public final boolean isCurrentGeneration(
            MailboxThreadSourceKey key, long generation) {
        // A key with no entry never matches, so once its thread is closed every generation check
        // fails.
        ThreadEntry entry = entries.get(key);
        return entry != null && entry.generation == generation;
    }
}
