/*
 * One queued mutation: its id, its data, its state ("queued", "succeeded", "failed_permanent", ...),
 * metadata, the error of its last failure, its sync group, how often it was retried, when it was
 * created and when it may run again. Processors read the id as mutationId and the data as
 * mutationData.
 */
package app.messaging;

import com.facebook.quicklog.PointEditor;

public final class MutationItem {
    public final MutationData data;
    public final MutationError error;
    public final String id;
    public final String state;
    public final String metadata;
    public final int syncGroupId;
    public final int retryCount;
    public final long createdAt;
    public final long nextRetryAt;
    public final String mutationId;
    public final MutationData mutationData;

    public MutationItem(MutationData data, MutationError error, String id, String state, String metadata, int syncGroupId,
            int retryCount, long createdAt, long nextRetryAt) {
        this.data = data;
        this.error = error;
        this.id = id;
        this.state = state;
        this.metadata = metadata;
        this.syncGroupId = syncGroupId;
        this.retryCount = retryCount;
        this.createdAt = createdAt;
        this.nextRetryAt = nextRetryAt;
        this.mutationId = id;
        this.mutationData = data;
    }

    /** Adds the item's id, sync group, state and retry count to the point. */
    public static PointEditor attachPoint(PointEditor pointEditor, MutationItem item, String syncGroupName) {
        return pointEditor.addPointData("mutation_id", item.id)
                .addPointData("sync_group", syncGroupName)
                .addPointData("state", item.state)
                .addPointData("retry_count", item.retryCount);
    }
}
