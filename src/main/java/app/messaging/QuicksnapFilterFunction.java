/*
 * Kind picks the branch both at construction and at call time. Kinds 0 and 1 keep the bounds as
 * they were passed, while other kinds store them swapped, so callers must pass the bounds in the
 * order their kind expects. Kind 0 delegates to ItemFilter2 with upperBound before lowerBound.
 * Kind 1 keeps only published image archives with a non-empty URL inside a half-open time range.
 * Other kinds return either the window unchanged or a flagged copy.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Function1 over a pair of long bounds.
 *  kind 0: range filter on ComposerEvent2.
 *  kind 1: MsgrQuicksnapArchive timestamp bounds predicate.
 *  other kinds: QuicksnapWindow copy with the CRASH flag and the upper bound as duration. */
public final class QuicksnapFilterFunction extends LambdaBase implements Function1 {

    public final int kind;
    public final long lowerBound;
    public final long upperBound;

    public QuicksnapFilterFunction(long lowerBound, long upperBound, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            default: {
                // Kinds other than 0 and 1 take the bounds in reverse order.
                this.upperBound = lowerBound;
                this.lowerBound = upperBound;
                break;
            }
            case 0:
            case 1: {
                this.lowerBound = lowerBound;
                this.upperBound = upperBound;
                break;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ComposerEvent2 arg = (ComposerEvent2) obj;
                Preconditions2.requireNonNull(arg);
                return ItemFilter2.filterByRange(arg, upperBound, lowerBound, true);
            }

            case 1: {
                MsgrQuicksnapArchive arg = (MsgrQuicksnapArchive) obj;
                Preconditions2.requireNonNull(arg);
                boolean result;
                if (arg.publishedStatus == ArchiveStatus.PUBLISHED
                        && arg.quicksnapMedia.mediaType == MsgrQuicksnapMediaType.IMAGE
                        && !StringUtils.isEmpty(arg.quicksnapMedia.url)) {
                    long ts = arg.creationTimeMs;
                    // The range is half-open: with bounds 1000 and 2000, a creation time of 1000
                    // passes but 2000 does not.
                    result = ts >= lowerBound && ts < upperBound;
                } else {
                    result = false;
                }
                return result;
            }

            case 2:
            default: {
                QuicksnapWindow snap = (QuicksnapWindow) obj;
                Preconditions2.requireNonNull(snap);

                long v = snap.duration;
                // Only a window whose duration is zero or negative, with stored lowerBound not
                // above upperBound, is replaced. For example, a duration of 0 with stored bounds
                // 10 and 20 yields a copy whose duration is 20.
                if (v <= 0L && lowerBound <= upperBound) {
                    int newFlags = snap.flags | FlagSet.CRASH.bit;
                    long endTime = snap.endTime;
                    boolean pinned = snap.pinned;
                    int priority = snap.priority;
                    int style = snap.style;
                    // The copy carries over end time, pinned, priority and style, so the argument
                    // window itself is never modified.
                    QuicksnapWindow clone = new QuicksnapWindow();
                    clone.endTime = endTime;
                    clone.duration = upperBound;
                    clone.pinned = pinned;
                    clone.priority = priority;
                    clone.flags = newFlags;
                    clone.style = style;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return clone;
                }
                return snap;
            }
        }
    }
}
