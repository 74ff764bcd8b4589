/*
 * Produces jump-to-oldest-unread metadata for a thread view, keyed by the
 * JumpToOldestUnreadMetadata descriptor. Metadata is built only when the messages init params are
 * present and ask for the jump.
 */
package app.messaging;

import com.facebook.messaging.threadview.initparams.metadataprovider.jumptooldestunread.model.JumpToOldestUnreadMetadata;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class JumpToOldestUnreadMetadataProvider implements ThreadInitParamsProvider2 {
    public final MetadataKey paramsKey = JumpToOldestUnreadMetadata.descriptor;

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        ThreadViewMessagesInitParams threadViewMessagesInitParams = threadViewParams.messagesInitParams;
        // A null messagesInitParams counts the same as a false flag, so a thread opened without
        // message params gets null.
        if (threadViewMessagesInitParams == null || !threadViewMessagesInitParams.jumpToOldestUnread) {
            return null;
        }
        return new JumpToOldestUnreadMetadata(0);
    }
}
