/*
 * Builds a new VideoMessageRenderer each time it is invoked as a Function0. It takes the context,
 * session, call controller, scroll controller, message renderer and thread key from the feature's
 * thread view. Session-scoped services are resolved to build a mailbox thread source, and these
 * parts are combined with the constructor's reply target, photo id resolver and two flags.
 * Prefetch state and a broadcast session request are passed as null when their conditions are not
 * met.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.LazyValueHolder;

public final class VideoMessageUploadProvider extends LambdaBase implements Function0 {
    public final ReplyTarget mediaUploadProgressObserver;
    public final PhotoIdResolver attachmentPkResolver;
    public final boolean enableCancelUpload;
    public final boolean enableReuseOptimisticUri;
    public final AiBotTextMessageFeature messengerVideoFeature;

    public VideoMessageUploadProvider(ReplyTarget replyTarget, PhotoIdResolver photoIdResolver, AiBotTextMessageFeature messengerVideoFeature2, boolean z, boolean z2) {
        // The arity of 0 matches the no-argument invoke of Function0.
        super(0);
        this.mediaUploadProgressObserver = replyTarget;
        this.messengerVideoFeature = messengerVideoFeature2;
        this.attachmentPkResolver = photoIdResolver;
        this.enableReuseOptimisticUri = z;
        this.enableCancelUpload = z2;
    }

    @Override
    public Object invoke() {
        ThreadPrefetchState threadPrefetchState;
        // No prefetch state while upload progress is observed and the config flag is on
        if (this.mediaUploadProgressObserver != null
                && ((MobileConfigUnsafeContext) ServiceLocator7.resolve(this.messengerVideoFeature.mobileConfig))
                .getBoolean(36314850438095696L)) {
            threadPrefetchState = null;
        } else {
            // Otherwise a new prefetch state is created on every call from the thread view's
            // session and thread key.
            ThreadPrefetchFactory threadPrefetchFactory = (ThreadPrefetchFactory) ServiceLocator5.getService(82590);
            AiBotTextMessageFeature feature = this.messengerVideoFeature;
            ThreadKey prefetchThreadKey = feature.threadView.getThreadKey();
            threadPrefetchState = threadPrefetchFactory.create(feature.threadView.getUserSession(), prefetchThreadKey);
        }
        Context context = this.messengerVideoFeature.threadView.getContext();
        ThreadViewData2 threadView = this.messengerVideoFeature.threadView;
        FbUserSession userSession = threadView.getUserSession();
        CallController2 callController = threadView.getCallController();
        ThreadAvatarDrawable avatarDrawable = new ThreadAvatarDrawable(context, userSession, callController);
        AvatarRenderer imageRenderer = new AvatarRenderer(context, avatarDrawable);
        SwitchLambda6 switchLambda = new SwitchLambda6(this.messengerVideoFeature, 94);
        // The lambda is passed on inside a LazyValueHolder in a one-element list.
        List holders = Collections.singletonList(new LazyValueHolder(switchLambda));
        ImmutableListHolder immutableList = new ImmutableListHolder(holders);
        ItemStore store = ((MessengerPhotoState) this.messengerVideoFeature.state).getStore();
        DownloadHolder drawableLoader = new DownloadHolder(store, this.messengerVideoFeature);
        ThreadMailboxFeature mailboxFeature = (ThreadMailboxFeature) ServiceLocator4.getInstance(this.messengerVideoFeature.threadView.getUserSession(), 65571);
        ExpiringValueStore valueStore = (ExpiringValueStore) ServiceLocator4.getInstance(this.messengerVideoFeature.threadView.getUserSession(), 147584);
        ThreadSessionCache2 sessionCache = (ThreadSessionCache2) ServiceLocator4.getInstance(this.messengerVideoFeature.threadView.getUserSession(), 82202);
        ThreadKey threadKey = this.messengerVideoFeature.threadView.getThreadKey();
        long msysId = threadKey.getMsysId();
        // Three session-scoped services are resolved again on each call and combined with the
        // feature and the thread's msys id.
        MailboxThreadSource mailboxThreadSource = new MailboxThreadSource(valueStore, mailboxFeature, sessionCache, this.messengerVideoFeature, msysId);
        ArenaMarketEventType arenaMarketEventType = VideoMessageRenderer.blackBackground;
        Context context2 = this.messengerVideoFeature.threadView.getContext();
        boolean isAdvancedCrypto = threadKey.isAdvancedCrypto();
        boolean z = false;
        // z is true when either the plain group check or the advanced-crypto group check passes,
        // regardless of isAdvancedCrypto above.
        if (threadKey.isGroup() || threadKey.isAdvancedCryptoGroupType()) {
            z = true;
        }
        // The composer state and view binder are read at invoke time, so each renderer gets their
        // values as they are at that moment.
        ComposerState value2 = (ComposerState) ((MessengerPhotoState) this.messengerVideoFeature.state).getState().getValue();
        ViewBinder viewBinder = (ViewBinder) ((MessengerPhotoState) this.messengerVideoFeature.state).binder.getValue();
        boolean isSendingEnabled = this.messengerVideoFeature.threadView.isSendingEnabled();
        ThreadViewData2 rendererThreadView = this.messengerVideoFeature.threadView;
        ScrollController4 scrollController = rendererThreadView.getScrollController();
        BaseFragment4 messageRenderer = rendererThreadView.getMessageRenderer();
        ReplyTarget replyTarget = this.mediaUploadProgressObserver;
        PhotoIdResolver photoIdResolver = this.attachmentPkResolver;
        boolean z2 = this.enableReuseOptimisticUri;
        // The feature state is cast to ThreadViewData2 here and to MessengerPhotoState above, so
        // it must implement both or a cast throws.
        ThreadViewData2 stateThreadView = (ThreadViewData2) this.messengerVideoFeature.state;
        ThreadKey threadKey2 = stateThreadView.getThreadKey();
        SessionRequest2 sessionRequest2;
        // Only broadcast channels get a session request carrying the session, key, call controller
        // and thread title; all others pass null.
        if (threadKey2.isBroadcastChannel()) {
            CallController2 broadcastCallController = stateThreadView.getCallController();
            String title = ThreadTitleHelper.getTitle(stateThreadView);
            FbUserSession broadcastSession = stateThreadView.getUserSession();
            sessionRequest2 = new SessionRequest2(broadcastSession, threadKey2, broadcastCallController, title);
        } else {
            sessionRequest2 = null;
        }
        EventLogger15 eventComposer = this.messengerVideoFeature.threadView.getInboxConfig();
        boolean enableCancel = this.enableCancelUpload;
        // The five booleans go in this order: advanced crypto, group, sending enabled, reuse
        // optimistic URI, cancel upload. Swapping them would not be caught at compile time.
        return new VideoMessageRenderer(context2, messageRenderer, threadPrefetchState, imageRenderer, eventComposer, sessionRequest2, drawableLoader, replyTarget, photoIdResolver, viewBinder, value2, immutableList, scrollController, mailboxThreadSource, isAdvancedCrypto, z, isSendingEnabled, z2, enableCancel);
    }
}
