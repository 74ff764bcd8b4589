/*
 * Adds queued-request timing to a performance marker, with each key carrying the sync group id so
 * several groups can share one marker. Invoking it with a marker editor records a time point for
 * when the request was queued, then annotates the sequence id and the subscription reason under
 * group-specific keys.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestQueuedMarkerAnnotator extends LambdaBase implements Function1 {
    public final int $syncGroupId;
    public final long $ts;
    public final long $sequenceId;
    public final int $subscriptionReason;

    /**
     * The parameters arrive as group id, subscription reason, timestamp and sequence id, which is
     * not the order the fields are declared in.
     */
    public RequestQueuedMarkerAnnotator(int syncGroupId, int subscriptionReason, long timestamp, long sequenceId) {
        super(1);
        this.$syncGroupId = syncGroupId;
        this.$ts = timestamp;
        this.$sequenceId = sequenceId;
        this.$subscriptionReason = subscriptionReason;
    }

    @Override
    public Object invoke(Object arg) {
        MarkerEditor editor = (MarkerEditor) arg;
        Preconditions2.checkNotNull(editor);
        // Each key joins a fixed prefix with the sync group id, so the point and the annotations
        // of one group use keys distinct from those of another group.
        String queuedKey = StringUtils2.concatStringInt("request_queued_", this.$syncGroupId);
        // The point uses the captured timestamp rather than the time of invocation, so the mark
        // reflects when the request was queued even if this callback runs later.
        editor.point(queuedKey, this.$ts);
        String sequenceKey = StringUtils2.concatStringInt("request_queued_sequence_id_", this.$syncGroupId);
        editor.annotate(sequenceKey, this.$sequenceId);
        String reasonKey = StringUtils2.concatStringInt("request_queued_subscription_reason_", this.$syncGroupId);
        editor.annotate(reasonKey, this.$subscriptionReason);
        return Unit.INSTANCE;
    }
}
