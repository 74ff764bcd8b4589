/*
 * Deferred notification that, when invoked, forwards a sequence-id range update to the sink's
 * delegate: the subscribed id, the latest id, and whether the sequence-id comparison was skipped.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceUpdateNotifier extends LambdaBase implements Function0 {
    public final QueuedDeltaSink sink;
    public final long subscribedSeqId;
    public final long latestSeqId;
    public final boolean skippedOnSequenceIdComparison;

    public SequenceUpdateNotifier(QueuedDeltaSink queuedDeltaSink, long j, long j2, boolean z) {
        super(0);
        this.sink = queuedDeltaSink;
        this.subscribedSeqId = j;
        this.latestSeqId = j2;
        this.skippedOnSequenceIdComparison = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three values are captured at construction and passed unchanged, so invoking twice
        // sends the same update twice.
        this.sink.delegate.onRangeUpdate(this.subscribedSeqId, this.latestSeqId, this.skippedOnSequenceIdComparison);
        return Unit.INSTANCE;
    }
}
