/*
 * Takes the pending entries registered under an id out of a shared registry and records each one
 * against a sticker tab, once for every position below a count.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public abstract class PendingEntryFlusher {

    public final static void flushPendingEntries(StickerTabRef stickerTabRef, Long value, String id, int pendingEntryCount) {
        Map pendingEntries;

        NullChecks.checkNotNull(stickerTabRef);
        // The removal happens under the registry lock, so only one caller can take a given id's
        // entries. The recording runs after the lock is released.
        synchronized (PendingEntryRegistry.lock) {
            Map map = null;
            if (id != null) {
                map = (Map) PendingEntryRegistry.pendingEntries.remove(id);
            }
            pendingEntries = map;
        }
        // A null id or an unknown id leaves nothing to record. A null value records nothing, but
        // the entries have already been removed.
        if (pendingEntries != null && value != null) {
            long longValue = value.longValue();
            int startIndex = 0;
            int pendingEntryStickerPosition = startIndex;
            // Every entry is recorded once per position from 0 up to pendingEntryCount minus 1.
            // For example, 2 entries and a count of 3 make 6 record calls, and a count of 0 makes
            // none.
            while (pendingEntryStickerPosition < pendingEntryCount) {

                Iterator indexIterator = CollectionFactory.entryIterator(pendingEntries);
                while (indexIterator.hasNext()) {
                    Map.Entry stickerIndexEntry = CollectionFactory.nextEntry(indexIterator);
                    stickerTabRef.record(longValue, pendingEntryStickerPosition, CollectionFactory.keyOf(stickerIndexEntry), (String)stickerIndexEntry.getValue());
                }
                pendingEntryStickerPosition++;
            }
        }
    }
}
