/*
 * Builds the hint card for a public chat or channel thread preview and runs the join that its
 * button triggers. The constructor resolves service providers. For channel threads with the
 * experiment enabled, it registers a listener with the hint controller and reads the cached
 * disclosure state. It then picks a hint variant and builds the primary and disclosure texts once.
 * The static methods take an instance as their first argument. createHintCardModel chooses the
 * button label, listener and state. joinChannel logs the attempt and then joins through a mailbox
 * batch or one of two join services. showHintIfDue throttles a queued hint through a shared
 * preference timestamp.
 */
package com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard;

import common.ApprovalJoinService;
import common.ApprovalStatus;
import app.messaging.BannerActionHandler;
import common.BotCtaState;
import common.ButtonState;
import common.ChannelCallback;
import common.ChannelSyncer;
import app.messaging.CollectionFactory;
import app.messaging.ConfigHolder9;
import app.messaging.CoroutineUtils;
import common.DirectJoinService;
import common.DisclosureInfo;
import common.FollowStore;
import common.GatedClickListener;
import common.HintActionCallback;
import common.HintCardModel;
import common.HintClickListener;
import common.HintController;
import common.HintExperiment;
import common.HintRefreshRunnable;
import common.HintTextFactory;
import common.HintVariant;
import common.JoinClickListener;
import common.JoinResultCallback;
import app.messaging.MailboxBatchFeature;
import common.MailboxItemCallback;
import app.messaging.MessagingUtils;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import common.ParamValue;
import app.messaging.PerformanceLoggerHolder;
import app.messaging.PrefKey;
import app.messaging.PrefsEditor2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ThreadSummaryUtils;
import common.ResourceIds;
import app.messaging.ResultFlag;
import app.messaging.RuntimeHelpers;
import app.messaging.SearchJourneyLogger;
import common.SecondaryClickListener;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SessionCache;
import common.SessionListenerImpl;
import common.ShowHintRunnable;
import app.messaging.StringTable11;
import app.messaging.StringTable4;
import common.ThreadContext3;
import app.messaging.ThreadNavigator;
import app.messaging.ThreadSettingsLogger;
import app.messaging.ThreadViewMode;
import app.messaging.ToggleListener;
import common.WindowFocusAction;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

import dalvik.annotation.optimization.NeverInline;

public final class PublicChannelsThreadPreviewHintCardImplementation {
    public final Context context;
    public final ThreadSummary threadSummary;
    public final BannerActionHandler messageListRenderer;
    public final ThreadViewParams threadViewParams;
    public final MigColorScheme colorScheme;
    /**
     * May be null. When it is present, its state.loading flag turns the join buttons in
     * createHintCardModel into ButtonState.LOADING.
     */
    public final ThreadContext3 loadingStateHolder;
    public final FbUserSession userSession;
    public final ServiceLocator7 joinRequestProvider;
    public final ServiceLocator7 nuxProvider;
    public final ServiceLocator7 channelManagerProvider;
    public final ServiceLocator7 notificationProvider;
    public final ServiceLocator7 executorProvider;
    public final ServiceLocator7 hintStateProvider;
    public final ServiceLocator7 hintControllerProvider;
    public final ServiceLocator7 featureFlagProvider;
    /**
     * Disclosure info read from the hint controller once, in the constructor. It is null unless
     * the thread is a channel, the experiment is enabled and the controller returned a cached
     * value. Because the field is final, later fetch results do not update it.
     */
    public final DisclosureInfo hintState;
    /**
     * CONTROL for non-channel threads; for channels the experiment picks it from hintState. In
     * joinChannel, CONTROL goes to the direct join service and every other variant goes to the
     * approval join service. In createHintCardModel, EXPLICIT_CTA swaps the join label.
     */
    public final HintVariant hintVariant;
    /**
     * Becomes true only when the constructor registers hintCallback with the hint controller. It
     * stays false for non-channel threads, when the experiment is off, or when the thread key is
     * null.
     */
    public boolean subscribed;
    /**
     * Built once in the constructor. It is either formatted preview-key text from HintTextFactory
     * or a plain string resource wrapped in a SpannableStringBuilder.
     */
    public final CharSequence primaryText;
    /**
     * The same object as primaryText unless the variant is DISCLOSURE and hintState is non-null.
     * In that case it is built from the disclosure text instead.
     */
    public final CharSequence disclosureText;
    /**
     * Listener registered with the hint controller under the thread key's primary id. It holds a
     * reference to this instance.
     */
    public final SessionCache hintCallback;
    /**
     * Stores the epoch-millis time at which showHintIfDue last queued a hint. The key is static
     * and the same for every thread, so the throttle interval applies across all threads rather
     * than per thread.
     */
    public static final PrefKey LAST_SHOWN_AT_PREF_KEY = new PrefKey("cysj_bottomsheet_last_shown_at");

    /**
     * Only the context, color scheme and session are null-checked. threadSummary, threadViewParams
     * and threadContext3 may be null; threadSummary is checked before its key is read, and
     * threadViewParams before its fields are read.
     */
    public PublicChannelsThreadPreviewHintCardImplementation(Context context, FbUserSession userSession, ThreadSummary threadSummary, BannerActionHandler bannerActionHandler, ThreadContext3 threadContext3, ThreadViewParams threadViewParams, MigColorScheme migColorScheme) {
        Preconditions2.checkNotNullReference(context);
        Preconditions2.checkNotNullArgument(migColorScheme);
        Preconditions2.checkNotNullValue(userSession);
        this.context = context;
        this.threadSummary = threadSummary;
        this.messageListRenderer = bannerActionHandler;
        this.threadViewParams = threadViewParams;
        this.colorScheme = migColorScheme;
        this.loadingStateHolder = threadContext3;
        this.userSession = userSession;
        this.joinRequestProvider = ProviderFactory2.create(82821);
        this.nuxProvider = ProviderFactory2.create(82965);
        this.channelManagerProvider = ProviderFactory2.create(82726);
        this.notificationProvider = ProviderFactory2.create(82467);
        this.executorProvider = MessagingUtils.createExecutorProvider();
        this.featureFlagProvider = ProviderFactory2.create(114688);
        this.hintStateProvider = ProviderFactory2.create(83416);
        // Unlike the other providers, which are created from an id alone, this one is scoped to
        // the user session.
        this.hintControllerProvider = ServiceLocator4.createProvider(userSession, 164100);
        // Created before the hint controller registration below, which passes it as the listener.
        this.hintCallback = new SessionListenerImpl(this);
        DisclosureInfo disclosureInfo = null;
        ThreadKey threadKey = this.threadSummary != null ? this.threadSummary.threadKey : null;
        if (threadKey != null) {
            long primaryId = threadKey.primaryId;
            // The hint controller is used only for channel threads with the experiment enabled; in
            // every other case disclosureInfo stays null.
            if (ThreadSummaryUtils.isChannel(this.threadSummary) && HintExperiment.isEnabled()) {
                ((HintController) this.hintControllerProvider.provider.get()).addListener(this.hintCallback, primaryId);
                this.subscribed = true;
                ((HintController) this.hintControllerProvider.provider.get()).fetch(primaryId);
                disclosureInfo = ((HintController) this.hintControllerProvider.provider.get()).getCachedValue(primaryId);
            }
        }
        this.hintState = disclosureInfo;
        // A non-channel thread always gets CONTROL, whatever hintState holds.
        this.hintVariant = ThreadSummaryUtils.isChannel(threadSummary) ? HintExperiment.INSTANCE.selectVariant(this.hintState) : HintVariant.CONTROL;
        CharSequence createText;
        String previewKey;
        // This branch is taken only when threadViewParams carries a non-empty previewKey and the
        // gate is off. If previewKey is null or empty, or the gate is on, the plain-string branch
        // below builds the text instead.
        if (threadViewParams != null && (previewKey = threadViewParams.previewKey) != null && previewKey.length() > 0
                && !CoroutineUtils.isGateEnabled(ConfigHolder9.getConfig((ConfigHolder9) ServiceLocator7.get(this.featureFlagProvider)), 36315782447572827L)) {
            // compact is passed as the last argument to HintTextFactory.createText.
            boolean compact = RuntimeHelpers.toBoolean(threadViewParams.compact ? 1 : 0);
            ServiceLocator7.ensureOpen(this.featureFlagProvider);
            FbUserSession session = this.userSession;
            // The config string selects one of five text resources by exact match. Any other value
            // uses the default resource id, which is not passed through ResourceIds.resolve like
            // the five others.
            String variant = RuntimeHelpers.readString(MobileConfigProvider.getContext(), 72903715480797480L);
            int textRes;
            switch (variant) {
                case "variant_1":
                    textRes = ResourceIds.resolve(2132038423);
                    break;
                case "variant_2":
                    textRes = ResourceIds.resolve(2132038424);
                    break;
                case "variant_3":
                    textRes = ResourceIds.resolve(2132038425);
                    break;
                case "variant_4":
                    textRes = ResourceIds.resolve(2132038426);
                    break;
                case "variant_5":
                    textRes = ResourceIds.resolve(2132038427);
                    break;
                default:
                    textRes = 2132038419;
                    break;
            }
            // Formats the preview key into the chosen resource text with this instance's session
            // and color scheme.
            createText = HintTextFactory.INSTANCE.createText(this.context, session, this.colorScheme, previewKey, textRes, compact);
        } else {
            int textRes;
            // Plain-string branch: with the gate on, one fixed resource is used. With the gate
            // off, community threads get one resource and all other threads another.
            if (CoroutineUtils.isGateEnabled(ConfigHolder9.getConfig((ConfigHolder9) ServiceLocator7.get(this.featureFlagProvider)), 36315782447572827L)) {
                textRes = 2132038421;
            } else {
                textRes = ThreadSummaryUtils.isCommunityThread(this.threadSummary) ? 2132038431 : 2132038420;
            }
            createText = new SpannableStringBuilder(context.getString(textRes));
        }
        this.primaryText = createText;
        // A null hintState.text is replaced by an empty string. hintState.enabled goes into the
        // same argument slot that carries compact in the preview-key call above.
        if (this.hintVariant == HintVariant.DISCLOSURE && this.hintState != null) {
            createText = HintTextFactory.INSTANCE.createText(context, userSession, migColorScheme, this.hintState.text != null ? this.hintState.text : "", 2132038428, this.hintState.enabled);
        }
        // When the disclosure condition is false, disclosureText is simply primaryText.
        this.disclosureText = createText;
    }

    /**
     * Looks up the channel-manager service on every call. joinChannel calls it for startTracking,
     * the attempt event and beginSession.
     */
    @NeverInline
    public static final PerformanceLoggerHolder getChannelManager(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        return (PerformanceLoggerHolder) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.channelManagerProvider);
    }

    /**
     * Chooses the card's button in a fixed order. If the gate is on, it returns the standard join
     * label with GatedClickListener. Otherwise, if shouldShowHint is true, it returns a join or
     * alternate label bound to JoinClickListener. Otherwise a pending request gives a fixed label
     * with SecondaryClickListener. Failing that, admin approval gives the approval label with
     * listener 47, and any other case gives the join label with listener 48. The gated and
     * pending-request cases pass false for both trailing HintCardModel flags; every other case
     * passes true for the first.
     */
    public static final HintCardModel createHintCardModel(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation, boolean showJoin) {
        String label;
        Object listener;
        if (!CoroutineUtils.isGateEnabled(ConfigHolder9.getConfig((ConfigHolder9) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.featureFlagProvider)), 36315782447572827L)) {
            if (shouldShowHint(publicChannelsThreadPreviewHintCardImplementation)) {
                int textRes;
                if (showJoin) {
                    // With showJoin true, EXPLICIT_CTA uses its own join label and every other
                    // variant uses the standard one. With showJoin false, a different label is
                    // used but the same JoinClickListener is bound, receiving showJoin.
                    textRes = publicChannelsThreadPreviewHintCardImplementation.hintVariant == HintVariant.EXPLICIT_CTA ? 2132038422 : 2132022484;
                } else {
                    textRes = 2132022483;
                }
                String joinLabel = publicChannelsThreadPreviewHintCardImplementation.context.getString(textRes);
                JoinClickListener joinClickListener = new JoinClickListener(3, publicChannelsThreadPreviewHintCardImplementation, showJoin);
                ThreadContext3 threadContext3;
                ButtonState buttonState;
                // LOADING is possible only when showJoin is true and the loading holder is present
                // and loading. The showJoin false button is always DEFAULT.
                if (showJoin && (threadContext3 = publicChannelsThreadPreviewHintCardImplementation.loadingStateHolder) != null && threadContext3.state.loading) {
                    buttonState = ButtonState.LOADING;
                } else {
                    buttonState = ButtonState.DEFAULT;
                }
                return new HintCardModel(joinClickListener, buttonState, joinLabel, null, 0, true, showJoin);
            }
            ThreadSummary threadSummary = publicChannelsThreadPreviewHintCardImplementation.threadSummary;
            GroupThreadData groupData;
            // The pending-request check runs before the approval and join checks. A thread whose
            // group data has hasPendingRequest skips both and falls through to the secondary
            // button.
            if (threadSummary == null || (groupData = threadSummary.getGroupThreadData()) == null || !groupData.hasPendingRequest) {
                // The approval button is always DEFAULT; only the plain join button below can show
                // LOADING.
                if (isAdminApprovalRequired(publicChannelsThreadPreviewHintCardImplementation)) {
                    String approvalLabel = publicChannelsThreadPreviewHintCardImplementation.context.getString(2132024540);
                    HintClickListener hintClickListener = HintClickListener.create(publicChannelsThreadPreviewHintCardImplementation, 47);
                    return new HintCardModel(hintClickListener, ButtonState.DEFAULT, approvalLabel, null, 0, true, true);
                }
                String joinLabel = publicChannelsThreadPreviewHintCardImplementation.context.getString(publicChannelsThreadPreviewHintCardImplementation.hintVariant == HintVariant.EXPLICIT_CTA ? 2132038422 : 2132022484);
                HintClickListener hintClickListener = HintClickListener.create(publicChannelsThreadPreviewHintCardImplementation, 48);
                ThreadContext3 threadContext3 = publicChannelsThreadPreviewHintCardImplementation.loadingStateHolder;
                // Example: if loadingStateHolder.state.loading is true, the join button is built
                // as LOADING; if the holder is null, it is DEFAULT.
                ButtonState buttonState = threadContext3 != null && threadContext3.state.loading ? ButtonState.LOADING : ButtonState.DEFAULT;
                return new HintCardModel(hintClickListener, buttonState, joinLabel, null, 0, true, true);
            }
            label = publicChannelsThreadPreviewHintCardImplementation.context.getString(2132024539);
            listener = SecondaryClickListener.INSTANCE;
        } else {
            label = publicChannelsThreadPreviewHintCardImplementation.context.getString(2132022484);
            listener = GatedClickListener.INSTANCE;
        }
        return new HintCardModel((View.OnClickListener) listener, ButtonState.DEFAULT, label, null, 0, false, false);
    }

    /**
     * Returns metadata.mValue from the preview params only when every link, from threadViewParams
     * through threadPreviewParams and metadata to mValue, is non-null. Otherwise it returns the
     * PUBLIC_CHATS_THREAD_PREVIEW value, which is null-checked. The result is the source string
     * used for join logging, the join calls and shouldShowHint.
     */
    public static final String getSourceValue(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        ThreadPreviewParams threadPreviewParams;
        ParamValue paramValue;
        String str;
        if (publicChannelsThreadPreviewHintCardImplementation.threadViewParams != null && (threadPreviewParams = publicChannelsThreadPreviewHintCardImplementation.threadViewParams.threadPreviewParams) != null && (paramValue = threadPreviewParams.metadata) != null && (str = paramValue.mValue) != null) {
            return str;
        }
        str = ParamValue.PUBLIC_CHATS_THREAD_PREVIEW.mValue;
        Preconditions2.checkNotNullString(str);
        return str;
    }

    /**
     * Acts only for channel threads while the config boolean is on. Example: a configured interval
     * of 30 gives BoV = 60 * 30 * 1000 = 1,800,000 ms. If the stored time is 0 or at least that
     * long ago, the current time is stored and a ShowHintRunnable is queued; otherwise the call
     * does nothing.
     */
    public static final void showHintIfDue(ThreadKey threadKey, PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        if (ThreadSummaryUtils.isChannel(publicChannelsThreadPreviewHintCardImplementation.threadSummary)) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
            if (context.getBooleanValue(72343857903253570L)) {
                FbSharedPreferences sharedPreferences = RuntimeHelpers.getSharedPreferences();
                // the configured interval is in minutes
                long BoV = 60 * context.getLongValue(72625332879886640L) * 1000;
                // 0 means no hint has been queued yet, and that case always passes the check.
                long j = sharedPreferences.getLong(LAST_SHOWN_AT_PREF_KEY, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                if (j <= 0 || currentTimeMillis - j >= BoV) {
                    // The timestamp is committed before the runnable is queued. A second call
                    // within the interval therefore does nothing, even if the first runnable has
                    // not run yet.
                    PrefsEditor2 editor = sharedPreferences.edit();
                    editor.putLong(LAST_SHOWN_AT_PREF_KEY, currentTimeMillis);
                    editor.commit();
                    ServiceLocator7.getExecutor(publicChannelsThreadPreviewHintCardImplementation.executorProvider).execute(new ShowHintRunnable(threadKey, publicChannelsThreadPreviewHintCardImplementation));
                }
            }
        }
    }

    /**
     * Sets enabled on the hint-state service only when the thread's capabilities include 254. This
     * method never sets the flag back to false, and it returns early for a null summary or null
     * capabilities.
     */
    public static final void updateCapabilityFlag(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        if (publicChannelsThreadPreviewHintCardImplementation.threadSummary == null) {
            return;
        }
        Capabilities capabilities = publicChannelsThreadPreviewHintCardImplementation.threadSummary.capabilities;
        if (capabilities != null && capabilities.has(254)) {
            ((ResultFlag) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.hintStateProvider)).enabled = true;
        }
    }

    /**
     * Queues a HintRefreshRunnable on the executor only while the experiment is active; otherwise
     * nothing is scheduled.
     */
    public static final void scheduleHintUpdate(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        if (CoroutineUtils.isExperimentActive(MobileConfigOptions.EXPERIMENT_OPTION, ServiceLocator7.getConfigContext(publicChannelsThreadPreviewHintCardImplementation.featureFlagProvider), 36321851228636354L)) {
            ServiceLocator7.getExecutor(publicChannelsThreadPreviewHintCardImplementation.executorProvider).execute(new HintRefreshRunnable(publicChannelsThreadPreviewHintCardImplementation));
        }
    }

    /**
     * Logs the join attempt, then joins by one of three paths. With the mailbox gate off, it joins
     * through a mailbox batch. With the gate on, the CONTROL variant uses the direct join service
     * and any other variant uses the approval join service. A null summary returns before anything
     * is logged.
     */
    public static final void joinChannel(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        final ThreadSummary threadSummary = publicChannelsThreadPreviewHintCardImplementation.threadSummary;
        if (threadSummary == null) {
            return;
        }
        final FbUserSession fbUserSession = publicChannelsThreadPreviewHintCardImplementation.userSession;
        final SearchJourneyLogger searchJourneyLogger = (SearchJourneyLogger) ServiceLocator4.getService(fbUserSession, 114971);
        // start is called only when the logger already reports itself active.
        if (searchJourneyLogger.isActive()) {
            searchJourneyLogger.start();
        }
        PerformanceLoggerHolder channelManager = getChannelManager(publicChannelsThreadPreviewHintCardImplementation);
        final ThreadKey threadKey = threadSummary.threadKey;
        // The thread key is checked before tracking starts. Tracking and the attempt event happen
        // for every join, whether or not the thread is join-eligible.
        Preconditions2.checkNotNullString(threadKey);
        channelManager.startTracking(threadKey);
        getChannelManager(publicChannelsThreadPreviewHintCardImplementation).logEvent(threadKey, "attempt_to_join_channel_started");
        // Attempt logging happens only for join-eligible threads. Community threads go to the
        // join-request logger with the source value. Channels go to ThreadNavigator with the view
        // mode name, or UNKNOWN if it is absent, and the variant's logging value. Other thread
        // types log nothing here.
        if (threadSummary.joinEligible) {
            if (ThreadSummaryUtils.isCommunityThread(threadSummary)) {
                ThreadSettingsLogger threadSettingsLogger = (ThreadSettingsLogger) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.joinRequestProvider);
                long j = threadKey.primaryId;
                threadSettingsLogger.logAttempt(fbUserSession, getSourceValue(publicChannelsThreadPreviewHintCardImplementation), j);
            } else if (ThreadSummaryUtils.isChannel(threadSummary)) {
                ThreadNavigator threadNavigator = ThreadNavigator.INSTANCE;
                long j = threadKey.primaryId;
                String sourceValue = getSourceValue(publicChannelsThreadPreviewHintCardImplementation);
                ThreadViewParams threadViewParams = publicChannelsThreadPreviewHintCardImplementation.threadViewParams;
                ThreadViewMode threadViewMode;
                String surfaceName;
                if (threadViewParams != null && (threadViewMode = threadViewParams.threadViewMode) != null) {
                    surfaceName = threadViewMode.name();
                } else {
                    surfaceName = "UNKNOWN";
                }
                threadNavigator.logEvent(fbUserSession, sourceValue, surfaceName, publicChannelsThreadPreviewHintCardImplementation.hintVariant.loggingValue, j);
            }
        }
        final BotCtaState botCtaState = (BotCtaState) ServiceLocator4.getService(fbUserSession, 83724);
        // A botCtaState slot is allocated on every path. The mailbox path releases it immediately
        // and still passes its id to MailboxItemCallback. The join-service paths activate it and
        // pass it to both JoinResultCallbacks.
        final int allocate = botCtaState.allocate(StringTable4.getString(32));
        // Gate off: beginSession runs, a mailbox batch is opened for the primary id and source
        // value, HintActionCallback is attached to the returned result, and the method returns.
        if (!CoroutineUtils.isGateEnabled(MobileConfigProvider.getContext(), 72342827113066592L)) {
            botCtaState.release(allocate);
            MailboxBatchFeature mailboxBatchFeature = (MailboxBatchFeature) ServiceLocator4.getService(fbUserSession, 83288);
            getChannelManager(publicChannelsThreadPreviewHintCardImplementation).beginSession();
            long j = threadKey.primaryId;
            String sourceValue = getSourceValue(publicChannelsThreadPreviewHintCardImplementation);
            mailboxBatchFeature.openBatch(null, new MailboxItemCallback(allocate, 1, botCtaState, publicChannelsThreadPreviewHintCardImplementation), sourceValue, j).addCallback(new HintActionCallback(publicChannelsThreadPreviewHintCardImplementation, 10));
            return;
        }
        botCtaState.activate(allocate);
        // The two callbacks share one class and differ only in their last argument. The direct
        // join wraps successCallback through WindowFocusAction. The approval join passes
        // successCallback inside ToggleListener and failureCallback inside ChannelCallback.
        JoinResultCallback successCallback = new JoinResultCallback(botCtaState, publicChannelsThreadPreviewHintCardImplementation, allocate, 2);
        JoinResultCallback failureCallback = new JoinResultCallback(botCtaState, publicChannelsThreadPreviewHintCardImplementation, allocate, 1);
        getChannelManager(publicChannelsThreadPreviewHintCardImplementation).beginSession();
        final long j = threadKey.primaryId;
        // Only the direct join receives the source value. The approval join below gets the id and
        // the two listeners.
        if (publicChannelsThreadPreviewHintCardImplementation.hintVariant == HintVariant.CONTROL) {
            ((DirectJoinService) ServiceLocator4.getService(fbUserSession, 115427)).join(String.valueOf(j), getSourceValue(publicChannelsThreadPreviewHintCardImplementation), WindowFocusAction.wrap(successCallback, 156), failureCallback);
            return;
        }
        FollowStore followStore = (FollowStore) ServiceLocator4.getService(fbUserSession, 66201);
        // The follow store entry for the id is prefetched before the approval join starts, and the
        // same store is passed to both listeners.
        followStore.prefetch(j);
        ((ApprovalJoinService) ServiceLocator4.getService(fbUserSession, 115428)).join(String.valueOf(j), new ToggleListener(0, j, successCallback, followStore, publicChannelsThreadPreviewHintCardImplementation), new ChannelCallback(2, j, failureCallback, followStore));
    }

    /**
     * For community threads, builds a social-channel key from the raw id j; for channels, a
     * broadcast-channel key. It then syncs with the false flag followed by the true flag. Any
     * other thread type returns without syncing. The key comes from j, not from threadSummary's
     * own key.
     */
    public static final void updateNotificationSetting(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation, long j) {
        ThreadSummary threadSummary = publicChannelsThreadPreviewHintCardImplementation.threadSummary;
        boolean isCommunityThread = ThreadSummaryUtils.isCommunityThread(threadSummary);
        Boolean trueFlag = CollectionFactory.trueFlag();
        Boolean falseFlag = CollectionFactory.falseFlag();
        ChannelSyncer channelSyncer;
        FbUserSession fbUserSession;
        ThreadKey fromSocialChannelId;
        if (isCommunityThread) {
            channelSyncer = (ChannelSyncer) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.notificationProvider);
            fbUserSession = publicChannelsThreadPreviewHintCardImplementation.userSession;
            fromSocialChannelId = ThreadKey.fromSocialChannelId(j);
        } else if (!ThreadSummaryUtils.isChannel(threadSummary)) {
            return;
        } else {
            channelSyncer = (ChannelSyncer) ServiceLocator7.get(publicChannelsThreadPreviewHintCardImplementation.notificationProvider);
            fbUserSession = publicChannelsThreadPreviewHintCardImplementation.userSession;
            fromSocialChannelId = ThreadKey.fromBroadcastChannelId(j);
        }
        channelSyncer.sync(fbUserSession, fromSocialChannelId, falseFlag, trueFlag);
    }

    /**
     * Returns false when threadSummary or its group data is null, because approvalStatus then
     * stays null and cannot equal NEEDS_ADMIN_APPROVAL.
     */
    public static final boolean isAdminApprovalRequired(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        GroupThreadData groupData;
        ApprovalStatus approvalStatus = null;
        if (!(publicChannelsThreadPreviewHintCardImplementation.threadSummary == null || (groupData = publicChannelsThreadPreviewHintCardImplementation.threadSummary.getGroupThreadData()) == null)) {
            approvalStatus = groupData.approvalStatus;
        }
        return approvalStatus == ApprovalStatus.NEEDS_ADMIN_APPROVAL;
    }

    /**
     * Returns true for join-eligible threads. For other threads, including a null summary, it
     * returns true only when the source value matches one of three notification sources, one of
     * them read from StringTable11. Example: a thread that is not eligible, opened from
     * public_chats:new_channel_jewel_notification, returns true.
     */
    public static final boolean shouldShowHint(PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCardImplementation) {
        ThreadSummary threadSummary = publicChannelsThreadPreviewHintCardImplementation.threadSummary;
        if (threadSummary == null || !threadSummary.joinEligible) {
            String sourceValue = getSourceValue(publicChannelsThreadPreviewHintCardImplementation);
            if (!StringTable11.getString(368).equals(sourceValue) && !"public_chats:new_channel_jewel_notification".equals(sourceValue) && !"public_chats:new_channel_msgr_jewel_notification".equals(sourceValue)) {
                return false;
            }
        }
        // For channel threads the feature-flag provider is opened before returning. The result is
        // true either way.
        if (ThreadSummaryUtils.isChannel(threadSummary)) {
            ServiceLocator7.ensureOpen(publicChannelsThreadPreviewHintCardImplementation.featureFlagProvider);
        }
        return true;
    }
}
