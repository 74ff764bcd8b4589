/*
 * Builds the data behind a thread's message composer. buildComposerData resolves the user session
 * from the viewer context and gathers data sources into one list, adding each only when the thread
 * key's type or a runtime config value allows it. It also builds a fixed-position list of view
 * components in which disabled entries are null. Both lists go into a ComposerState, which is
 * bound against the load state along with OTMS, message and delivery fetches, and the four bound
 * results are merged into one ComposerDataResult. create copies the needed props into a new
 * instance.
 */
package com.facebook.messaging.msys.thread.composer.data.datafetch;

import X.SurfaceDataSource;
import X.SurfaceKeyListener;
import X.ThreadParticipantsFetch;
import X.ThreadExtrasFetch;
import X.ThreadInfoComponent;
import app.messaging.FeatureGate;
import X.OtmsLaunchData;
import app.messaging.BoundFunctionAdapter;
import X.ResultFlag;
import X.ThreadParticipantsCallbacks;
import app.messaging.Preconditions2;
import X.AppState2;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.SetFactory2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import X.SessionProviders;
import X.CoroutineDispatchers;
import X.BoundedList;
import X.SingleValueFlow;
import X.FlagValues;
import app.messaging.ColorKey;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import X.UserSessionProvider2;
import app.messaging.MobileConfigProvider;
import app.messaging.ListCopier2;
import app.messaging.StateUtils;
import X.HeaderConfig;
import X.ThreadPreviewComposerDataSource;
import X.ThreadCommunityFetch;
import X.ThreadStatusFetch;
import X.ThreadStyleComponent;
import X.ThreadMessageFetch;
import X.ThreadVisibilityFetch;
import app.messaging.MtvComposerProps;
import X.ThreadSessionFetch;
import app.messaging.CapabilitiesModelFactory;
import X.ThreadSyncStore;
import app.messaging.ThreadAiBotCoordinator;
import X.OtmsComposerFetch;
import X.ThreadQuickReplyComponent;
import X.ThreadSearchComponent;
import X.ComposerDataResult;
import X.ThreadBannerComponent;
import X.ThreadActionsResolver;
import app.messaging.ThreadStateFactory3;
import X.ThreadBadgeComponent;
import app.messaging.ComposerState;
import X.LoadState4;
import X.ThreadSubscriptionComponent;
import X.ThreadEmptyStateComponent;
import app.messaging.ThreadEventBus;
import app.messaging.ConfigContext;
import X.ThreadCountFetch;
import X.ThreadSyncComponent;
import X.ThreadFeatureComponent;
import X.ThreadDeliveryFetch;
import X.FetchComponent;
import X.LoadStateWrapper;
import app.messaging.ThreadCallbacks;
import X.ThreadCommunityCallbacks;
import app.messaging.PreviewCallbacks;
import X.OptimisticCallbacks;
import X.ThreadLinkCallbacks;
import X.ThreadPinnedCallbacks;
import app.messaging.ThreadStateFactory;
import X.FetchResult;
import X.ThreadLinkFetch;
import X.ThreadPinnedFetch;
import X.ThreadOptimisticFetch;
import com.facebook.litho.annotations.ResType;

import android.content.Context;
import android.os.Bundle;

import com.facebook.activation.otms.model.OTMSContextualEntrypoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.activation.otms.initparams.OTMSInitMetadata;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class MtvComposerDataFetch extends FetchComponent {

    /**
     * Thread init params; buildComposerData reads the preview entry and the OTMS metadata from it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public HeterogeneousMap params;

    /**
     * Supplies both the thread key that drives every branch and the surface key used for the
     * surface listener.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MailboxThreadSourceKey threadSourceKey;

    /**
     * Resolves the user session and is validated again before each of the four binds.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ViewerContext viewerContext;

    public LoadState4 componentContext;

    public MtvComposerProps fetchInput;

    public MtvComposerDataFetch() {}

    /**
     * Builds the composer's data sources and view components for the thread and binds their fetches.
     */
    public static final ComposerDataResult buildComposerData(LoadState4 loadState,
            @Prop MailboxThreadSourceKey threadSourceKey, @Prop HeterogeneousMap params,
            @Prop ViewerContext viewerContext) {
        // Stays null unless the surface mode is active, and is passed to ComposerState only in
        // that case.
        SurfaceKeyListener surfaceListener = null;
        // The result of checkParams as 0 or 1; the same value is passed to the surface adapter,
        // the optimistic flags and the actions resolver.
        int flag = SetFactory2.checkParams(loadState, threadSourceKey) ? 1 : 0;
        Preconditions2.checkParam(params, 2);
        Preconditions2.checkParam(viewerContext, 3);
        // Every session-scoped provider and fetch below is built from this session.
        FbUserSession session = ((UserSessionProvider2) ServiceLocator6.get(82373)).getSession(viewerContext);
        Object surfaceMode = ServiceLocator6.get(131270);
        SurfaceKey surfaceKey = threadSourceKey.surfaceKey;
        Preconditions2.checkParam(surfaceMode, 0);
        Preconditions2.checkParam(surfaceKey, flag);
        SurfaceDataSource surfaceSource;
        int hasSurfaceSource;
        // This is a reference comparison with ACTIVE_MODE. Any other value leaves the source null
        // and hasSurfaceSource at 0, so no surface source is added.
        if (surfaceMode != CoroutineUtils.ACTIVE_MODE) {
            surfaceSource = null;
            hasSurfaceSource = 0;
        } else {
            surfaceSource = new SurfaceDataSource();
            // The source and its listener point at each other: the source is wrapped in an
            // adapter, the listener is built on the surface key and that adapter, and the wrapped
            // listener is then stored back on the source.
            BoundFunctionAdapter sourceAdapter = new BoundFunctionAdapter(surfaceSource, flag);
            surfaceListener = new SurfaceKeyListener(surfaceKey, sourceAdapter);
            BoundFunctionAdapter listenerAdapter = new BoundFunctionAdapter(surfaceListener, 0);
            // The listener is assigned while holding the source's monitor, and hasSurfaceSource is
            // set to 1 only after that assignment.
            synchronized (surfaceSource) {
                surfaceSource.listener = listenerAdapter;
                SurfaceDataSource lockedSource = surfaceSource;
                hasSurfaceSource = 1;
            }
        }
        SingleValueFlow dataSources = new SingleValueFlow<>(10);
        if (hasSurfaceSource != 0) {
            dataSources.add(surfaceSource);
        }
        // Depends only on this config value, not on the thread type.
        if (ProviderFactory.getBoolean(MobileConfigProvider.getConfig(), 2378186115497603888L)) {
            dataSources.add(new ThreadAiBotCoordinator(session));
        }
        ThreadKey threadKey = threadSourceKey.threadKey;
        boolean optimisticEnabled = threadKey.isOptimistic();
        // Only optimistic thread keys get this fetch; the same condition later enables the
        // subscription component.
        if (optimisticEnabled) {
            ThreadOptimisticFetch optimisticFetch = new ThreadOptimisticFetch();
            optimisticFetch.threadKey = threadKey;
            optimisticFetch.dataProvider = SessionProviders.get(session, 65567);
            optimisticFetch.secondaryProvider = SessionProviders.get(session, 115836);
            optimisticFetch.state = RuntimeHelpers.create();
            optimisticFetch.flags = FlagValues.of(flag);
            optimisticFetch.optimisticCallbacks = new OptimisticCallbacks(optimisticFetch, 0);
            optimisticFetch.buffer = BoundedList.create(CoroutineDispatchers.get());
            optimisticFetch.pending = AppState2.newState();
            optimisticFetch.threadCallbacks = new ThreadCallbacks(optimisticFetch, 0);
            // Store fence: publishes the fields set above before the source is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(optimisticFetch);
        }
        ColorKey previewTypeKey = ThreadPreviewComposerDataSource.TYPE_KEY;
        // The preview source is added only when the init params contain a non-null preview entry.
        if (params.get(ThreadPreviewParams.KEY) != null) {
            ThreadPreviewComposerDataSource previewSource = new ThreadPreviewComposerDataSource();
            previewSource.threadKey = threadKey;
            previewSource.dataProvider = SessionProviders.get(session, 197120);
            previewSource.callbacks = new PreviewCallbacks(previewSource);
            previewSource.typeKey = ThreadPreviewComposerDataSource.TYPE_KEY;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(previewSource);
        }
        ColorKey communityTypeKey = ThreadCommunityFetch.TYPE_KEY;
        // Computed once; it gates the community, link and pinned fetches here and the search and
        // banner components further down.
        boolean community = threadKey.isCommunityOrAnnouncement();
        if (community) {
            Object resultFlag;
            // The catch rethrows unchanged, so any failure from the service lookup propagates out
            // of buildComposerData.
            try {
                resultFlag = ServiceLocator6.get(83416);
            } catch (Throwable e) {
                throw e;
            }
            // Unlike the link and pinned fetches, the community fetch also needs this flag to be
            // set.
            if (((ResultFlag) resultFlag).isSet()) {
                ThreadCommunityFetch communityFetch = new ThreadCommunityFetch();
                communityFetch.threadKey = threadKey;
                communityFetch.dataProvider = SessionProviders.get(session, 83417);
                communityFetch.callbacks = new ThreadCommunityCallbacks(communityFetch);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dataSources.add(communityFetch);
            }
        }
        ColorKey linkTypeKey = ThreadLinkFetch.TYPE_KEY;
        if (community) {
            ThreadLinkFetch linkFetch = new ThreadLinkFetch();
            linkFetch.threadKey = threadKey;
            linkFetch.dataProvider = SessionProviders.get(session, 66201);
            linkFetch.callbacks = new ThreadLinkCallbacks(linkFetch);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(linkFetch);
        }
        ColorKey pinnedTypeKey = ThreadPinnedFetch.TYPE_KEY;
        if (community) {
            ThreadPinnedFetch pinnedFetch = new ThreadPinnedFetch();
            pinnedFetch.threadKey = threadKey;
            pinnedFetch.dataProvider = SessionProviders.get(session, 164100);
            pinnedFetch.callbacks = new ThreadPinnedCallbacks(pinnedFetch);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(pinnedFetch);
        }
        ((ThreadSyncStore) ServiceLocator5.get(81993)).prepare(session, threadKey);
        ColorKey sessionTypeKey = ThreadSessionFetch.TYPE_KEY;
        boolean oneToOne = ThreadKey.isOneToOne(threadKey);
        // Needs all three: a one-to-one key, a canonical id whose string form is non-empty, and
        // the config value.
        if (oneToOne && String.valueOf(threadKey.getCanonicalId()).length() > 0
                && ProviderFactory.getBoolean(MobileConfigProvider.getConfig(), 72340005319872996L)) {
            ThreadSessionFetch sessionFetch = new ThreadSessionFetch();
            sessionFetch.session = session;
            sessionFetch.threadKey = threadKey;
            sessionFetch.provider = ProviderFactory2.create(16423);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(sessionFetch);
        }
        ColorKey countTypeKey = ThreadCountFetch.TYPE_KEY;
        // Shares the provider id with the session fetch but gets its own provider instance and a
        // counter starting at 0.
        if (oneToOne && ProviderFactory.getBoolean(MobileConfigProvider.getConfig(), 72342960255021563L)) {
            ThreadCountFetch countFetch = new ThreadCountFetch();
            countFetch.session = session;
            countFetch.threadKey = threadKey;
            countFetch.provider = ProviderFactory2.create(16423);
            countFetch.counter = new AtomicInteger(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(countFetch);
        }
        ColorKey participantsTypeKey = ThreadParticipantsFetch.TYPE_KEY;
        // Added for group threads, social or broadcast channels, and broadcast threads.
        if (threadKey.isGroup() || threadKey.isSocialOrBroadcastChannel() || threadKey.isBroadcastThread()) {
            ThreadParticipantsFetch participantsFetch = new ThreadParticipantsFetch();
            participantsFetch.threadKey = threadKey;
            participantsFetch.dataProvider = SessionProviders.get(session, 197135);
            participantsFetch.secondaryProvider = SessionProviders.get(session, 197136);
            participantsFetch.state = AppState2.newHolder();
            participantsFetch.callbacks = new ThreadParticipantsCallbacks(participantsFetch);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dataSources.add(participantsFetch);
        }
        ColorKey extrasTypeKey = ThreadExtrasFetch.TYPE_KEY;
        // && binds tighter than ||, so a marketplace thread qualifies on its own, while a business
        // thread also needs the gate to be enabled.
        if (threadKey.isMarketplace()
                || threadKey.isBusinessThread() && ((FeatureGate) ServiceLocator5.get(81960)).isEnabled()) {
            dataSources.add(new ThreadExtrasFetch(session, threadKey));
        }
        // ComposerState receives this copy, not dataSources itself.
        SingleValueFlow sourcesCopy = ListCopier2.copy(dataSources);
        Context context = loadState.context;
        Preconditions2.checkContext(context);
        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        HeaderConfig header = HeaderConfig.INSTANCE;
        ThreadStateFactory3 stateFactory = ThreadStateFactory3.INSTANCE;
        ThreadFeatureComponent featureInstance = ThreadFeatureComponent.INSTANCE;
        boolean encrypted = threadKey.isEncryptedLike();
        OtmsLaunchData noLaunchData = null;
        // Non-null when the thread is encrypted and the config value is set, or when it is a
        // secure group thread. For example, an unencrypted thread that is not a secure group gets
        // null.
        ThreadFeatureComponent feature = (!encrypted || !ProviderFactory.getBoolean(configContext, 36313849712155834L))
                && !threadKey.isSecureGroupThread() ? null : featureInstance;
        CapabilitiesModelFactory capabilities = CapabilitiesModelFactory.INSTANCE;
        ThreadSyncComponent syncInstance = new ThreadSyncComponent(session);
        // Always constructed, but kept only for encrypted or secure threads.
        ThreadSyncComponent sync = !encrypted && !threadKey.isSecureThread() ? null : syncInstance;
        ThreadQuickReplyComponent quickReplyInstance = ThreadQuickReplyComponent.INSTANCE;
        // Kept only when the config value is true.
        ThreadQuickReplyComponent quickReply = !ProviderFactory.getBoolean(configContext, 36319892722498784L) ? null
                : quickReplyInstance;
        ThreadStyleComponent style = ThreadStyleComponent.INSTANCE;
        ThreadBadgeComponent badge = ThreadBadgeComponent.INSTANCE;
        ThreadInfoComponent infoInstance = ThreadInfoComponent.INSTANCE;
        boolean aiThread = threadKey.isAiOrMetaAi();
        // Kept only for AI threads; the status component below also accepts AI bot threads.
        ThreadInfoComponent info = !aiThread ? null : infoInstance;
        ThreadSearchComponent searchInstance = ThreadSearchComponent.INSTANCE;
        ThreadSearchComponent search = !community ? null : searchInstance;
        ThreadBannerComponent bannerInstance = ThreadBannerComponent.INSTANCE;
        ThreadBannerComponent banner = !community ? null : bannerInstance;
        ThreadSubscriptionComponent subscriptionInstance = ThreadSubscriptionComponent.INSTANCE;
        ThreadSubscriptionComponent subscription = !optimisticEnabled ? null : subscriptionInstance;
        ThreadStatusFetch statusInstance = ThreadStatusFetch.INSTANCE;
        ThreadStatusFetch status = !aiThread && !threadKey.isAiBot() ? null : statusInstance;
        ThreadVisibilityFetch visibilityInstance = ThreadVisibilityFetch.INSTANCE;
        // Kept only for one-to-one threads.
        ThreadVisibilityFetch visibility = !oneToOne ? null : visibilityInstance;
        ColorKey emptyStateTypeKey = ThreadEmptyStateComponent.TYPE_KEY;
        // Slots are fixed by position. Disabled components are null entries, and two slots are
        // always null, so the remaining entries keep the same places whatever the thread type.
        List components = ServiceLocator4.toList(new ThreadStateFactory[]{header, stateFactory, feature, capabilities,
                sync, null, quickReply, style, badge, info, search, banner, subscription, status, visibility, null});
        ThreadEventBus eventBus = new ThreadEventBus();
        ThreadActionsResolver actionsResolver = new ThreadActionsResolver(null, null, flag);
        // Non-null only when the surface source was created above.
        SurfaceKeyListener listener = hasSurfaceSource != 0 ? surfaceListener : null;
        ComposerState composerState = new ComposerState(context, session, listener, eventBus, params, actionsResolver,
                threadSourceKey, sourcesCopy, components);
        ColorKey otmsKey = OTMSInitMetadata.KEY;
        // The OTMS metadata is looked up twice; the entrypoint and the launch data each become
        // null when the params hold no OTMS entry.
        OTMSInitMetadata otmsMetadata = (OTMSInitMetadata) params.get(otmsKey);
        OTMSContextualEntrypoint entrypoint = otmsMetadata != null ? otmsMetadata.entrypoint : null;
        OTMSInitMetadata otmsLaunchMetadata = (OTMSInitMetadata) params.get(otmsKey);
        OtmsLaunchData launchData = otmsLaunchMetadata != null ? otmsLaunchMetadata.launchData : noLaunchData;
        OtmsComposerFetch otmsFetch = new OtmsComposerFetch(context, launchData, entrypoint, session, params,
                threadSourceKey);
        ThreadMessageFetch messageFetch = new ThreadMessageFetch(context, session, threadKey);
        ThreadDeliveryFetch deliveryFetch = new ThreadDeliveryFetch(session, threadKey);
        StateUtils.validate(viewerContext);
        Bundle bundle = Bundle.EMPTY;
        Preconditions2.checkBundle(bundle);
        // The four binds share the same empty Bundle and load state, and viewerContext is
        // validated before each of them.
        FetchResult composerResult = FetchComponent.bind(bundle, loadState, composerState);
        StateUtils.validate(viewerContext);
        FetchResult otmsResult = FetchComponent.bind(bundle, loadState, otmsFetch);
        StateUtils.validate(viewerContext);
        FetchResult messageResult = FetchComponent.bind(bundle, loadState, messageFetch);
        StateUtils.validate(viewerContext);
        FetchResult deliveryResult = FetchComponent.bind(bundle, loadState, deliveryFetch);
        // Combines the four bound results with a wrapper around the load state.
        return ComposerDataResult.combine(new LoadStateWrapper(loadState, 0), composerResult, otmsResult, messageResult,
                deliveryResult, loadState);
    }

    /**
     * Copies the data key, init params and viewer context out of the props and also keeps the
     * props object itself.
     */
    public static MtvComposerDataFetch create(LoadState4 loadState, MtvComposerProps fetch) {
        MtvComposerDataFetch mtvComposerDataFetch = new MtvComposerDataFetch(0);
        mtvComposerDataFetch.componentContext = loadState;
        mtvComposerDataFetch.threadSourceKey = fetch.dataKey;
        mtvComposerDataFetch.params = fetch.threadInitParams;
        mtvComposerDataFetch.viewerContext = fetch.viewerContext;
        mtvComposerDataFetch.fetchInput = fetch;
        return mtvComposerDataFetch;
    }

    /**
     * The argument is not used; create relies on this constructor.
     */
    public MtvComposerDataFetch(int ignored) {}
}
