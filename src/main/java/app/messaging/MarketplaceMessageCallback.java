/*
 * Receives the marketplace message fetch for a thread banner and stores the message model on the
 * banner, replacing any earlier one. When a model is present, it is bound into several presenters
 * and its thread id is copied into five of them. A success always ends by setting messageLoaded
 * and calling MarketplaceThreadBanner.update. A failure only sets the loaded and failed flags and
 * signals the MarketplaceBannerHost.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.banner.plugins.marketplacethreadbanner.MarketplaceThreadBanner;

public final class MarketplaceMessageCallback implements FutureCallback2 {
    public final MarketplaceThreadBanner banner;
    public final Context context;
    public final BannerUpdateListener $listener;
    /**
     * Despite its name this is the MarketplaceBannerHost, while $listener holds the
     * BannerUpdateListener.
     */
    public final MarketplaceBannerHost listener;

    public MarketplaceMessageCallback(Context arg0, MarketplaceThreadBanner arg1, MarketplaceBannerHost arg2, BannerUpdateListener arg3) {
        this.banner = arg1;
        this.context = arg0;
        this.$listener = arg3;
        this.listener = arg2;
    }

    public void handleResult(ArchiveGridResult archiveGridResult) {
        if (archiveGridResult != null) {
            MarketplaceThreadBanner $this$onSuccess = this.banner;
            TimestampHolderModel messageWrapper = (TimestampHolderModel) archiveGridResult.getData();
            MarketplaceMessage message;
            GraphQLOperationModel messageModel;
            // A missing wrapper or message gives a null model.
            if (messageWrapper != null && (message = messageWrapper.getMessage()) != null) {
                messageModel = message.getModel();
            } else {
                messageModel = null;
            }
            // The field is written even when null, which clears any model stored by an earlier
            // result.
            $this$onSuccess.messageModel = messageModel;
            if (messageModel != null) {
                AppComponentHolder bindings = MarketplaceThreadBanner.getComponents($this$onSuccess);
                FbUserSession fbUserSession = $this$onSuccess.session;
                Context context = this.context;
                GraphQLOperationModel graphQLOperationModel = $this$onSuccess.messageModel;
                // The model is read back from the banner and checked before it is passed to the
                // presenters.
                Preconditions2.requireNotNull(graphQLOperationModel);
                ((ItemPresenter) ServiceLocator7.get(bindings.tenth)).bindMessage(context, fbUserSession, graphQLOperationModel);
                ((MessagePresenter) ServiceLocator7.get(bindings.fifteenth)).setMessage(graphQLOperationModel);
                ((MessagePresenter) ServiceLocator7.get(bindings.twentyNinth)).setMessage(graphQLOperationModel);
                GraphQLTreeNode thread = graphQLOperationModel.getThread();
                // Without a thread, the presenters keep their earlier thread ids.
                if (thread != null) {
                    String threadId = thread.getCachedNullableString(-1562235024);
                    ((BannerPresenter) ServiceLocator7.get(bindings.fifteenth)).threadId = threadId;
                    ((BannerPresenter) ServiceLocator7.get(bindings.sixteenth)).threadId = threadId;
                    ((BannerPresenter) ServiceLocator7.get(bindings.twentyNinth)).threadId = threadId;
                    ((PrimaryActionPresenter) ServiceLocator7.get(bindings.twentyFourth)).threadId = threadId;
                    ((SecondaryActionPresenter) ServiceLocator7.get(bindings.twentyThird)).threadId = threadId;
                }
            }
        }
        MarketplaceThreadBanner banner = this.banner;
        // Set on every success, including a null result or a null model, before update runs.
        banner.messageLoaded = true;
        FbUserSession fbUserSession = banner.session;
        Context context = this.context;
        BannerUpdateListener updateListener = this.$listener;
        MarketplaceThreadBanner.update(context, fbUserSession, banner, this.listener, updateListener);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Preconditions2.checkNotNull(throwable);
        Logger4.warn("MarketplaceBannerObserver", "msg onFailure: ", throwable);
        MarketplaceThreadBanner banner = this.banner;
        banner.messageLoaded = true;
        // Failure does not call update; only onEvent is invoked on the MarketplaceBannerHost.
        banner.messageFailed = true;
        this.listener.onEvent();
    }

    @Override
    public void onSuccess(Object object) {
        handleResult((ArchiveGridResult) object);
    }
}
