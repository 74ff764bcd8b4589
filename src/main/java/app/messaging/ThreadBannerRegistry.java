/*
 * Decides, once per registry and once per plugin, whether each of a set of thread banner handlers
 * is switched on, and builds the handler when it is. Every is...Enabled method first checks its
 * memo field; on a first call it stops at the first non-null answer from pluginRegistry's
 * per-plugin flag, then featureFlagStore's kill-switch value, then a gate class's cached value,
 * then the gate's full isEnabled evaluation. A true answer builds the handler from the shared
 * context, session, thread key and listener fields and stores it in the matching public field. The
 * outcome, LoadState.loaded or LoadState.failed, is memoized so that later calls only compare
 * against it. The shared fields must be assigned before the first check, because handlers copy
 * them when they are built.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.plugins.reviewbanner.UgcReviewBannerImplementation;
import com.facebook.messaging.chatheads.plugins.core.banner.automute.actionhandler.ChatHeadsAutoMuteBannerActionHandler;
import com.facebook.messaging.communitymessaging.plugins.groupchatupgrades.seecommunitybanneractionhandler.GroupChatUpgradeSeeCommunityBannerActionHandlerImplementation;
import com.facebook.messaging.cutover.plugins.openthreadviewbannerctahandler.OpenThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.cutover.plugins.secretconversations.e2eethreadviewbannerctahandler.PostCutoverThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.encryptedbackups.plugins.nvrestorethreadbanner.ctahandler.EbNetworkVerificationRestoreThreadBannerCtaHandler;
import com.facebook.messaging.groups.plugins.core.banner.highlightssetting.actionhandler.HighlightsSettingBannerActionHandler;
import com.facebook.messaging.groups.plugins.core.msys.thread.banner.actionhandler.GroupJoinRequestBannerActionHandler;
import com.facebook.messaging.livelocation.plugins.core.msys.thread.banner.actionhandler.LiveLocationBannerActionHandler;
import com.facebook.messaging.marketplace.banner.plugins.msys.thread.actionhandler.MarketplaceMsysBannerActionHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect.plugins.whatsappredirectbanner.actionhandler.CTWARedirectBannerActionHandler;
import com.facebook.messaging.msys.thread.plugins.banner.actionhandler.channelsperfhandler.PublicChannelsThreadPreviewPerfHandler;
import com.facebook.messaging.msys.thread.plugins.banner.actionhandler.disappearingmessagepromotion.DisappearingMessagePromotionBannerActionHandler;
import com.facebook.messaging.msys.thread.plugins.banner.actionhandler.graphqlbanner.GraphQLThreadViewBannerActionHandler;
import com.facebook.messaging.msys.thread.plugins.banner.actionhandler.quickpromotion.QuickPromotionTopBannerActionHandler;
import com.facebook.messaging.msys.thread.schedulemessage.plugins.banner.actionhandler.ScheduledMessagesBannerActionHandler;
import com.facebook.messaging.msys.thread.wellbeing.plugins.unsend.bannercta.UnsendBannerCTAHandlerImplementation;
import com.facebook.messaging.neo.plugins.banner.parentdashboard.ViewParentDashboardActionHandler;
import com.facebook.messaging.neo.plugins.banner.spectraparentaddcontactsactionhandler.SpectraParentAddContactsActionHandler;
import com.facebook.messaging.payments.plugins.samorderactivitybanner.actionhandler.fullbanner.SAMOrderProgressBannerActionHandler;
import com.facebook.messaging.pinnedmessages.plugins.production.banneractionhandler.PinnedMessagesMsysBannerActionHandler;
import com.facebook.messaging.wellbeing.ondevicenudity.plugins.banners.cta.receiver.ODNCBannerReceiverCtaHandler;
import com.facebook.messaging.wellbeing.ondevicenudity.plugins.banners.cta.sender.ODNCBannerSenderCtaHandler;
import com.facebook.messaging.wellbeing.supportinclusion.plugins.proactivewarning.bannercta.ProactiveWarningOpenThreadBannerCtaHandlerImplementation;
import com.facebook.messaging.wellbeing.supportinclusion.plugins.proactivewarning.msys.msysthreadviewbannerctahandler.MsysThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.msysbanneractionhandler.MessageRequestMsysBannerHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs and results as public fields, and every method is static and receives the
 * instance as r, reading and writing those fields directly. Handler construction happens only as a
 * side effect of the is...Enabled checks, so a handler field is meaningful only after its check
 * has returned true.
 */
public final class ThreadBannerRegistry {

    // Shared dependencies / context
    public Context context;
    /**
     * Read only by isMarketingBannerEnabled, which is the only method here that passes a
     * FragmentManager to the handler it builds (CTWARedirectBannerActionHandler).
     */
    public FragmentManager fragmentManager;
    /**
     * Given to every handler built here. isGraphQLThreadBannerEnabled also uses it as the scope
     * for the lazy service handle it gets from UserScopedInjector, after checking it with
     * NullChecks.
     */
    public FbUserSession fbUserSession;
    /**
     * Shared banner dependencies passed to the highlights, marketplace, order progress and
     * proactive-warning thread view handlers; the other handlers built here do not receive them.
     */
    public ThreadBannerDeps commonBannerDeps;
    // Kill switch overrides
    public GatekeeperStore2 featureFlagStore;

    // Plugin instances, created once their plugin is enabled
    public UgcReviewBannerImplementation ugcReviewBannerImplementation;
    /**
     * A handler field stays null when its check records failed, including when building threw.
     * Once the memo field is set, later calls do not build the handler again, so callers keep
     * getting the instance created by the first successful check.
     */
    public ChatHeadsAutoMuteBannerActionHandler chatHeadsAutoMuteBannerActionHandler;
    public GroupChatUpgradeSeeCommunityBannerActionHandlerImplementation groupChatUpgradeSeeCommunityBannerActionHandler;
    public OpenThreadViewBannerCtaHandlerImplementation openThreadViewBannerCtaHandler;
    public PostCutoverThreadViewBannerCtaHandlerImplementation postCutoverThreadViewBannerCtaHandler;
    public EbNetworkVerificationRestoreThreadBannerCtaHandler ebNetworkVerificationRestoreThreadBannerCtaHandler;
    public HighlightsSettingBannerActionHandler highlightsSettingBannerActionHandler;
    public GroupJoinRequestBannerActionHandler groupJoinRequestBannerActionHandler;
    public LiveLocationBannerActionHandler liveLocationBannerActionHandler;
    public MarketplaceMsysBannerActionHandler marketplaceMsysBannerActionHandler;
    /**
     * An input rather than a plugin: the thread the banners belong to. It is copied into every
     * handler, and isHighlightsSettingBannerEnabled also calls isGroup on it when the kill switch
     * or gate decides.
     */
    public ThreadKey threadKey;
    public CTWARedirectBannerActionHandler ctwaRedirectBannerActionHandler;
    public PublicChannelsThreadPreviewPerfHandler publicChannelsThreadPreviewPerfHandler;
    public DisappearingMessagePromotionBannerActionHandler disappearingMessagePromotionBannerActionHandler;
    public GraphQLThreadViewBannerActionHandler graphQLThreadViewBannerActionHandler;
    public QuickPromotionTopBannerActionHandler quickPromotionTopBannerActionHandler;
    public ScheduledMessagesBannerActionHandler scheduledMessagesBannerActionHandler;
    public UnsendBannerCTAHandlerImplementation unsendBannerCtaHandler;
    public ViewParentDashboardActionHandler viewParentDashboardActionHandler;
    public SpectraParentAddContactsActionHandler spectraParentAddContactsActionHandler;
    public SAMOrderProgressBannerActionHandler samOrderProgressBannerActionHandler;
    public PinnedMessagesMsysBannerActionHandler pinnedMessagesMsysBannerActionHandler;
    // Plugin override registry
    public GatekeeperStore pluginRegistry;
    // Tracing for plugin flag checks
    public PluginLoadTracer pluginLoadTracer;
    public ODNCBannerReceiverCtaHandler odncBannerReceiverCtaHandler;
    public ODNCBannerSenderCtaHandler odncBannerSenderCtaHandler;
    public ProactiveWarningOpenThreadBannerCtaHandlerImplementation proactiveWarningOpenThreadBannerCtaHandler;
    public MsysThreadViewBannerCtaHandlerImplementation msysThreadViewBannerCtaHandler;
    public MessageRequestMsysBannerHandler messageRequestMsysBannerHandler;
    /**
     * Read only by isQuickPromotionBannerEnabled, which passes it as the last constructor argument
     * of QuickPromotionTopBannerActionHandler.
     */
    public ComposerEventListener composerListenerDeps;
    /**
     * Read only by isHighlightsSettingBannerEnabled, which passes it to
     * HighlightsSettingBannerActionHandler on both decision paths.
     */
    public ThreadActionListener threadActionListener;

    // Memoized load state per plugin; null until the plugin has been checked
    public Object ugcReviewBannerController;
    /**
     * Each memo field shown as set in this class is written only by its own method, and only with
     * LoadState.loaded or LoadState.failed, so it moves from null to one of those two values. The
     * memo names do not always match their handlers: marketingBannerController belongs to
     * ctwaRedirectBannerActionHandler, promptBannerController to unsendBannerCtaHandler,
     * supportSignalBannerController to msysThreadViewBannerCtaHandler and
     * unknownSenderBannerController to messageRequestMsysBannerHandler.
     */
    public Object chatHeadsAutoMuteBannerController;
    public Object groupChatUpgradeBannerController;
    public Object openThreadViewBannerController;
    public Object ebNetworkVerifyBannerController;
    public Object groupJoinRequestBannerController;
    public Object liveLocationBannerController;
    public Object publicChannelsPerfController;
    public Object disappearingMessageBannerController;
    public Object scheduledMessagesBannerController;
    public Object parentDashboardBannerController;
    public Object pinnedMessagesBannerController;
    public Object odncReceiverBannerController;
    public Object odncSenderBannerController;
    public Object supportInclusionBannerController;
    public Object postCutoverBannerController;
    public Object highlightsSettingBannerController;
    public Object marketplaceBannerController;
    public Object marketingBannerController;
    public Object graphQLThreadBannerController;
    public Object quickPromotionBannerController;
    public Object promptBannerController;
    public Object spectraAddContactBannerController;
    public Object orderProgressBannerController;
    public Object supportSignalBannerController;
    public Object unknownSenderBannerController;

    /**
     * Builds the handler field by field rather than through a constructor. The three arguments are
     * passed to RuntimeHelpers.checkNotNull3 first and then copied in, and the remaining
     * dependencies come from LazyInjector and ServiceLocator8 by numeric key.
     * isPostCutoverBannerEnabled calls it from both of its decision paths, so the handler is the
     * same whichever source switched it on.
     */
    public static PostCutoverThreadViewBannerCtaHandlerImplementation createPostCutoverBannerCta(
            Context context,
            FbUserSession fbUserSession,
            ThreadKey threadKey) {
        RuntimeHelpers.checkNotNull3(context, threadKey, fbUserSession);

        PostCutoverThreadViewBannerCtaHandlerImplementation handler =
            new PostCutoverThreadViewBannerCtaHandlerImplementation();

        handler.context = context;
        handler.threadKey = threadKey;
        handler.fbUserSession = fbUserSession;
        handler.viewModelProvider = LazyInjector.lazy(65666);
        handler.publicIdentityCoordinator = LazyInjector.lazy(16430);
        // This dependency is cast to ThreadQueryHelper straight away, so an entry of another type
        // fails here with a ClassCastException. The exception propagates to
        // isPostCutoverBannerEnabled, which then records failed.
        handler.threadQueryHelper = (ThreadQueryHelper) ServiceLocator8.get(82598);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Follows the same field-by-field pattern as createPostCutoverBannerCta, taking its view data
     * and background providers from ScopedLazyInjector. Every call invokes CoroutineScopes.create
     * on the background dispatcher and CommonFactories.newInstance again, so handlers from
     * separate calls get separate objects for those fields. isUnknownSenderBannerEnabled calls it
     * only once the plugin is known to be enabled.
     */
    public static MessageRequestMsysBannerHandler createMessageRequestBanner(
            Context context,
            FbUserSession fbUserSession,
            ThreadKey threadKey) {
        RuntimeHelpers.checkNotNull3(context, threadKey, fbUserSession);

        MessageRequestMsysBannerHandler handler = new MessageRequestMsysBannerHandler();

        handler.context = context;
        handler.threadKey = threadKey;
        handler.fbUserSession = fbUserSession;
        handler.msysBannerViewDataProvider = ScopedLazyInjector.lazy(82479);
        handler.bannerBackgroundProvider = ScopedLazyInjector.lazy(115804);
        handler.unknownSenderCoroutineScope =
            CoroutineScopes.create(BackgroundDispatchers.get());
        handler.unknownSenderIntentBuilder = CommonFactories.newInstance();

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Decides whether PostCutoverThreadViewBannerCtaHandlerImplementation is on and builds it if
     * so. For example, if the registry answers null, featureFlagStore is null and
     * CutoverGate.getCachedValue returns TRUE, the handler is built, loaded is stored, and this
     * call and every later one return true without reading any flag again. If the registry instead
     * answers FALSE, failed is stored immediately and the kill switch and gate are never read.
     */
    public static boolean isPostCutoverBannerEnabled(ThreadBannerRegistry r) {
        if (r.postCutoverBannerController == null) {
            // A fresh counter per first-time check. It is only passed to the gate's isEnabled, so
            // it goes unused whenever the registry or the kill switch answers.
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            // Read from CutoverStringTable by index outside the try block, as is the beginSection
            // call below. An exception thrown by either one leaves the memo null instead of
            // recording failed, so the next call starts the whole check again.
            String killSwitchKey = CutoverStringTable.get(3);
            // Opened before the try block and closed in its finally, so every exit after this
            // point, whether normal or thrown, ends the section exactly once.
            tracer.beginSection(
                "messaging.cutover.secretconversations.e2eethreadviewbannerctahandler."
                + "PostCutoverThreadViewBannerCtaHandlerImplementation");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                // The assignment inside the condition stores the lookup result only when the
                // registry exists. Because of short-circuit evaluation, fromRegistry is read
                // inside the branch only after it has been checked to be non-null.
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.cutover.plugins."
                            + "secretconversations.e2eethreadviewbannerctahandler."
                            + "PostCutoverThreadViewBannerCtaHandlerImplementation")) != null) {
                    // Unboxing is safe here because the enclosing condition has already ruled out
                    // null. TRUE builds the handler from the registry's own context, session and
                    // thread key.
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.postCutoverThreadViewBannerCtaHandler =
                            createPostCutoverBannerCta(ctx, r.fbUserSession, tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    // The kill-switch value, when present, is itself the enabled flag. Only when
                    // the store is null or has no value does the gate decide: first from its
                    // cached value for LoadState.MANAGED_DEFAULT, then by CutoverGate.isEnabled,
                    // which also receives the ConfigProvider instance, the tracer and the counter.
                    if (gkStore == null || (override = gkStore.getKillSwitchValue(killSwitchKey)) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        override = CutoverGate.getCachedValue(stampId);
                        if (override == null) {
                            enabled = CutoverGate.isEnabled(
                                ConfigProvider.getInstance(), tracer, counter, stampId);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Builds the same handler as the registry path, so the result does not depend
                    // on which source answered.
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.postCutoverThreadViewBannerCtaHandler =
                            createPostCutoverBannerCta(ctx, r.fbUserSession, tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // Storing the state makes the decision permanent for this registry: later calls
                // skip everything above and only compare the memo with failed.
                r.postCutoverBannerController = state;
            } catch (Exception ex) {
                r.postCutoverBannerController = LoadState.failed;
                throw ex;
            } finally {
                // Both trace endings run on every path out of the try block and pair with the
                // beginSection call above. Removing either one would leave a section open whenever
                // a check runs.
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        // Returns true for loaded and false for failed. The memo cannot be null on a normal
        // return, because the block above either assigns it or rethrows.
        return r.postCutoverBannerController != LoadState.failed;
    }

    /**
     * Same three-layer decision as isPostCutoverBannerEnabled, with the kill-switch key taken from
     * GroupsStringTable and with GroupsBannerGate as the gate. The handler is built directly
     * through its constructor from the session, shared deps, thread key and threadActionListener.
     */
    public static boolean isHighlightsSettingBannerEnabled(ThreadBannerRegistry r) {
        if (r.highlightsSettingBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            String killSwitchKey = GroupsStringTable.get(123);
            tracer.beginSection(
                "messaging.groups.core.banner.highlightssetting.actionhandler."
                + "HighlightsSettingBannerActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.groups.plugins.core.banner."
                            + "highlightssetting.actionhandler.HighlightsSettingBannerActionHandler")) != null) {
                    // An explicit registry TRUE builds the handler for any thread key, group or
                    // not. The group condition further down applies only when the kill switch or
                    // the gate makes the decision.
                    if (fromRegistry) {
                        r.highlightsSettingBannerActionHandler = new HighlightsSettingBannerActionHandler(
                            r.fbUserSession,
                            r.commonBannerDeps,
                            r.threadKey,
                            r.threadActionListener);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null || (override = gkStore.getKillSwitchValue(killSwitchKey)) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        override = GroupsBannerGate.getCachedValue(stampId);
                        if (override == null) {
                            // Unlike CutoverGate.isEnabled, this evaluation takes no
                            // ConfigProvider, only the tracer, the counter and the stamp.
                            enabled = GroupsBannerGate.isEnabled(tracer, counter, stampId);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        ThreadKey tk = r.threadKey;
                        // The thread key goes through NullChecks before isGroup is called on it;
                        // the handler construction below reuses this local copy.
                        NullChecks.checkNotNull(tk, 0);
                        // Only group threads get this banner
                        if (tk.isGroup()) {
                            r.highlightsSettingBannerActionHandler = new HighlightsSettingBannerActionHandler(
                                r.fbUserSession,
                                r.commonBannerDeps,
                                tk,
                                r.threadActionListener);
                            state = LoadState.loaded;
                        } else {
                            // Example: the kill switch says TRUE but the thread is a one-to-one
                            // thread, so failed is stored. This and every later call on this
                            // registry then return false, even though the feature itself is on.
                            state = LoadState.failed;
                        }
                    } else {
                        state = LoadState.failed;
                    }
                }
                r.highlightsSettingBannerController = state;
            } catch (Exception ex) {
                r.highlightsSettingBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.highlightsSettingBannerController != LoadState.failed;
    }

    /**
     * Decides MarketplaceMsysBannerActionHandler with a kill-switch key read from StringTable and
     * with MarketplaceGate as the gate. Both paths build the handler from the context, session,
     * shared deps and thread key, and no thread-type condition applies.
     */
    public static boolean isMarketplaceBannerEnabled(ThreadBannerRegistry r) {
        if (r.marketplaceBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            // Read before the try block, so an exception here leaves marketplaceBannerController
            // null and the check is retried on the next call.
            String killSwitchKey = StringTable.get(245);
            tracer.beginSection(
                "messaging.marketplace.banner.msys.thread.actionhandler."
                + "MarketplaceMsysBannerActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.marketplace.banner.plugins."
                            + "msys.thread.actionhandler.MarketplaceMsysBannerActionHandler")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.marketplaceMsysBannerActionHandler = new MarketplaceMsysBannerActionHandler(
                            ctx,
                            r.fbUserSession,
                            r.commonBannerDeps,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null || (override = gkStore.getKillSwitchValue(killSwitchKey)) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        // A non-null cached Boolean decides without running the full evaluation.
                        // Only a null cache value reaches MarketplaceGate.isEnabled.
                        override = MarketplaceGate.getCachedValue(stampId);
                        if (override == null) {
                            enabled = MarketplaceGate.isEnabled(tracer, counter, stampId);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.marketplaceMsysBannerActionHandler = new MarketplaceMsysBannerActionHandler(
                            ctx,
                            r.fbUserSession,
                            r.commonBannerDeps,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // After this assignment, marketplaceMsysBannerActionHandler is non-null exactly
                // when the state is loaded, unless some other code assigns the public field
                // directly.
                r.marketplaceBannerController = state;
            } catch (Exception ex) {
                r.marketplaceBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.marketplaceBannerController != LoadState.failed;
    }

    /**
     * Decides CTWARedirectBannerActionHandler, with the result memoized in
     * marketingBannerController. The kill-switch key is a literal string here rather than a table
     * lookup, and the gate step is written out inline: CtwaRedirectGate.cachedValue is used only
     * when cachedVersion equals LoadState.MANAGED_DEFAULT and the value is non-null; otherwise
     * isEnabled computes the answer.
     */
    public static boolean isMarketingBannerEnabled(ThreadBannerRegistry r) {
        if (r.marketingBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            tracer.beginSection(
                "messaging.msys.thread.banner.datafetch.ctwaredirect.whatsappredirectbanner."
                + "actionhandler.CTWARedirectBannerActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect."
                            + "plugins.whatsappredirectbanner.actionhandler.CTWARedirectBannerActionHandler")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        // The handler receives fragmentManager in addition to the context, session
                        // and thread key. The gate path below builds it the same way.
                        r.ctwaRedirectBannerActionHandler = new CTWARedirectBannerActionHandler(
                            ctx,
                            r.fragmentManager,
                            r.fbUserSession,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null
                            || (override = gkStore.getKillSwitchValue(
                                "com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect."
                                + "plugins.whatsappredirectbanner."
                                + "MsysThreadBannerDatafetchCtwaredirectWhatsappredirectbannerKillSwitch")) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        // Example: if cachedVersion holds a different stamp, a leftover
                        // cachedValue of TRUE is ignored and isEnabled decides. If the stamp
                        // matches but cachedValue is null, isEnabled decides as well.
                        if (CtwaRedirectGate.cachedVersion == stampId) {
                            override = CtwaRedirectGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = CtwaRedirectGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = CtwaRedirectGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.ctwaRedirectBannerActionHandler = new CTWARedirectBannerActionHandler(
                            ctx,
                            r.fragmentManager,
                            r.fbUserSession,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // The memo is named for marketing, but it records the state of
                // ctwaRedirectBannerActionHandler.
                r.marketingBannerController = state;
            } catch (Exception ex) {
                r.marketingBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.marketingBannerController != LoadState.failed;
    }

    /**
     * Same decision as the others, memoized in graphQLThreadBannerController, but the whole body
     * sits inside a catch of Throwable that hands everything to rethrow, which throws the same
     * object again, so callers see the same exceptions. The handler is built field by field, with
     * its service handle scoped to the session through UserScopedInjector.
     */
    public static boolean isGraphQLThreadBannerEnabled(ThreadBannerRegistry r) {
        try {
            if (r.graphQLThreadBannerController == null) {
                AtomicInteger counter = CoroutineErrors.newAtomicInteger();
                PluginLoadTracer tracer = r.pluginLoadTracer;
                tracer.beginSection(
                    "messaging.msys.thread.banner.actionhandler.graphqlbanner."
                    + "GraphQLThreadViewBannerActionHandler");
                try {
                    GatekeeperStore registry = r.pluginRegistry;
                    Boolean fromRegistry;
                    Object state;
                    if (registry != null
                            && (fromRegistry = registry.lookupPluginFlag(
                                "com.facebook.messaging.msys.thread.plugins.banner.actionhandler."
                                + "graphqlbanner.GraphQLThreadViewBannerActionHandler")) != null) {
                        if (fromRegistry) {
                            FbUserSession uid = r.fbUserSession;
                            // The session is checked before it is stored and used as the scope of
                            // the lazy service handle, so the handle is always tied to the same
                            // session as the handler.
                            NullChecks.checkNotNull(uid, 0);
                            GraphQLThreadViewBannerActionHandler handler =
                                new GraphQLThreadViewBannerActionHandler();
                            handler.fbUserSession = uid;
                            handler.graphQLServiceHandle =
                                UserScopedInjector.lazy(uid, 82641);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            r.graphQLThreadViewBannerActionHandler = handler;
                            state = LoadState.loaded;
                        } else {
                            state = LoadState.failed;
                        }
                    } else {
                        GatekeeperStore2 gkStore = r.featureFlagStore;
                        Boolean override;
                        boolean enabled;
                        // This kill-switch key and ThreadBannerActionGate are shared with
                        // isQuickPromotionBannerEnabled, so the one switch governs both plugins,
                        // although each method memoizes its own result.
                        if (gkStore == null
                                || (override = gkStore.getKillSwitchValue(
                                    "com.facebook.messaging.msys.thread.plugins.banner.actionhandler."
                                    + "MsysThreadBannerActionhandlerKillSwitch")) == null) {
                            int stampId = LoadState.MANAGED_DEFAULT;
                            if (ThreadBannerActionGate.cachedVersion == stampId) {
                                override = ThreadBannerActionGate.cachedValue;
                                if (override != null) {
                                    enabled = override;
                                } else {
                                    enabled = ThreadBannerActionGate.isEnabled(tracer, counter, stampId);
                                }
                            } else {
                                enabled = ThreadBannerActionGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = override;
                        }
                        if (enabled) {
                            FbUserSession uid = r.fbUserSession;
                            NullChecks.checkNotNull(uid, 0);
                            GraphQLThreadViewBannerActionHandler handler =
                                new GraphQLThreadViewBannerActionHandler();
                            handler.fbUserSession = uid;
                            handler.graphQLServiceHandle =
                                UserScopedInjector.lazy(uid, 82641);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Assigned to the registry only after the handler's fields are filled
                            // in, so on this path the registry never holds a handler without its
                            // session or service handle.
                            r.graphQLThreadViewBannerActionHandler = handler;
                            state = LoadState.loaded;
                        } else {
                            state = LoadState.failed;
                        }
                    }
                    r.graphQLThreadBannerController = state;
                } catch (Exception ex) {
                    r.graphQLThreadBannerController = LoadState.failed;
                    throw ex;
                } finally {
                    PluginHelpers.endPluginSection();
                    TraceLogger.endSection(2);
                }
            }
            return r.graphQLThreadBannerController != LoadState.failed;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decides QuickPromotionTopBannerActionHandler under the same kill switch and gate as
     * isGraphQLThreadBannerEnabled, and builds it from the context, session, thread key and
     * composerListenerDeps. The two results are memoized separately, so one can be loaded while
     * the other is failed, for example when the registry holds an explicit flag for only one of
     * them.
     */
    public static boolean isQuickPromotionBannerEnabled(ThreadBannerRegistry r) {
        if (r.quickPromotionBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            tracer.beginSection(
                "messaging.msys.thread.banner.actionhandler.quickpromotion."
                + "QuickPromotionTopBannerActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.msys.thread.plugins.banner.actionhandler."
                            + "quickpromotion.QuickPromotionTopBannerActionHandler")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        FbUserSession uid = r.fbUserSession;
                        ThreadKey tk = r.threadKey;
                        r.quickPromotionTopBannerActionHandler = new QuickPromotionTopBannerActionHandler(
                            ctx,
                            uid,
                            tk,
                            r.composerListenerDeps);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null
                            || (override = gkStore.getKillSwitchValue(
                                "com.facebook.messaging.msys.thread.plugins.banner.actionhandler."
                                + "MsysThreadBannerActionhandlerKillSwitch")) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        // The cached value counts only if it was stored under the current stamp. A
                        // mismatch or a null value falls through to the full evaluation with the
                        // tracer and counter.
                        if (ThreadBannerActionGate.cachedVersion == stampId) {
                            override = ThreadBannerActionGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = ThreadBannerActionGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = ThreadBannerActionGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        FbUserSession uid = r.fbUserSession;
                        ThreadKey tk = r.threadKey;
                        r.quickPromotionTopBannerActionHandler = new QuickPromotionTopBannerActionHandler(
                            ctx,
                            uid,
                            tk,
                            r.composerListenerDeps);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // Records the result for the quick promotion plugin alone;
                // graphQLThreadBannerController is neither read nor written here.
                r.quickPromotionBannerController = state;
            } catch (Exception ex) {
                r.quickPromotionBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.quickPromotionBannerController != LoadState.failed;
    }

    /**
     * Decides UnsendBannerCTAHandlerImplementation, memoized in promptBannerController, using the
     * unsend kill switch and UnsendGate. The handler receives only the context, thread key and
     * session, which are passed to BannerSupport.requireNonNullArgs before the handler is created;
     * the leading argument 1 is passed as it stands.
     */
    public static boolean isPromptBannerEnabled(ThreadBannerRegistry r) {
        if (r.promptBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            tracer.beginSection(
                "messaging.msys.thread.wellbeing.unsend.bannercta."
                + "UnsendBannerCTAHandlerImplementation");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.msys.thread.wellbeing.plugins.unsend."
                            + "bannercta.UnsendBannerCTAHandlerImplementation")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        FbUserSession uid = r.fbUserSession;
                        BannerSupport.requireNonNullArgs(1, ctx, tk, uid);
                        UnsendBannerCTAHandlerImplementation h =
                            new UnsendBannerCTAHandlerImplementation();
                        h.context = ctx;
                        h.threadKey = tk;
                        h.fbUserSession = uid;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        r.unsendBannerCtaHandler = h;
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null
                            || (override = gkStore.getKillSwitchValue(
                                "com.facebook.messaging.msys.thread.wellbeing.plugins.unsend."
                                + "MsysThreadWellbeingUnsendKillSwitch")) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        // Like the other inline gate checks, the cached value is used only under a
                        // matching stamp and only when non-null; any other case runs
                        // UnsendGate.isEnabled.
                        if (UnsendGate.cachedVersion == stampId) {
                            override = UnsendGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = UnsendGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = UnsendGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        FbUserSession uid = r.fbUserSession;
                        BannerSupport.requireNonNullArgs(1, ctx, tk, uid);
                        UnsendBannerCTAHandlerImplementation h =
                            new UnsendBannerCTAHandlerImplementation();
                        h.context = ctx;
                        h.threadKey = tk;
                        h.fbUserSession = uid;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Assigned only after the three fields are set; the registry and gate
                        // paths produce identical handlers.
                        r.unsendBannerCtaHandler = h;
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                r.promptBannerController = state;
            } catch (Exception ex) {
                r.promptBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.promptBannerController != LoadState.failed;
    }

    /**
     * Decides SpectraParentAddContactsActionHandler under NeoBannerKillSwitch and NeoBannerGate.
     * Its state variable is named created, but it holds the same LoadState values as the state
     * variables in the other methods.
     */
    public static boolean isSpectraAddContactBannerEnabled(ThreadBannerRegistry r) {
        if (r.spectraAddContactBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            tracer.beginSection(
                "messaging.neo.banner.spectraparentaddcontactsactionhandler."
                + "SpectraParentAddContactsActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object created;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.neo.plugins.banner."
                            + "spectraparentaddcontactsactionhandler.SpectraParentAddContactsActionHandler")) != null) {
                    if (fromRegistry) {
                        Context appCtx = r.context;
                        FbUserSession uid = r.fbUserSession;
                        ThreadKey tk = r.threadKey;
                        // The checks run in the order context, session, thread key, unlike
                        // createPostCutoverBannerCta, which passes context, thread key, session.
                        // Keep the order in mind when matching a failure to an argument.
                        RuntimeHelpers.checkNotNull3(appCtx, uid, tk);
                        SpectraParentAddContactsActionHandler handler =
                            new SpectraParentAddContactsActionHandler();
                        handler.context = appCtx;
                        handler.fbUserSession = uid;
                        handler.threadKey = tk;
                        // The lazy value is built from a HandlerThunk that holds the handler
                        // itself, so the handler's actionHandlerLazy refers back to its owner. The
                        // number is passed to the thunk as it stands.
                        handler.actionHandlerLazy = Lazies.create(
                            new HandlerThunk(handler, 156));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        r.spectraParentAddContactsActionHandler = handler;
                        created = LoadState.loaded;
                    } else {
                        created = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null
                            || (override = gkStore.getKillSwitchValue(
                                "com.facebook.messaging.neo.plugins.banner.NeoBannerKillSwitch")) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        if (NeoBannerGate.cachedVersion == stampId) {
                            override = NeoBannerGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = NeoBannerGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = NeoBannerGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context appCtx = r.context;
                        FbUserSession uid = r.fbUserSession;
                        ThreadKey tk = r.threadKey;
                        RuntimeHelpers.checkNotNull3(appCtx, uid, tk);
                        SpectraParentAddContactsActionHandler handler =
                            new SpectraParentAddContactsActionHandler();
                        handler.context = appCtx;
                        handler.fbUserSession = uid;
                        handler.threadKey = tk;
                        handler.actionHandlerLazy = Lazies.create(
                            new HandlerThunk(handler, 156));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        r.spectraParentAddContactsActionHandler = handler;
                        created = LoadState.loaded;
                    } else {
                        created = LoadState.failed;
                    }
                }
                // The memo is stored only after the handler, so a thrown constructor or lazy
                // creation reaches the catch with spectraParentAddContactsActionHandler still
                // null.
                r.spectraAddContactBannerController = created;
            } catch (Exception ex) {
                r.spectraAddContactBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.spectraAddContactBannerController != LoadState.failed;
    }

    /**
     * Decides SAMOrderProgressBannerActionHandler with a kill-switch key read from StringTable and
     * with SamOrderGate as the gate. Both paths pass the context, session, shared deps and thread
     * key to the constructor in the same order.
     */
    public static boolean isOrderProgressBannerEnabled(ThreadBannerRegistry r) {
        if (r.orderProgressBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            // As in isPostCutoverBannerEnabled, this lookup runs before the try block, so an
            // exception here leaves the memo null rather than failed.
            String killSwitchKey = StringTable.get(92);
            tracer.beginSection(
                "messaging.payments.samorderactivitybanner.actionhandler.fullbanner."
                + "SAMOrderProgressBannerActionHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.payments.plugins.samorderactivitybanner."
                            + "actionhandler.fullbanner.SAMOrderProgressBannerActionHandler")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        FbUserSession uid = r.fbUserSession;
                        r.samOrderProgressBannerActionHandler = new SAMOrderProgressBannerActionHandler(
                            ctx,
                            uid,
                            r.commonBannerDeps,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null || (override = gkStore.getKillSwitchValue(killSwitchKey)) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        if (SamOrderGate.cachedVersion == stampId) {
                            override = SamOrderGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = SamOrderGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = SamOrderGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        FbUserSession uid = r.fbUserSession;
                        r.samOrderProgressBannerActionHandler = new SAMOrderProgressBannerActionHandler(
                            ctx,
                            uid,
                            r.commonBannerDeps,
                            tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // From here on, later calls return the stored result without touching the
                // registry, the kill switch or SamOrderGate again.
                r.orderProgressBannerController = state;
            } catch (Exception ex) {
                r.orderProgressBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.orderProgressBannerController != LoadState.failed;
    }

    /**
     * Decides MsysThreadViewBannerCtaHandlerImplementation, memoized in
     * supportSignalBannerController, under ProactiveWarningKillSwitch and ProactiveWarningGate.
     * Like isGraphQLThreadBannerEnabled, the body is wrapped in a Throwable catch that rethrows
     * unchanged. The handler receives the context, shared deps, thread key and session, which
     * PluginHelpers.requireNonNullArgs checks together before construction.
     */
    public static boolean isSupportSignalBannerEnabled(ThreadBannerRegistry r) {
        try {
            if (r.supportSignalBannerController == null) {
                AtomicInteger counter = CoroutineErrors.newAtomicInteger();
                PluginLoadTracer tracer = r.pluginLoadTracer;
                tracer.beginSection(
                    "messaging.wellbeing.supportinclusion.proactivewarning.msys.msysthreadviewbannerctahandler."
                    + "MsysThreadViewBannerCtaHandlerImplementation");
                try {
                    GatekeeperStore registry = r.pluginRegistry;
                    Boolean fromRegistry;
                    Object state;
                    if (registry != null
                            && (fromRegistry = registry.lookupPluginFlag(
                                "com.facebook.messaging.wellbeing.supportinclusion."
                                + "plugins.proactivewarning.msys.msysthreadviewbannerctahandler."
                                + "MsysThreadViewBannerCtaHandlerImplementation")) != null) {
                        if (fromRegistry) {
                            Context ctx = r.context;
                            ThreadBannerDeps dep = r.commonBannerDeps;
                            ThreadKey tk = r.threadKey;
                            FbUserSession uid = r.fbUserSession;
                            PluginHelpers.requireNonNullArgs(ctx, dep, tk, uid);
                            MsysThreadViewBannerCtaHandlerImplementation handler =
                                new MsysThreadViewBannerCtaHandlerImplementation();
                            handler.context = ctx;
                            handler.commonBannerDeps = dep;
                            handler.threadKey = tk;
                            handler.fbUserSession = uid;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            r.msysThreadViewBannerCtaHandler = handler;
                            state = LoadState.loaded;
                        } else {
                            state = LoadState.failed;
                        }
                    } else {
                        GatekeeperStore2 gkStore = r.featureFlagStore;
                        Boolean override;
                        boolean enabled;
                        if (gkStore == null
                                || (override = gkStore.getKillSwitchValue(
                                    "com.facebook.messaging.wellbeing.supportinclusion."
                                    + "plugins.proactivewarning.ProactiveWarningKillSwitch")) == null) {
                            int stampId = LoadState.MANAGED_DEFAULT;
                            // The version test and the null test are joined in one condition here,
                            // so any miss goes to the else branch. Only that branch calls
                            // BannerSupport.ensureInitialized before the full evaluation; a cache
                            // hit skips the initialization.
                            if (ProactiveWarningGate.cachedVersion == stampId
                                    && (override = ProactiveWarningGate.cachedValue) != null) {
                                enabled = override;
                            } else {
                                BannerSupport.ensureInitialized();
                                enabled = ProactiveWarningGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = override;
                        }
                        if (enabled) {
                            Context ctx = r.context;
                            ThreadBannerDeps dep = r.commonBannerDeps;
                            ThreadKey tk = r.threadKey;
                            FbUserSession uid = r.fbUserSession;
                            PluginHelpers.requireNonNullArgs(ctx, dep, tk, uid);
                            MsysThreadViewBannerCtaHandlerImplementation handler =
                                new MsysThreadViewBannerCtaHandlerImplementation();
                            handler.context = ctx;
                            handler.commonBannerDeps = dep;
                            handler.threadKey = tk;
                            handler.fbUserSession = uid;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The four fields are set before the handler is published in the
                            // registry, matching the registry path above.
                            r.msysThreadViewBannerCtaHandler = handler;
                            state = LoadState.loaded;
                        } else {
                            state = LoadState.failed;
                        }
                    }
                    r.supportSignalBannerController = state;
                } catch (Exception ex) {
                    r.supportSignalBannerController = LoadState.failed;
                    throw ex;
                } finally {
                    PluginHelpers.endPluginSection();
                    TraceLogger.endSection(2);
                }
            }
            return r.supportSignalBannerController != LoadState.failed;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decides MessageRequestMsysBannerHandler, memoized in unknownSenderBannerController, under
     * its own kill switch and MessageRequestGate. Both paths delegate construction to
     * createMessageRequestBanner, so the handler's coroutine scope and intent builder are created
     * only once the plugin is known to be enabled.
     */
    public static boolean isUnknownSenderBannerEnabled(ThreadBannerRegistry r) {
        if (r.unknownSenderBannerController == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginLoadTracer tracer = r.pluginLoadTracer;
            tracer.beginSection(
                "messaging.wellbeing.unknowncontact.messagerequests.threadview.msysbanneractionhandler."
                + "MessageRequestMsysBannerHandler");
            try {
                GatekeeperStore registry = r.pluginRegistry;
                Boolean fromRegistry;
                Object state;
                if (registry != null
                        && (fromRegistry = registry.lookupPluginFlag(
                            "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins."
                            + "threadview.msysbanneractionhandler.MessageRequestMsysBannerHandler")) != null) {
                    if (fromRegistry) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.messageRequestMsysBannerHandler =
                            createMessageRequestBanner(ctx, r.fbUserSession, tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                } else {
                    GatekeeperStore2 gkStore = r.featureFlagStore;
                    Boolean override;
                    boolean enabled;
                    if (gkStore == null
                            || (override = gkStore.getKillSwitchValue(
                                "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins."
                                + "threadview.WellbeingUnknowncontactMessagerequestsThreadviewKillSwitch")) == null) {
                        int stampId = LoadState.MANAGED_DEFAULT;
                        if (MessageRequestGate.cachedVersion == stampId) {
                            override = MessageRequestGate.cachedValue;
                            if (override != null) {
                                // A cached TRUE or FALSE for the current stamp decides without
                                // calling MessageRequestGate.isEnabled.
                                enabled = override;
                            } else {
                                enabled = MessageRequestGate.isEnabled(tracer, counter, stampId);
                            }
                        } else {
                            enabled = MessageRequestGate.isEnabled(tracer, counter, stampId);
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        Context ctx = r.context;
                        ThreadKey tk = r.threadKey;
                        r.messageRequestMsysBannerHandler =
                            createMessageRequestBanner(ctx, r.fbUserSession, tk);
                        state = LoadState.loaded;
                    } else {
                        state = LoadState.failed;
                    }
                }
                // Example: the registry is null and the kill-switch store returns FALSE, so failed
                // is stored. messageRequestMsysBannerHandler stays null, and this call and every
                // later one return false.
                r.unknownSenderBannerController = state;
            } catch (Exception ex) {
                r.unknownSenderBannerController = LoadState.failed;
                throw ex;
            } finally {
                PluginHelpers.endPluginSection();
                TraceLogger.endSection(2);
            }
        }
        return r.unknownSenderBannerController != LoadState.failed;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, as RuntimeException here, and the cast to a type
        // parameter is erased, so the compiler accepts throwing any Throwable without a throws
        // clause, and the object thrown is the original one. The method never returns normally;
        // its RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
