/*
 * Packs many small one-argument functions into one class, with caseIndex picking the function and
 * cutoffMs as the one captured value. Most cases read a long from the argument and return true
 * only when it is strictly below cutoffMs. Others match an id, return cutoffMs, record it, or
 * shift a time span. filterByTime pairs one case with EnumSubList.removeAll on a list, so the
 * list's elements must have the type that case casts to.
 */
package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampPredicate extends LambdaBase implements Function1 {
    public final long cutoffMs;
    /**
     * Case numbers are not contiguous in the switch; values 6, 7, 8 and any unlisted value reach
     * the default branch.
     */
    public final int caseIndex;

    public TimestampPredicate(long cutoffMs, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;

        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object invoke(Object obj) {
        Object obj2;
        long j;
        switch (this.caseIndex) {
            case 0: {
                List list = (List) obj;
                Preconditions2.checkParam0(list);
                // In case 0 the captured value is compared as an item id, not as a time, and null
                // is returned when no item matches.
                long id = cutoffMs;
                // Returns the first item whose id matches
                for (Object item : list) {
                    if (((IdentifiedItem) item).id == id) {
                        return item;
                    }
                }
                return null;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkParam0(entry);
                j = AudienceStoreAccessor.getEntryValueAsLong(entry);
                // The comparison is strict. With cutoffMs 1000, a value of 999 returns true and
                // 1000 returns false, and every later comparison case uses the same rule.
                if (j >= cutoffMs) {
                    return false;
                }
                return true;
            }
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkParam0(entry);
                j = AudienceStoreAccessor.getEntryValueAsLong(entry);

                if (j >= this.cutoffMs) {
                    return false;
                }

                return true;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkParam0(entry);
                j = AudienceStoreAccessor.getEntryValueAsLong(entry);

                if (j >= cutoffMs) {
                    return false;
                }

                return true;
            }
            case 14: {
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkParam0(entry);
                j = AudienceStoreAccessor.getEntryValueAsLong(entry);
                if (j >= cutoffMs) {
                    return false;
                }
                return true;
            }

            // The argument's value is read and discarded, but the cast still fails for a
            // non-Number. The captured cutoffMs is returned whatever the input.
            case 1:
                ((Number) obj).longValue();

                return cutoffMs;

            case 5:
                PositionHolder2 positionHolder2 = (PositionHolder2) obj;
                Preconditions2.checkParam0(positionHolder2);

                j = positionHolder2.timestamp;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;

            case 15:
                ProgressHolder3 progressHolder3 = (ProgressHolder3) obj;
                Preconditions2.checkParam0(progressHolder3);

                j = progressHolder3.timestamp;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;

            case 16:
                BufferHolder bufferHolder = (BufferHolder) obj;
                Preconditions2.checkParam0(bufferHolder);
                j = bufferHolder.timestamp;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;
            case 17:
                StallHolder stallHolder = (StallHolder) obj;
                Preconditions2.checkParam0(stallHolder);
                j = stallHolder.timestamp;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;

            case 9:
                DurationHolder durationHolder = (DurationHolder) obj;
                Preconditions2.checkParam0(durationHolder);
                j = durationHolder.timestamp;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;

            case 10:
                j = CollectionFactory.unboxLong(obj);

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;

            case 2:
                TimePair timePair = (TimePair) obj;
                Preconditions2.checkParam0(timePair);
                j = timePair.elapsedStart;

                if (j >= this.cutoffMs) {
                    return false;
                }
                return true;
            case 3:
                EventQueueLogger eventQueueLogger = (EventQueueLogger) obj;
                Preconditions2.checkParam0(eventQueueLogger);

                // Case 3 hands the captured value to the logger and returns Unit instead of a
                // boolean.
                eventQueueLogger.recordTime(cutoffMs);

                Unit unit = Unit.INSTANCE;
                return unit;

            case 4:

                TimeSpan timeSpan = (TimeSpan) obj;
                Preconditions2.checkParam0(timeSpan);


                long offset = cutoffMs;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;

                // A start or end of -1 or below keeps -1; any other value is converted to
                // nanoseconds.
                long startNs = timeSpan.start <= -1L
                        ? -1L : timeSpan.startIn(timeUnit);
                // Only the end is shifted, with cutoffMs added to the nanosecond value as it is.
                // An end converting to 2000 with cutoffMs 500 gives 2500, while the start stays
                // unshifted.
                long endNs = timeSpan.end <= -1L
                        ? -1L : timeSpan.endIn(timeUnit) + offset;

                return TimeSpan.create(timeUnit, startNs, endNs);

            default:
                obj2 = Long.valueOf(CollectionFactory.unboxLong(obj));

                // For example, cutoffMs 10,000,000 and a value of 6,000,000 differ by 4,000,000,
                // which exceeds 3,600,000 and returns true. A difference of exactly 3,600,000
                // returns false.
                long elapsedTime = ((Long) obj2).longValue();

                // True when the value is more than an hour older than the cutoff
                if (cutoffMs - elapsedTime > 3600000L) {
                    return true;
                } else {
                    return false;
                }

        }

    }

    /**
     * Builds a fresh predicate for caseIndex and passes it with list to EnumSubList.removeAll. The
     * elements of list must match the type that case casts to, or the cast in invoke throws
     * ClassCastException.
     */
    public static void filterByTime(List list, int caseIndex, long cutoffMs) {
        TimestampPredicate timestampPredicate = new TimestampPredicate(cutoffMs, caseIndex);
        EnumSubList.removeAll(list, timestampPredicate);
    }
}
