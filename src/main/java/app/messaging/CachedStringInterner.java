/*
 * Returns a Document for str2, reusing instances cached per owner-and-value pair in a shared
 * WidgetCache. An empty value always yields Document.EMPTY, and a null owner bypasses the cache.
 * Otherwise the cache is read under its lock, and on a miss the document is created outside the
 * lock and then inserted under the lock. If another thread inserted first in the meantime, its
 * document is returned instead.
 */
package app.messaging;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public abstract class CachedStringInterner {
    public static final WidgetCache interningCache;

    static {
        SaverDispatcher create = SaverDispatcher.create(42);
        interningCache = new WidgetCache(create, 128, 8, 6291456L, 3145728L, 1572864L, false);
    }

    public static final Document getOrCreateCached(String str, String str2) {
        Document document;
        if (str2.length() == 0) {
            document = Document.EMPTY;
        } else {
            if (str == null) {
                return FallbackDocument.create(str2);
            }
            // The key holds both owner and value, so the same text under different owners is
            // cached as separate entries.
            OwnerKey2 ownerKey2 = new OwnerKey2();
            ownerKey2.owner = str;
            ownerKey2.value = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WidgetCache widgetCache = interningCache;
            Object lock = widgetCache.lock;
            AbstractMap entries;
            Object cached;
            synchronized (lock) {
                entries = widgetCache.entries;
                TimestampedRecord2 timestampedRecord2 = (TimestampedRecord2) entries.get(ownerKey2);
                cached = timestampedRecord2 != null ? timestampedRecord2.payload : null;
            }
            document = (Document) cached;
            if (document == null) {
                // Creation runs outside the lock so that it does not block other threads; two
                // threads may both create a document for the same key, but only one result is
                // kept.
                Object created = FallbackDocument.create(str2);
                Preconditions2.checkNotNullValue(created);
                synchronized (lock) {
                    TimestampedRecord2 existing = (TimestampedRecord2) entries.get(ownerKey2);
                    if (existing != null) {
                        created = existing.payload;
                    } else {
                        // An entry whose weight exceeds maxEntrySize is returned but never stored,
                        // so it is created again on every call.
                        long asLong = CollectionFactory.asLong(widgetCache.weigher.invoke(ownerKey2, created));
                        if (asLong <= widgetCache.maxEntrySize) {
                            TimestampedRecord2 timestampedRecord22 = new TimestampedRecord2();
                            timestampedRecord22.payload = created;
                            timestampedRecord22.size = asLong;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entries.put(ownerKey2, timestampedRecord22);
                            // currentSize grows by the new weight before trimming, so the trim
                            // sees the total including this entry.
                            widgetCache.currentSize += asLong;
                            long j = widgetCache.maxSize;
                            // On devices not reported as low-RAM the trim target is 6291456; on
                            // low-RAM devices it is maxSize.
                            WidgetCache.trimToSize(widgetCache, !DeviceMemoryUtils.isLowRamDevice() ? 6291456L : j);
                        }
                    }
                }
                return (Document) created;
            }
        }
        return document;
    }
}
