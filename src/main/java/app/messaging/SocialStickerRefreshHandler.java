/*
 * When a one-to-one or advanced-crypto one-to-one thread becomes visible, and both a feature gate
 * and a config flag are on, refreshes that thread's social stickers. Advanced-crypto threads go
 * through a StickerFetcher with a callback built from this handler. Plain one-to-one threads go
 * through refreshSocialStickers, which sends a GraphQL refresh query with the thread id and a
 * combined config hash. The response goes to a StickerRefreshCallback on the handler's executor,
 * and other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

public final class SocialStickerRefreshHandler implements EventHandler4 {
    public final ServiceLocator7 featureGateProvider;
    public final ServiceLocator7 stickerConfigProvider;
    public final ServiceLocator7 executorProvider;
    public final Context context;
    public final FbUserSession userSession;

    public SocialStickerRefreshHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
        this.featureGateProvider = ServiceLocator8.getService(163979);
        this.stickerConfigProvider = ServiceLocator4.getLazy(fbUserSession, 66219);
        this.executorProvider = ProviderFactory2.getProvider(16446);
    }

    public static final void refreshSocialStickers(SocialStickerRefreshHandler handler, String threadId) {
        StickerConfigHashSource hashSource = (StickerConfigHashSource) ServiceLocator7.resolve(handler.stickerConfigProvider);
        // The thread id is null-checked only after the hash source is resolved, so a null id still
        // triggers that resolution before the exception.
        NullChecks.checkNotNullParameter(threadId, 0);
        // combined_config_hash is the config value followed by this thread's stored hash, so a
        // change in either produces a different request string.
        String combinedConfigHash = TextHelpers.concat(ServiceLocator7.resolveValue(hashSource.configProvider), hashSource.hashStore.getHash(threadId));
        GraphQlQueryParamSet paramSet = RequestHelpers.newParamSet();
        // The query takes a one-element list holding only this thread id, under the parameter name
        // from ParamNames.get(873).
        ImmutableList threadIds = ImmutableList.of(threadId);
        paramSet.setList(ParamNames.get(873), threadIds);
        paramSet.setString("combined_config_hash", combinedConfigHash);
        Class<SocialStickersRefreshQueryModel> modelClass = SocialStickersRefreshQueryModel.class;
        SocialStickersResponseParser parser = SocialStickersResponseParser.INSTANCE;
        GraphQlRequest request = RequestHelpers.newRequest(paramSet,
                new GraphQlRequestFactory(modelClass, "MsgrAvatarSocialStickersRefreshQuery", null, "fbandroid", parser, 2048898935, 0, 3622262849L,
                3622262849L, false, true));
        request.applyDefaults();
        SettableFuture future = GraphQlExecutor.execute(RequestHelpers.getSessionService(handler.userSession, 65630), request);
        StickerRefreshCallback callback = new StickerRefreshCallback(threadId, handler, 1);
        // The callback holds the thread id and this handler. It runs on the executor from
        // executorProvider when the future completes.
        FutureCallbacks.addCallback(handler.executorProvider, callback, future);
    }

    @Override
    public String getHandlerName() {
        return "SocialStickerRefreshHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
            ThreadKey threadKey = ((OnThreadVisible) composerEvent).threadKey;
            // The outer test admits both thread kinds. The branches below split them with the
            // advanced-crypto test first, so a key matching both takes the fetcher path.
            if (ThreadKey.isOneToOneKey(threadKey) || threadKey.isAdvancedCryptoOneToOneType()) {
                ThreadFeatureGate threadFeatureGate = (ThreadFeatureGate) this.featureGateProvider.provider.get();
                FbUserSession fbUserSession = this.userSession;
                // Both the session's gate check with 15 and the config boolean must be true; if
                // either is false, the method returns without fetching.
                if (!((MessagingFeatureGate) threadFeatureGate.featureGate.provider.get()).isEnabled(fbUserSession, 15) || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getBoolean(36316349374736815L)) {
                    return;
                }
                if (threadKey.isAdvancedCryptoOneToOneType()) {
                    StickerFetcher stickerFetcher = (StickerFetcher) ServiceLocator5.getService(164335);
                    stickerFetcher.fetch(fbUserSession, threadKey, CallbackFactory.create(this, 21));
                    return;
                } else if (ThreadKey.isOneToOneKey(threadKey)) {
                    refreshSocialStickers(this, RequestHelpers.threadKeyToString(threadKey));
                    return;
                } else {
                    return;
                }
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
