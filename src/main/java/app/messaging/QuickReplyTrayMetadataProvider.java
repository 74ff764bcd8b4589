/*
 * Enables the quick-reply tray for threads whose canonical id MetaAiGating.isAiThreadId accepts.
 * It returns ThreadViewQuickReplyTrayParamsMetadata with the default lazy mode and the flags false
 * and true, and returns null for every other thread.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewQuickReplyTrayParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class QuickReplyTrayMetadataProvider implements ThreadInitParamsProvider2 {
    public final ServiceLocator7 metaAiGatingProvider;
    public final MetadataKey paramsKey;
    public final FbUserSession userSession;

    public QuickReplyTrayMetadataProvider(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        this.metaAiGatingProvider = ProviderFactory2.getProvider(82480);
        this.paramsKey = ThreadViewQuickReplyTrayParamsMetadata.tag;
    }

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        this.metaAiGatingProvider.provider.get();
        if (MetaAiGating.isAiThreadId(threadViewParams.threadKey.getCanonicalId())) {
            // This is the same metadata, under the same tag, that SpecificThreadQuickReplyProvider
            // returns for its one fixed thread id.
            return new ThreadViewQuickReplyTrayParamsMetadata(LazyMode.defaultMode, false, true);
        }
        return null;
    }
}
