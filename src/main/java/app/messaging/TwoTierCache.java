/*
 * Maintains a reference-counted cache of BitmapRef values over three LruSegment maps. totalSegment
 * holds every entry, while hotSegment and coldSegment hold a subset that trimming evicts. Count
 * and size found only in totalSegment are the "exclusive" figures. trimAll splits the count and
 * byte limits between hot and cold by ghostBudget per thousand. Keys evicted from hot go into
 * FrequencyTracker with their hit counts, and keys evicted from cold go into ghostKeys. A get miss
 * on either list nudges ghostBudget, shifting capacity toward the segment that would have hit.
 * State changes happen under this object's lock, and closing values and firing release listeners
 * happen after it.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.media3.common.util.Assertions;

public final class TwoTierCache implements BitmapProcessor {
    /**
     * Step by which get raises or lowers ghostBudget.
     */
    public int ghostIncrement;
    public int boostFlag;
    /**
     * Capacity of ghostKeys; the FrequencyTracker lists use a fixed 20 instead.
     */
    public int ghostCapacity;
    public ParamsProvider paramsProvider;
    public FrequencyTracker frequencyTracker;
    public LruSegment totalSegment;
    public LruSegment hotSegment;
    public LruSegment coldSegment;
    public Sizer sizer;
    public TrimStrategy trimStrategy;
    public CacheParams params;
    public ArrayList ghostKeys;
    /**
     * Per-thousand share of count and byte limits given to hotSegment. get changes it only within
     * 100 to 900.
     */
    public int ghostBudget;
    /**
     * Uptime in milliseconds of the last params reload, compared with refreshIntervalMs.
     */
    public long lastSyncTime;

    private synchronized int countExclusive() {
        // Example: 10 entries in total, 3 in hot and 2 in cold leave 5 found only in totalSegment.
        return this.totalSegment.getCount() - this.hotSegment.getCount() - this.coldSegment.getCount();
    }

    public static BitmapRef getValueIfReady(TwoTierCache tiers, CacheEntry entry) {
        synchronized (tiers) {
            // Returns the value only for an entry already marked evicted with no outstanding
            // references; otherwise null, so closeSafely on the result does nothing.
            return (entry.markedEvicted && entry.refCount == 0) ? entry.valueRef : null;
        }
    }

    private BitmapRef acquireReference(CacheEntry entry) {
        synchronized (this) {
            Assertions.checkState(!entry.markedEvicted);
            // The caller's reference is counted, and each acquisition also counts as a hit in
            // frequency, which is later recorded if the entry is evicted from hot.
            entry.refCount++;
            Assertions.checkState(!entry.markedEvicted);
            entry.frequency++;
            Object value = entry.valueRef.getValue();
            EntryReleaser releaser = new EntryReleaser(this, entry);
            // The returned reference wraps the same value, with release handled by an
            // EntryReleaser bound to this cache and entry.
            return BitmapRef.create(BitmapRef.defaultHandler, releaser, value);
        }
    }

    private ArrayList trimSegment(LruSegment lruSegment, Integer lazy, int limit, int bytesLimit) {
        synchronized (this) {
            // Negative limits are treated as 0, which makes the loop empty the segment.
            int effectiveLimit = Math.max(limit, 0);
            int effectiveBytes = Math.max(bytesLimit, 0);
            // Returns null when the segment is already within both limits; otherwise it evicts the
            // key from getOldestKey until both hold.
            if (lruSegment.getCount() > effectiveLimit || lruSegment.getSizeInBytes() > effectiveBytes) {
                ArrayList removed = CollectionFactory.newArrayList();
                while (lruSegment.getCount() > effectiveLimit || lruSegment.getSizeInBytes() > effectiveBytes) {
                    Object oldestKey = lruSegment.getOldestKey();
                    Object found;
                    synchronized (lruSegment) {
                        found = lruSegment.entries.get(oldestKey);
                    }
                    CacheEntry entry = (CacheEntry) found;
                    int frequency = entry.frequency;

                    if (lazy == LazyMode.HOT) {
                        FrequencyTracker tracker = this.frequencyTracker;
                        Integer frequencyObj = frequency;
                        // The tracker keeps at most 20 keys, dropping the first pair of key and
                        // frequency so the two lists stay aligned by index.
                        if (tracker.keys.size() == 20) {
                            tracker.keys.remove(0);
                            tracker.frequencies.remove(0);
                        }
                        tracker.keys.add(oldestKey);
                        tracker.frequencies.add(frequencyObj);
                    } else {
                        if (this.ghostKeys.size() == this.ghostCapacity) {
                            this.ghostKeys.remove(0);
                        }
                        this.ghostKeys.add(oldestKey);
                    }

                    lruSegment.remove(oldestKey);
                    // The evicted key is also dropped from totalSegment, and that entry is what is
                    // returned for marking, closing and notifying.
                    removed.add((CacheEntry) this.totalSegment.remove(oldestKey));
                }
                return removed;
            }
            return null;
        }
    }

    public static void trimAll(TwoTierCache tiers) {
        ArrayList hotRemoved;
        ArrayList coldRemoved;
        synchronized (tiers) {
            int countLimit = IntHelpers.minOfDifference(tiers.params.maxEntries,
                    tiers.countExclusive(), tiers.params.trimCountStep);
            int bytesLimit = IntHelpers.minOfDifference(tiers.params.maxTotalBytes,
                    tiers.getExclusiveSize(), tiers.params.trimBytesStep);
            long budget = tiers.ghostBudget;
            // Example: countLimit 100 and budget 850 give hot 85 and cold 15; bytesLimit 2000
            // gives hot 1700 and cold 300.
            int hotCountLimit = (int) (countLimit * budget / 1000L);
            int hotBytesLimit = (int) (bytesLimit * budget / 1000L);

            hotRemoved = tiers.trimSegment(tiers.hotSegment, LazyMode.HOT, hotCountLimit, hotBytesLimit);
            coldRemoved = tiers.trimSegment(tiers.coldSegment, LazyMode.COLD,
                    countLimit - hotCountLimit, bytesLimit - hotBytesLimit);

            // Entries are marked evicted under the lock; closing values and running listeners
            // happen after it is released.
            tiers.markEvicted(hotRemoved);
            tiers.markEvicted(coldRemoved);
        }

        tiers.closeValues(hotRemoved);
        tiers.closeValues(coldRemoved);

        releaseEntries(hotRemoved);
        releaseEntries(coldRemoved);
    }

    public static void refreshParamsIfStale(TwoTierCache tiers) {
        synchronized (tiers) {
            // Example: lastSyncTime 1000 with refreshIntervalMs 500 reloads once uptime reaches
            // 1500. No trim happens here; callers run trimAll afterwards.
            if (tiers.lastSyncTime + tiers.params.refreshIntervalMs <= SystemClock.uptimeMillis()) {
                tiers.lastSyncTime = SystemClock.uptimeMillis();
                CacheParams params = (CacheParams) tiers.paramsProvider.get();
                Assertions.checkNotNull(params, StringTable11.getString(718));
                tiers.params = params;
            }
        }
    }

    public static void releaseEntry(CacheEntry entry) {
        ReleaseListener listener;
        // Null entries, and entries cached without a listener, are skipped.
        if (entry == null || (listener = entry.releaseListener) == null) {
            return;
        }
        listener.onRelease(entry.key, false);
    }

    private void closeValues(ArrayList entries) {
        if (entries != null) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                // Only entries that are evicted and unreferenced get their value closed here.
                BitmapRef.closeSafely(getValueIfReady(this, (CacheEntry) it.next()));
            }
        }
    }

    public static void releaseEntries(ArrayList entries) {
        if (entries != null) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                releaseEntry((CacheEntry) it.next());
            }
        }
    }

    private void markEvicted(ArrayList entries) {
        synchronized (this) {
            if (entries != null) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    CacheEntry entry = (CacheEntry) it.next();
                    // An entry can be marked only once; a second mark fails the state check.
                    Assertions.checkState(!entry.markedEvicted);
                    entry.markedEvicted = true;
                }
            }
        }
    }

    @Override
    public BitmapRef cache(BitmapRef valueRef, Object key) {
        return cacheWithListener(valueRef, null, key);
    }

    @Override
    public BitmapRef cacheWithListener(BitmapRef valueRef, ReleaseListener releaseListener, Object key) {
        BitmapRef result;
        BitmapRef oldValueRef;
        CacheEntry hotEntry;
        CacheEntry coldEntry;
        refreshParamsIfStale(this);

        synchronized (this) {
            // A re-cached key leaves both evictable segments; its listeners run after the lock is
            // released.
            hotEntry = (CacheEntry) this.hotSegment.remove(key);
            coldEntry = (CacheEntry) this.coldSegment.remove(key);
            boolean hasOldInSegment = hotEntry == null || coldEntry == null;
            // A key may sit in hot or cold but not in both.
            Assertions.checkState(hasOldInSegment);

            // The replaced entry is marked evicted at once. Its value is closed after the lock
            // only if no references to it are outstanding.
            CacheEntry totalEntry = (CacheEntry) this.totalSegment.remove(key);
            if (totalEntry != null) {
                Assertions.checkState(!totalEntry.markedEvicted);
                totalEntry.markedEvicted = true;
                oldValueRef = getValueIfReady(this, totalEntry);
            } else {
                oldValueRef = null;
            }

            Object newValue = valueRef.getValue();

            int newEntrySize = this.sizer.sizeOf(newValue);
            // The new value must fit beside the entries held only in totalSegment. Example: with
            // maxEntries 100, an exclusive count of 99 passes and 100 fails. With maxTotalBytes
            // 1000, exclusive 700 and a new size of 300, the check passes.
            boolean fitsInCache = newEntrySize <= this.params.maxEntryBytes
                    && countExclusive() <= this.params.maxEntries - 1
                    && getExclusiveSize() <= this.params.maxTotalBytes - newEntrySize;
            if (fitsInCache) {
                CacheEntry newEntry = new CacheEntry(valueRef, releaseListener, key, -1);
                FrequencyTracker tracker = this.frequencyTracker;
                Object trackedKey = key;

                // A key recently evicted from hot gets its recorded hit count back.
                int idx = tracker.keys.indexOf(trackedKey);
                Number freq = null;
                if (idx >= 0) {
                    freq = (Integer) tracker.frequencies.get(idx);
                }
                newEntry.frequency = freq != null ? freq.intValue() : 0;

                LruSegment segment = this.totalSegment;
                segment.put(key, newEntry);
                // The new entry goes only into totalSegment, and the caller receives a counted
                // reference to it.
                result = acquireReference(newEntry);
            } else {
                // A value that does not fit is not cached, and null is returned.
                result = null;
            }
        }

        BitmapRef.closeSafely(oldValueRef);
        releaseEntry(hotEntry);
        releaseEntry(coldEntry);
        // Listeners and trimming run outside the lock.
        trimAll(this);

        return result;
    }

    @Override
    public BitmapRef cacheWithoutListener(BitmapRef valueRef, Object key) {
        return cacheWithListener(valueRef, null, key);
    }

    @Override
    public synchronized boolean anyMatch(ItemFilter4 itemFilter) {
        return !this.totalSegment.findMatching(itemFilter).isEmpty();
    }

    @Override
    public BitmapRef get(Object key) {
        BitmapRef result = null;
        CacheEntry hotEntry;
        CacheEntry coldEntry;
        synchronized (this) {
            // A lookup takes the key out of both evictable segments, so a hit is no longer a trim
            // candidate.
            hotEntry = (CacheEntry) this.hotSegment.remove(key);
            coldEntry = (CacheEntry) this.coldSegment.remove(key);
            LruSegment segment = this.totalSegment;
            Object found;
            synchronized (segment) {
                found = segment.entries.get(key);
            }
            CacheEntry totalEntry = (CacheEntry) found;
            if (totalEntry != null) {
                result = acquireReference(totalEntry);
            } else {
                FrequencyTracker tracker = this.frequencyTracker;
                Object trackedKey = key;

                if (tracker.keys.contains(trackedKey)) {
                    // A miss on a key evicted from hot raises the hot share, e.g. 850 to 860,
                    // capped at 900.
                    int boostedBudget = this.ghostBudget + this.ghostIncrement;
                    boolean canBoost = boostedBudget <= 900;
                    if (canBoost) {
                        this.ghostBudget = boostedBudget;
                    }
                    int idx = tracker.keys.indexOf(trackedKey);
                    if (idx >= 0) {
                        // Increment frequency
                        ArrayList list = tracker.frequencies;
                        ArrayList newList = list;
                        Object oldFreq = newList.get(idx);
                        Integer freq = MontageUtils.unboxInt(oldFreq) + 1;
                        // With a full 20-slot list, index 19 is already the last slot, so the
                        // count is updated in place. Any other match is moved to the end with its
                        // new count.
                        if (idx == 19) {
                            newList.set(19, freq);
                        } else {
                            ArrayList keysList = tracker.keys;
                            keysList.remove(idx);
                            newList.remove(idx);
                            keysList.add(trackedKey);
                            newList.add(freq);
                        }
                    }
                } else {
                    int decreasedBudget = this.ghostBudget - this.ghostIncrement;
                    boolean canDecrease = decreasedBudget >= 100;
                    // A miss on a key evicted from cold lowers the hot share, e.g. 850 to 840, but
                    // not below 100.
                    if (canDecrease && this.ghostKeys.contains(trackedKey)) {
                        this.ghostBudget = decreasedBudget;
                    }
                }
            }
        }

        releaseEntry(hotEntry);
        releaseEntry(coldEntry);
        refreshParamsIfStale(this);
        trimAll(this);

        return result;
    }

    @Override
    public synchronized int getHotAndColdCount() {
        return this.hotSegment.getCount() + this.coldSegment.getCount();
    }

    @Override
    public synchronized int getHotAndColdSize() {
        return this.hotSegment.getSizeInBytes() + this.coldSegment.getSizeInBytes();
    }

    @Override
    public synchronized int getExclusiveSize() {
        return this.totalSegment.getSizeInBytes()
                - this.hotSegment.getSizeInBytes()
                - this.coldSegment.getSizeInBytes();
    }

    @Override
    public CacheParams getParams() {
        return this.params;
    }

    @Override
    public int removeMatching(ItemFilter4 itemFilter) {
        ArrayList hotRemoved;
        ArrayList coldRemoved;
        ArrayList totalRemoved;
        synchronized (this) {
            hotRemoved = this.hotSegment.takeMatching(itemFilter);
            coldRemoved = this.coldSegment.takeMatching(itemFilter);
            totalRemoved = this.totalSegment.takeMatching(itemFilter);

            // Only entries taken from totalSegment are marked and closed; hot and cold matches
            // only get their listeners notified.
            markEvicted(totalRemoved);
        }

        closeValues(totalRemoved);
        releaseEntries(hotRemoved);
        releaseEntries(coldRemoved);

        refreshParamsIfStale(this);
        trimAll(this);

        // The count is of entries removed from totalSegment.
        return totalRemoved.size();
    }

    @Override
    public BitmapRef remove(Object key) {
        BitmapRef result = null;
        CacheEntry entry = null;
        synchronized (this) {
            entry = (CacheEntry) this.hotSegment.remove(key);
            // Only keys sitting in hot or cold are removed. A key present only in totalSegment is
            // left in place, and null is returned.
            if (entry == null) {
                entry = (CacheEntry) this.coldSegment.remove(key);
            }
            boolean shouldRelease = entry != null;
            if (shouldRelease) {
                CacheEntry totalEntry = (CacheEntry) this.totalSegment.remove(key);
                shouldRelease = totalEntry.refCount == 0;
                // The removed entry must have no outstanding references. Its value is returned
                // unclosed, and the caller takes over closing it.
                Assertions.checkState(shouldRelease);
                result = totalEntry.valueRef;
                shouldRelease = true;
            }
            if (!shouldRelease) return result;
        }
        releaseEntry(entry);
        return result;
    }

    @Override
    public void trim(TrimLevel trimLevel) {
        double ratio = this.trimStrategy.getTrimRatio(trimLevel);

        ArrayList hotRemoved, coldRemoved;
        synchronized (this) {
            // Example: with total 1000 and ratio 0.3 the target is 700. With exclusive 400, hot
            // plus cold may keep 300. If cold holds 200, hot is trimmed to 100 and cold keeps 200.
            // If cold holds 500, hot is emptied and cold is trimmed to 300.
            int targetSize = (int) (this.totalSegment.getSizeInBytes() * (1.0 - ratio));
            int targetColdBytes = Math.max(0, targetSize - getExclusiveSize());

            int coldTargetSize = coldSegment.getSizeInBytes();
            int hotTarget = Math.max(0, targetColdBytes - coldTargetSize);

            // The count limit is effectively unbounded, so only bytes drive this trim.
            int maxInt = Integer.MAX_VALUE;

            hotRemoved = trimSegment(hotSegment, LazyMode.HOT, maxInt,
                    targetColdBytes > coldTargetSize ? hotTarget : 0);

            coldRemoved = trimSegment(coldSegment, LazyMode.COLD, maxInt,
                    targetColdBytes > coldTargetSize ? coldTargetSize : targetColdBytes);

            markEvicted(hotRemoved);
            markEvicted(coldRemoved);
        }

        closeValues(hotRemoved);
        closeValues(coldRemoved);
        releaseEntries(hotRemoved);
        releaseEntries(coldRemoved);

        refreshParamsIfStale(this);
        // A final trimAll also applies the regular split after any params reload.
        trimAll(this);
    }

    @Override
    public synchronized boolean contains(Object key) {
        LruSegment segment = this.totalSegment;
        synchronized (segment) {
            return segment.entries.containsKey(key);
        }
    }

    @Override
    public synchronized int getCount() {
        return this.totalSegment.getCount();
    }

    @Override
    public synchronized int getSizeInBytes() {
        return this.totalSegment.getSizeInBytes();
    }
}
