/*
 * Does one of two things chosen by kind. Kind 0 fails the Settable in target with a
 * TimeoutException naming subject and amount. Any other kind builds a load-error stats map from a
 * SegmentState target, the byte count in amount and a Throwable subject.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutTask implements Callable {
    public final Object target;
    public final Object subject;
    public final long amount;
    public final int kind;

    public TimeoutTask(int kind, long amount, Object target, Object subject) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.amount = amount;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        if(this.kind != 0) {
            SegmentState segment = (SegmentState)this.target;
            AbstractMap stats = CollectionUtils2.newMap();
            CoroutineErrors.putLong("bytes_loaded", stats, this.amount);
            stats.put("exception", ((Throwable)this.subject).getLocalizedMessage());
            long bufferDuration = segment.config.bufferDuration;
            long startTimeUs = segment.timing.startTimeUs;
            // The end time is start plus the buffer duration, for example 2,000,000 + 500,000 =
            // 2,500,000.
            Long endTimeUs = startTimeUs + bufferDuration;
            stats.put(StringKeys.getString(0x24D), endTimeUs);
            stats.put(StringResources.getString(0x211), startTimeUs);
            return stats;
        }
        Settable settable = (Settable)this.target;
        // The message is built from the literal Future[, the subject, the literal ] is not done
        // within, the amount and the literal ms. Whatever setException returns becomes the result
        // of call.
        return settable.setException(new TimeoutException((CollectionUtils2.appendSuffix(" ms.", CollectionUtils2.newPrefixBuilder(this.subject, "Future[").append("] is not done within ").append(this.amount)))));
    }

}
