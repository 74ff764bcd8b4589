/*
 * Provides thread-init metadata for thread summaries under a fixed metadata key. When the thread
 * view parameters include summary params, it packs the launch time, entry point, unread count and
 * summary id into a MetaAiThreadSummaryMetadata; otherwise it returns null.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.AiSummaryParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.metadataprovider.metaaithreadsummary.model.MetaAiThreadSummaryMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class MetaAiSummaryMetadataProvider implements ThreadInitParamsProvider2 {
    public final ColorKey metadataKey = MetaAiThreadSummaryMetadata.METADATA_KEY;

    @Override
    public ColorKey getMetadataKey() {
        return this.metadataKey;
    }

    @Override
    public ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        Preconditions2.checkNotNull(threadViewParams, 0);
        AiSummaryParams aiSummaryParams = threadViewParams.aiSummaryParams;
        // Without summary params there is nothing to record, so null is returned and no other
        // field is read.
        if (aiSummaryParams == null) {
            return null;
        }
        long j = threadViewParams.launchTimeMs;
        int i = (int) threadViewParams.entryPoint;
        int i2 = aiSummaryParams.unreadCount;
        String str = aiSummaryParams.summaryId;
        // The constructor takes entry point, unread count, summary id and launch time, an order
        // different from the one the values are read in above.
        return new MetaAiThreadSummaryMetadata(i, i2, str, j);
    }
}
