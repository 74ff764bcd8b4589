/*
 * Returns quick-reply tray metadata for exactly one AI-bot thread, found by comparing the key's
 * string form with a fixed id. Every other thread gets null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewQuickReplyTrayParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class SpecificThreadQuickReplyProvider implements ThreadInitParamsProvider2 {
    public final MetadataKey paramsKey = ThreadViewQuickReplyTrayParamsMetadata.tag;

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        ThreadKey threadKey = threadViewParams.threadKey;
        // The isAiBot test runs first, so keyToString is called only for AI-bot keys.
        if (!threadKey.isAiBot() || !"1600985088107413".equals(RuntimeHelpers.keyToString(threadKey))) {
            return null;
        }
        // Same arguments as QuickReplyTrayMetadataProvider builds: default lazy mode, then false
        // and true.
        return new ThreadViewQuickReplyTrayParamsMetadata(LazyMode.defaultMode, false, true);
    }
}
