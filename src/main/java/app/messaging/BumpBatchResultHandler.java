/*
 * Final step of batch promotion. It bundles the captured status, cues, failed-conversion count and
 * identifiers with the incoming per-cue results into a BatchSubmission and submits it through the
 * repository.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpBatchResultHandler implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final List cues;
    public final DismissableStatus rotate;
    /**
     * Counts id-bearing feed items that did not convert into cues.
     */
    public final int failedCount;
    public final long timestampMs;
    public final long sequence;
    public final String viewerId;
    public final long threadId;
    public final boolean force;

    public BumpBatchResultHandler(DismissableStatus dismissableStatus, SocialInboxRepository socialInboxRepository, String viewerId, List cues, int failedCount, long timestampMs, long sequence, long threadId, boolean force) {
        this.repository = socialInboxRepository;
        this.cues = cues;
        this.rotate = dismissableStatus;
        this.failedCount = failedCount;
        this.timestampMs = timestampMs;
        this.sequence = sequence;
        this.viewerId = viewerId;
        this.threadId = threadId;
        this.force = force;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // The incoming value is passed through as the results list. It is whatever the preceding
        // future produced, including null when that future completed with null.
        return SocialInboxRepository.submitBatch(this.repository, new BatchSubmission(this.rotate, this.repository, this.viewerId, this.cues, (List) obj, this.failedCount, this.threadId, this.sequence, this.timestampMs, this.force));
    }
}
