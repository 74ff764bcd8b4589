/*
 * Turns a reaction target in the thread-view params into InboxReactionTargetMetadata, built from
 * the target message id and timestamp.
 */
package app.messaging;

import com.facebook.messaging.threadview.initparams.metadataprovider.inboxreactiontarget.model.InboxReactionTargetMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class InboxReactionTargetMetadataProvider implements ThreadInitParamsProvider2 {
    public final MetadataKey paramsKey = InboxReactionTargetMetadata.descriptor;

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        String str = threadViewParams.reactionTargetMessageId;
        Long l = threadViewParams.reactionTargetTimestamp;
        // Null is returned only when both are missing. If just one is set, metadata is still built
        // and the other is left null.
        if (str == null && l == null) {
            return null;
        }
        return new InboxReactionTargetMetadata(str, l);
    }
}
