/*
 * Supplies thread-init metadata only in thread-preview mode and returns the object assigned to its
 * public metadata field. Both the key and the metadata are mutable and start null, so until they
 * are assigned, getParamsKey and createMetadata return null.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadPreviewMetadataProvider implements ThreadInitParamsProvider2 {
    public MetadataKey paramsKey;
    public ThreadInitParamsMetadata metadata;

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNull(threadViewParams);
        if (threadViewParams.threadViewMode != ThreadViewMode.THREAD_PREVIEW) {
            return null;
        }
        return this.metadata;
    }
}
