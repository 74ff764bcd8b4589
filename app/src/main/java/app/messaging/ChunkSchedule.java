/*
 * Holds a fixed, start-ordered list of LongPairBoxedTwoHolder entries and reports how much of
 * their second values falls before a time limit. The constructor sorts by first only when the
 * given order is broken. In the same pass it precomputes a saturating total of every second value
 * and a SampleTotals split by mode, so getTotalDuration and getStats are plain field reads.
 * bytesWithin walks the same list and stops at the first entry starting at or after its limit,
 * which is correct only because of that ordering.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ChunkSchedule implements Timeline4 {

    /**
     * Ascending by first and unmodifiable; the early stop in bytesWithin depends on this order.
     */
    public final List entries;
    public final long baseOffset;
    public final long windowLength;
    public final long totalDuration;
    public final SampleTotals stats;
    /**
     * Zero offset and window with no entries: stats hold count 0, zero sums and a null
     * firstTimestamp, and bytesWithin always returns 0.
     */
    public static final ChunkSchedule EMPTY;

    static {
        List empty = EmptyList.INSTANCE;
        EMPTY = new ChunkSchedule(0L, 0L, empty);
    }

    public ChunkSchedule(long baseOffset, long windowLength, List entries) {
        this.baseOffset = baseOffset;
        this.windowLength = windowLength;

        // Keep the caller's order unless the entries are not sorted by start
        int count = entries.size();
        List ordered = Collections.unmodifiableList(entries);
        // One descent is enough to trigger a sort: starts 0, 10, 5 give a sorted copy ordered 0,
        // 5, 10, while already sorted input is wrapped as given.
        for (int i = 1; i < count; ++i) {
            LongPairBoxedTwoHolder previous = (LongPairBoxedTwoHolder) entries.get(i - 1);
            if (previous.first > ((LongPairBoxedTwoHolder) entries.get(i)).first) {
                ArrayList sorted = CollectionFactory.newArrayListFrom(entries);
                Comparator comparator = FirstValueComparator.INSTANCE;
                ListSorter.sortWith(sorted, comparator);
                ordered = Collections.unmodifiableList(sorted);
                break;
            }
        }

        this.entries = ordered;

        // Sums saturate at Long.MAX_VALUE
        long total = 0L;
        Long firstTimestamp = null;
        long primaryBytes = 0L;
        long secondaryBytes = 0L;
        for (Object item : this.entries) {
            LongPairBoxedTwoHolder entry = (LongPairBoxedTwoHolder) item;
            long amount = entry.second;
            // Comparing against MAX_VALUE minus total avoids overflow: a total of MAX_VALUE-3 plus
            // 5 becomes MAX_VALUE instead of wrapping negative.
            if (amount > Long.MAX_VALUE - total) {
                total = Long.MAX_VALUE;
            } else {
                total = total + amount;
            }

            Integer mode = entry.integer;
            if (mode == LazyMode.DEFAULT) {
                if (amount > Long.MAX_VALUE - primaryBytes) {
                    primaryBytes = Long.MAX_VALUE;
                } else {
                    primaryBytes = primaryBytes + amount;
                }

                // Only the first DEFAULT-mode entry in sorted order sets firstTimestamp; it stays
                // null when no entry has that mode.
                if (firstTimestamp == null) {
                    firstTimestamp = entry.boxed;
                }
            } else {
                if (amount > Long.MAX_VALUE - secondaryBytes) {
                    secondaryBytes = Long.MAX_VALUE;
                } else {
                    secondaryBytes = secondaryBytes + amount;
                }
            }
        }

        this.totalDuration = total;
        SampleTotals totals = new SampleTotals();
        totals.firstTimestamp = firstTimestamp;
        totals.primaryBytes = primaryBytes;
        totals.secondaryBytes = secondaryBytes;
        totals.sampleCount = this.entries.size();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.stats = totals;
    }

    @Override
    public long bytesWithin(long duration) {

        // Non-positive durations and an empty schedule both give 0.
        if (duration > 0L) {

            List list = this.entries;
            if (!list.isEmpty()) {
                long clamped = MathUtils.clampDuration(duration);
                long sum = 0L;
                // The limit is baseOffset plus the smaller of windowLength and the clamped
                // duration. With base 100, window 50 and a clamped value of 30, end is 130:
                // entries starting at 100 and 120 with amounts 5 and 7 give 12, and an entry
                // starting at 130 stops the loop.
                long window = Math.min(this.windowLength, clamped);
                long offset = this.baseOffset;
                long end;
                if (window > Long.MAX_VALUE - offset) {
                    end = Long.MAX_VALUE;
                } else {
                    end = offset + window;
                }
                for (Object item : list) {
                    LongPairBoxedTwoHolder entry = (LongPairBoxedTwoHolder) item;
                    if (entry.first >= end) {
                        break;
                    }
                    long amount = entry.second;
                    if (amount > Long.MAX_VALUE - sum) {
                        sum = Long.MAX_VALUE;
                    } else {
                        sum += amount;
                    }
                }
                return sum;

            }
        }

        return 0;
    }

    @Override
    public TimelineWindow getStats() {
        return this.stats;
    }

    @Override
    public long getTotalDuration() {
        return this.totalDuration;
    }

}
