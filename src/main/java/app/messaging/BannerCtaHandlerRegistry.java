/*
 * Decides, at most once per plugin for each registry instance, whether each banner call-to-action
 * handler should exist, builds the ones that should, and keeps the outcome. Each static ensure
 * method takes the registry and, on its first call, checks pluginOverrides first, then a kill
 * switch read through configStore, then a gate whose cached answer counts only when it matches
 * LoadState2.currentVersion. The outcome goes into the plugin's result field as LoadState2.LOADED
 * or LoadState2.DISABLED, and a built handler goes into the matching handler field; later calls
 * answer from the result field alone. Handlers capture context, userSession, actionHandler and
 * threadKey when they are built, so these fields should be set before the first call. An exception
 * thrown after tracing starts leaves the plugin DISABLED and still reaches the caller.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.groupchatupgrades.seecommunitythreadviewbannerctahandler.GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannernavigateclickhandler.PinnedMessageBannerNavigateClickHandlerImplementation;
import com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannershowallclickhandler.PinnedMessageBannerShowAllClickHandlerImplementation;
import com.facebook.messaging.marketplace.banner.plugins.createnewitemcta.MarketplaceCreateNewItemCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.markasavailablecta.MarketplaceMarkAsAvailableCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.marksoldwithtxnsurveyscaledcta.MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.moreoptionscta.MarketplaceMoreOptionsCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.opennativecta.MarketplaceOpenNativeCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.reportbuyercta.MarketplaceReportBuyerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.reportsellercta.MarketplaceReportSellerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.scaledratebuyercta.MarketplaceScaledRateBuyerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.scaledratesellercta.MarketplaceScaledRateSellerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.seedetailscta.MarketplaceSeeDetailsCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.servermutationandopennativecta.MarketplaceServerMutationAndOpenNativeCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.servermutationcta.MarketplaceServerMutationCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewmoreitemscta.MarketplaceViewMoreItemsCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewprofilecta.MarketplaceViewProfileCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewsimilaritemscta.MarketplaceViewSimilarItemsCtaHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect.plugins.whatsappredirectbanner.ctahandler.CTWARedirectBannerCtaHandler;
import com.facebook.messaging.payments.plugins.samorderactivitybanner.actionhandler.cta.SAMOrderActivityBannerCtaHandler;
import com.facebook.payments.p2p.messenger.plugins.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Lazily resolves the banner CTA handler plugins. Each plugin is enabled either by an
 * explicit plugin override or, failing that, by its kill switch.
 */
public final class BannerCtaHandlerRegistry {
    public int version;
    /**
     * Read only while a plugin is being resolved. Handlers built field by field receive this
     * reference at that moment, so reassigning the field afterwards does not reach a handler that
     * already exists. It goes to most marketplace, payment and redirect handlers, but the
     * pinned-message and mark-as-sold handlers never receive it.
     */
    public Context context;
    /**
     * The one registry value that every handler in this class receives. Each ensure method reads
     * it only on a branch that builds a handler, so a plugin resolved to DISABLED never touches
     * it.
     */
    public FbUserSession userSession;
    /**
     * Kill-switch source, consulted only when pluginOverrides gives no answer for the plugin. It
     * may be null; a null store and a null reading from it both hand the decision to the plugin's
     * gate.
     */
    public GatekeeperStore2 configStore;
    /**
     * This and the other handler-typed fields stay null until their ensure method builds them.
     * Each is assigned just before LOADED is stored, so a handler field is non-null only once its
     * ensure method has returned true; check that return value before reading one.
     */
    public GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation groupChatUpgradeHandler;
    public PinnedMessageBannerNavigateClickHandlerImplementation pinnedMessageNavigateHandler;
    public PinnedMessageBannerShowAllClickHandlerImplementation pinnedMessageShowAllHandler;
    public MarketplaceCreateNewItemCtaHandler createNewItemHandler;
    public MarketplaceMarkAsAvailableCtaHandler markAsAvailableHandler;
    public MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler markAsSoldHandler;
    public MarketplaceMoreOptionsCtaHandler moreOptionsHandler;
    public MarketplaceOpenNativeCtaHandler openNativeHandler;
    public MarketplaceReportBuyerCtaHandler reportBuyerHandler;
    public MarketplaceReportSellerCtaHandler reportSellerHandler;
    public MarketplaceScaledRateBuyerCtaHandler scaledRateBuyerHandler;
    public MarketplaceScaledRateSellerCtaHandler scaledRateSellerHandler;
    public MarketplaceSeeDetailsCtaHandler seeDetailsHandler;
    public MarketplaceServerMutationAndOpenNativeCtaHandler serverMutationAndOpenNativeHandler;
    public MarketplaceServerMutationCtaHandler serverMutationHandler;
    public MarketplaceViewMoreItemsCtaHandler viewMoreItemsHandler;
    public MarketplaceViewProfileCtaHandler viewProfileHandler;
    public MarketplaceViewSimilarItemsCtaHandler viewSimilarItemsHandler;
    /**
     * Read only by ensureMoreOptionsCta, which passes it, together with actionHandler, to the
     * more-options handler constructor at resolution time.
     */
    public ThreadKey threadKey;
    public CTWARedirectBannerCtaHandler ctwaRedirectHandler;
    public SAMOrderActivityBannerCtaHandler samOrderActivityHandler;
    /**
     * Highest-priority switch. A non-null Boolean from isPluginEnabled decides the plugin
     * outright, and neither the kill switch nor the gate is read. The field may be null, which
     * acts the same as having no override for any plugin.
     */
    public GatekeeperStore pluginOverrides;
    /**
     * Not null-checked. Every ensure method calls trackPlugin on it before entering its try block,
     * so a failure there escapes without storing any state; the result field stays null and the
     * next call tries again from the start.
     */
    public TraceSession3 pluginTracker;
    /**
     * On the kill-switch path the two pinned-message methods store DISABLED when this is null. The
     * more-options handler also receives it, with no null test before its constructor runs.
     */
    public BannerActionHandler actionHandler;
    public PaymentAcceptPendingPaymentHandler acceptPendingPaymentHandler;
    public String[] lookupKeys;

    // Load state per plugin: null until resolved, then LoadState2.LOADED or LoadState2.DISABLED.
    public Object groupChatUpgradeResult;
    public Object pinnedNavigateResult;
    public Object pinnedShowAllResult;
    public Object createNewItemResult;
    public Object markAsAvailableResult;
    public Object markAsSoldResult;
    public Object moreOptionsResult;
    public Object openNativeResult;
    public Object reportBuyerResult;
    public Object reportSellerResult;
    public Object scaledRateBuyerResult;
    public Object scaledRateSellerResult;
    public Object seeDetailsResult;
    public Object serverMutationAndOpenNativeResult;
    public Object serverMutationResult;
    public Object viewMoreItemsResult;
    public Object viewProfileResult;
    public Object viewSimilarItemsResult;
    public Object ctwaRedirectResult;
    public Object samOrderResult;
    public Object acceptPaymentResult;

    /**
     * Resolves the group chat upgrade CTA on its first call and reports whether it can be used.
     * True means the stored state is LOADED and groupChatUpgradeHandler holds a handler built from
     * context and userSession.
     */
    public static boolean ensureGroupChatUpgradeCta(BannerCtaHandlerRegistry registry) {
        // A null state means the plugin has not been resolved yet. Once LOADED or DISABLED is
        // stored, this block is skipped, so the decision stays fixed for this registry even if
        // overrides or kill switches change later.
        if (registry.groupChatUpgradeResult == null) {
            // A fresh counter for this resolution attempt. It reaches the gate only when the gate
            // has to compute its answer, so it goes unused whenever an override, the kill switch
            // or a current cached value decides the plugin.
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // The kill-switch key is fetched before the try block. A failure here, like one in
            // trackPlugin, therefore escapes without marking the plugin DISABLED.
            String key = StringTable12.lookupString(108);
            // The tracker receives the plugin path without the leading package prefix and without
            // the plugins segment. It does not equal the override key used below, so a search by
            // one string will not find the other.
            tracker.trackPlugin("messaging.communitymessaging.groupchatupgrades.seecommunitythreadviewbannerctahandler.GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                // The assignment inside the condition leaves the override in value. Only a
                // non-null Boolean counts, so an overrides store with no entry for this plugin
                // falls through to the kill switch. Example: if the override is FALSE while the
                // kill switch would read TRUE, the plugin still ends up DISABLED.
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.communitymessaging.plugins.groupchatupgrades.seecommunitythreadviewbannerctahandler.GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation"))
                        != null) {
                    // value cannot be null here, because the condition above rejected null, so
                    // unboxing it does not throw.
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // These checks run before the handler is created. If either one throws,
                        // the catch block stores DISABLED and rethrows, and this registry does not
                        // try the plugin again.
                        ParameterChecks.checkNotNullParameter(context, 0);
                        ParameterChecks.checkNotNullParameter(userSession, 1);
                        GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation handler = new GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation();
                        handler.context = context;
                        handler.userSession = userSession;
                        // The write to a volatile field comes after the handler's fields are set
                        // and before the handler is published into the registry. Under the Java
                        // memory model this keeps those field stores ordered ahead of the
                        // publishing assignment below.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The handler is stored before the state becomes LOADED. Anyone who sees
                        // LOADED through this thread's ordering also finds the handler field
                        // filled.
                        registry.groupChatUpgradeHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    // Reached only when there is no overrides store or it has no entry for this
                    // plugin. From here the kill switch decides, and the gate decides when the
                    // kill switch is silent.
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    // The check short-circuits: with no configStore the kill switch is never read.
                    // A null reading is treated the same as having no store, and the decision
                    // passes to GroupChatUpgradeGate.
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        // The gate's cached answer counts only when its cachedVersion equals this
                        // generation. Example: with currentVersion 5 and cachedVersion 4, the gate
                        // recomputes even if cachedEnabled holds TRUE; with cachedVersion 5 and
                        // cachedEnabled null, it also recomputes; only 5 with a non-null value
                        // reuses the cache.
                        int generation = LoadState2.currentVersion;
                        if (GroupChatUpgradeGate.cachedVersion == generation) {
                            value = GroupChatUpgradeGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = GroupChatUpgradeGate.isGroupChatUpgradeEnabled(tracker, counter, generation);
                            }
                        } else {
                            enabled = GroupChatUpgradeGate.isGroupChatUpgradeEnabled(tracker, counter, generation);
                        }
                    } else {
                        // The kill-switch Boolean is used directly as the enabled flag, so TRUE
                        // builds the handler and FALSE disables it. No inversion happens here.
                        enabled = value;
                    }
                    // This builds the handler exactly as the override branch does. A change to how
                    // the handler is set up has to be made in both branches, or the result will
                    // depend on which switch enabled the plugin.
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkNotNullParameter(context, 0);
                        ParameterChecks.checkNotNullParameter(userSession, 1);
                        GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation handler = new GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation();
                        handler.context = context;
                        handler.userSession = userSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.groupChatUpgradeHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The state is stored only after every step has succeeded. A plain return path
                // never leaves the field null once it gets this far.
                registry.groupChatUpgradeResult = result;
            } catch (Exception exception) {
                registry.groupChatUpgradeResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                // This runs after success and after the rethrow alike, so these tracing calls
                // follow every attempt that got past trackPlugin.
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // The state is compared by reference with DISABLED. Every other stored state, which in
        // this method can only be LOADED, reads as true.
        return registry.groupChatUpgradeResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the pinned-message navigate click CTA. It differs from the group chat upgrade
     * method in that, on the kill-switch path, it also needs a non-null actionHandler before it
     * builds anything.
     */
    public static boolean ensurePinnedMessageNavigateCta(BannerCtaHandlerRegistry registry) {
        if (registry.pinnedNavigateResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // This is the same key ensurePinnedMessageShowAllCta uses, so both pinned-message
            // handlers share one kill switch and one PinnedMessageGate. Each still keeps its own
            // result field and is resolved by its own first call.
            String key = StringTable9.getString(91);
            tracker.trackPlugin("messaging.communitymessaging.pinnedmessages.pinnedmessagebannernavigateclickhandler.PinnedMessageBannerNavigateClickHandlerImplementation");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannernavigateclickhandler.PinnedMessageBannerNavigateClickHandlerImplementation"))
                        != null) {
                    // On this forced-on branch, actionHandler is copied into the handler without a
                    // null test. An override of TRUE therefore yields LOADED even when
                    // actionHandler is null, while the kill-switch path below would yield DISABLED
                    // in that case.
                    if (value) {
                        FbUserSession userSession = registry.userSession;
                        BannerActionHandler actionHandler = registry.actionHandler;
                        // Only userSession is checked here. The handler never receives context.
                        ParameterChecks.checkFirstParameter(userSession);
                        PinnedMessageBannerNavigateClickHandlerImplementation handler = new PinnedMessageBannerNavigateClickHandlerImplementation();
                        handler.userSession = userSession;
                        handler.actionHandler = actionHandler;
                        // The lazy service is requested by a fixed id, and the same id appears in
                        // the kill-switch branch and in both branches of the show-all method. Keep
                        // them in step if the id changes.
                        handler.lazyService = ServiceInjector.getLazy(115562);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.pinnedMessageNavigateHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        int generation = LoadState2.currentVersion;
                        // The same generation rule as the other gates applies: a cached
                        // PinnedMessageGate answer counts only when its cachedVersion equals
                        // LoadState2.currentVersion, and otherwise isPinnedMessageEnabled computes
                        // it.
                        if (PinnedMessageGate.cachedVersion == generation) {
                            value = PinnedMessageGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = PinnedMessageGate.isPinnedMessageEnabled(tracker, counter, generation);
                            }
                        } else {
                            enabled = PinnedMessageGate.isPinnedMessageEnabled(tracker, counter, generation);
                        }
                    } else {
                        enabled = value;
                    }
                    BannerActionHandler actionHandler;
                    // There are three outcomes. The gate or switch is off, giving DISABLED; it is
                    // on but actionHandler is null, also giving DISABLED; only when both are
                    // present is the handler built. Example: the kill switch reads TRUE and
                    // actionHandler is null, so DISABLED is stored and the method returns false.
                    if (!enabled) {
                        result = LoadState2.DISABLED;
                    } else if ((actionHandler = registry.actionHandler) == null) {
                        result = LoadState2.DISABLED;
                    } else {
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(userSession);
                        PinnedMessageBannerNavigateClickHandlerImplementation handler = new PinnedMessageBannerNavigateClickHandlerImplementation();
                        handler.userSession = userSession;
                        handler.actionHandler = actionHandler;
                        handler.lazyService = ServiceInjector.getLazy(115562);
                        // As in the override branch, the volatile write comes after the handler's
                        // fields are filled and before the handler is published.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.pinnedMessageNavigateHandler = handler;
                        result = LoadState2.LOADED;
                    }
                }
                // Whichever of the three outcomes above applied, exactly one state is stored here,
                // and this plugin is never resolved again for this registry.
                registry.pinnedNavigateResult = result;
            } catch (Exception exception) {
                // If the lazy lookup or a parameter check fails, the state becomes DISABLED, so
                // later calls report false even though the kill switch may have said yes.
                registry.pinnedNavigateResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns false both when the plugin was switched off and when actionHandler was missing;
        // callers cannot tell these two cases apart from this value.
        return registry.pinnedNavigateResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the pinned-message show-all CTA under the same rules as the navigate CTA. The
     * override decides on its own; otherwise the kill switch or PinnedMessageGate must say yes and
     * actionHandler must be non-null.
     */
    public static boolean ensurePinnedMessageShowAllCta(BannerCtaHandlerRegistry registry) {
        if (registry.pinnedShowAllResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // This shares its kill switch with the navigate CTA, so flipping it affects both. A
            // plugin that is already resolved keeps its stored state regardless.
            String key = StringTable9.getString(91);
            tracker.trackPlugin("messaging.communitymessaging.pinnedmessages.pinnedmessagebannershowallclickhandler.PinnedMessageBannerShowAllClickHandlerImplementation");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.communitymessaging.plugins.pinnedmessages.pinnedmessagebannershowallclickhandler.PinnedMessageBannerShowAllClickHandlerImplementation"))
                        != null) {
                    // Like the navigate method's override branch, this builds the handler without
                    // testing actionHandler, so a TRUE override stores LOADED with whatever
                    // actionHandler holds, null included.
                    if (value) {
                        FbUserSession userSession = registry.userSession;
                        BannerActionHandler actionHandler = registry.actionHandler;
                        ParameterChecks.checkFirstParameter(userSession);
                        PinnedMessageBannerShowAllClickHandlerImplementation handler = new PinnedMessageBannerShowAllClickHandlerImplementation();
                        handler.userSession = userSession;
                        handler.actionHandler = actionHandler;
                        handler.lazyService = ServiceInjector.getLazy(115562);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.pinnedMessageShowAllHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        int generation = LoadState2.currentVersion;
                        if (PinnedMessageGate.cachedVersion == generation) {
                            value = PinnedMessageGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = PinnedMessageGate.isPinnedMessageEnabled(tracker, counter, generation);
                            }
                        } else {
                            // On a generation mismatch the gate computes its answer, receiving the
                            // tracker and the counter created for this attempt.
                            enabled = PinnedMessageGate.isPinnedMessageEnabled(tracker, counter, generation);
                        }
                    } else {
                        enabled = value;
                    }
                    // Same decision as the navigate method, written as nested tests. A disabled
                    // plugin never reads userSession or actionHandler.
                    if (!enabled) {
                        result = LoadState2.DISABLED;
                    } else {
                        FbUserSession userSession = registry.userSession;
                        BannerActionHandler actionHandler = registry.actionHandler;
                        // When actionHandler is null, DISABLED is stored and the userSession check
                        // below is never reached.
                        if (actionHandler == null) {
                            result = LoadState2.DISABLED;
                        } else {
                            ParameterChecks.checkFirstParameter(userSession);
                            PinnedMessageBannerShowAllClickHandlerImplementation handler = new PinnedMessageBannerShowAllClickHandlerImplementation();
                            handler.userSession = userSession;
                            handler.actionHandler = actionHandler;
                            handler.lazyService = ServiceInjector.getLazy(115562);
                            // The volatile write again separates filling the handler's fields from
                            // publishing it into pinnedMessageShowAllHandler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            registry.pinnedMessageShowAllHandler = handler;
                            result = LoadState2.LOADED;
                        }
                    }
                }
                // Stores the single outcome of this attempt; from now on the null test at the top
                // of this method fails and the block is skipped.
                registry.pinnedShowAllResult = result;
            } catch (Exception exception) {
                // A failure while the handler is being built leaves pinnedMessageShowAllHandler
                // unset and the state DISABLED, then rethrows.
                registry.pinnedShowAllResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True only when LOADED was stored, which also means pinnedMessageShowAllHandler is set.
        return registry.pinnedShowAllResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace create-new-item CTA. This method and the other marketplace ensure
     * methods read the same MarketplaceThreadBannerKillSwitch key and LaunchGateThree, so they
     * switch on and off together unless a per-plugin override is set for one of them.
     */
    public static boolean ensureCreateNewItemCta(BannerCtaHandlerRegistry registry) {
        if (registry.createNewItemResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // There is no key local here. The marketplace kill-switch key is written inline in the
            // readKillSwitch call below, and the same literal is repeated in every marketplace
            // ensure method.
            tracker.trackPlugin("messaging.marketplace.banner.createnewitemcta.MarketplaceCreateNewItemCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.createnewitemcta.MarketplaceCreateNewItemCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // Context is checked first and userSession second. If either check throws,
                        // the catch records DISABLED for this plugin only; the other marketplace
                        // CTAs are resolved separately.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceCreateNewItemCtaHandler handler = new MarketplaceCreateNewItemCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        // A new lazy dependency is created for each handler built. Because the
                        // handler is created only while this plugin is being resolved, later calls
                        // do not create it again.
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.createNewItemHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    // The marketplace kill switch is read once per marketplace plugin resolved,
                    // not once for the whole set, because each marketplace method reads it on its
                    // own first call.
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        // Instead of comparing a cachedVersion field in this method, the
                        // generation is passed to LaunchGateThree.getCachedEnabled. A null answer
                        // leads to the full evaluation in isMarketplaceBannerEnabled.
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    // Both branches fill the same four handler fields. The override branch and
                    // this one must stay identical so that the handler does not depend on which
                    // switch enabled it.
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceCreateNewItemCtaHandler handler = new MarketplaceCreateNewItemCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.createNewItemHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The state is stored only after the handler, when one is built, has already been
                // published into createNewItemHandler.
                registry.createNewItemResult = result;
            } catch (Exception exception) {
                // DISABLED here is permanent for this registry; there is no path back to null, so
                // a failed resolution is never retried.
                registry.createNewItemResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns true for LOADED, which is the only other state this method can store.
        return registry.createNewItemResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace mark-as-available CTA under the shared marketplace kill switch and
     * LaunchGateThree, with its own override key and its own result field.
     */
    public static boolean ensureMarkAsAvailableCta(BannerCtaHandlerRegistry registry) {
        if (registry.markAsAvailableResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.markasavailablecta.MarketplaceMarkAsAvailableCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.markasavailablecta.MarketplaceMarkAsAvailableCtaHandler"))
                        != null) {
                    if (value) {
                        // The handler is built through its constructor with userSession first and
                        // context second. No parameter checks or volatile write happen in this
                        // method, so any validation is left to the constructor, and an exception
                        // from it is recorded as DISABLED.
                        registry.markAsAvailableHandler = new MarketplaceMarkAsAvailableCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        // Example: if LaunchGateThree.getCachedEnabled returns FALSE for the
                        // current generation, enabled is false, no constructor runs, and the
                        // method returns false without calling isMarketplaceBannerEnabled.
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The constructor arguments match the override branch, so the handler is
                        // the same whichever switch enabled it.
                        registry.markAsAvailableHandler = new MarketplaceMarkAsAvailableCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // This state is independent of the other marketplace CTAs; resolving this one
                // neither reads nor changes theirs.
                registry.markAsAvailableResult = result;
            } catch (Exception exception) {
                registry.markAsAvailableResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True only after a successful construction; markAsAvailableHandler is set whenever this
        // returns true.
        return registry.markAsAvailableResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace mark-as-sold CTA. Its handler needs only userSession and a lazy
     * service, and it never receives context.
     */
    public static boolean ensureMarkAsSoldCta(BannerCtaHandlerRegistry registry) {
        if (registry.markAsSoldResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // The tracker name is logged before the override is checked, so every first call is
            // traced, including one that ends in DISABLED.
            tracker.trackPlugin("messaging.marketplace.banner.marksoldwithtxnsurveyscaledcta.MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.marksoldwithtxnsurveyscaledcta.MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler"))
                        != null) {
                    if (value) {
                        FbUserSession userSession = registry.userSession;
                        // Only the session is checked, at argument position zero, and this happens
                        // before the handler is allocated.
                        ParameterChecks.checkNotNullParameter(userSession, 0);
                        MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler handler = new MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler();
                        handler.userSession = userSession;
                        // The lazy service comes from a fixed id used only by this plugin in this
                        // class, and the same id appears in both branches.
                        handler.lazyService = ServiceInjector.getLazy(231336);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.markAsSoldHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // The gate is evaluated only when both the overrides store and the
                            // kill switch gave no answer and LaunchGateThree had nothing usable
                            // for this generation.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    // With enabled true the handler is built exactly as in the override branch;
                    // with false no service lookup happens at all.
                    if (enabled) {
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkNotNullParameter(userSession, 0);
                        MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler handler = new MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler();
                        handler.userSession = userSession;
                        handler.lazyService = ServiceInjector.getLazy(231336);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.markAsSoldHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored after the handler is published into markAsSoldHandler.
                registry.markAsSoldResult = result;
            } catch (Exception exception) {
                // A failure in the service lookup or the session check ends here and leaves the
                // plugin DISABLED for the rest of this registry's life.
                registry.markAsSoldResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns whether a handler was built, read from the stored state rather than from
        // markAsSoldHandler.
        return registry.markAsSoldResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace more-options CTA. Its handler is the only one here built from
     * threadKey, and it also takes actionHandler, so both should be set before the first call.
     */
    public static boolean ensureMoreOptionsCta(BannerCtaHandlerRegistry registry) {
        if (registry.moreOptionsResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.moreoptionscta.MarketplaceMoreOptionsCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.moreoptionscta.MarketplaceMoreOptionsCtaHandler"))
                        != null) {
                    if (value) {
                        // The constructor takes context, userSession, threadKey and actionHandler
                        // in that order. Unlike the pinned-message methods, this one stores LOADED
                        // even when actionHandler or threadKey is null; whatever checking happens
                        // is left to the constructor.
                        registry.moreOptionsHandler = new MarketplaceMoreOptionsCtaHandler(registry.context, registry.userSession, registry.threadKey, registry.actionHandler);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // The tracker and this attempt's counter reach the marketplace gate
                            // only on this fallback path.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // Values are read from the registry now; later changes to threadKey or
                        // actionHandler are not seen by a handler that already exists.
                        registry.moreOptionsHandler = new MarketplaceMoreOptionsCtaHandler(registry.context, registry.userSession, registry.threadKey, registry.actionHandler);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Once stored, the decision holds even if the thread shown changes. A new thread
                // needs a registry with its own state fields.
                registry.moreOptionsResult = result;
            } catch (Exception exception) {
                // If the constructor throws, for example over a missing argument, the plugin
                // becomes DISABLED and the exception propagates.
                registry.moreOptionsResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True means moreOptionsHandler was built with the threadKey and actionHandler the
        // registry held at resolution time.
        return registry.moreOptionsResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace open-native CTA under the shared marketplace kill switch; its
     * handler is built through a constructor taking userSession and context.
     */
    public static boolean ensureOpenNativeCta(BannerCtaHandlerRegistry registry) {
        if (registry.openNativeResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.opennativecta.MarketplaceOpenNativeCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.opennativecta.MarketplaceOpenNativeCtaHandler"))
                        != null) {
                    if (value) {
                        // A TRUE override builds the handler even when the marketplace kill switch
                        // is off, because the kill switch is never read on this branch.
                        registry.openNativeHandler = new MarketplaceOpenNativeCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        // Example: if the kill switch reads null and LaunchGateThree returns null
                        // for this generation, isMarketplaceBannerEnabled decides; a true answer
                        // there leads to construction below.
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The arguments are passed session first, then context, matching the
                        // override branch above.
                        registry.openNativeHandler = new MarketplaceOpenNativeCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Recorded as the last step of the try block, after construction has succeeded or
                // been skipped.
                registry.openNativeResult = result;
            } catch (Exception exception) {
                // Any failure, including one thrown from the constructor, leaves openNativeHandler
                // null and the state DISABLED.
                registry.openNativeResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns true exactly when openNativeHandler was assigned during resolution.
        return registry.openNativeResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace report-buyer CTA. It follows the same override, marketplace kill
     * switch and LaunchGateThree order, and stores its own state in reportBuyerResult.
     */
    public static boolean ensureReportBuyerCta(BannerCtaHandlerRegistry registry) {
        if (registry.reportBuyerResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.reportbuyercta.MarketplaceReportBuyerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.reportbuyercta.MarketplaceReportBuyerCtaHandler"))
                        != null) {
                    if (value) {
                        // Built through its constructor with userSession and context; the
                        // constructor receives whatever values those registry fields hold at this
                        // moment.
                        registry.reportBuyerHandler = new MarketplaceReportBuyerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The same construction as the override branch, so reportBuyerHandler is
                        // identical whichever switch enabled it.
                        registry.reportBuyerHandler = new MarketplaceReportBuyerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The buyer and seller report CTAs keep separate states, so one can be LOADED
                // while the other is DISABLED when only one of them has an override.
                registry.reportBuyerResult = result;
            } catch (Exception exception) {
                registry.reportBuyerResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True only when reportBuyerHandler was built.
        return registry.reportBuyerResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace report-seller CTA, the counterpart of the report-buyer method, with
     * its own override key and result field.
     */
    public static boolean ensureReportSellerCta(BannerCtaHandlerRegistry registry) {
        if (registry.reportSellerResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.reportsellercta.MarketplaceReportSellerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.reportsellercta.MarketplaceReportSellerCtaHandler"))
                        != null) {
                    if (value) {
                        // Here the override alone decides. A FALSE override keeps this CTA off
                        // even while the other marketplace CTAs are switched on through the shared
                        // kill switch.
                        registry.reportSellerHandler = new MarketplaceReportSellerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        // A non-null kill-switch reading decides directly, and LaunchGateThree is
                        // not consulted.
                        enabled = value;
                    }
                    if (enabled) {
                        // The handler receives userSession before context, matching the override
                        // branch above.
                        registry.reportSellerHandler = new MarketplaceReportSellerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored once; the block above does not run again for this registry.
                registry.reportSellerResult = result;
            } catch (Exception exception) {
                // An exception here disables only the report-seller CTA; the other marketplace
                // states are untouched.
                registry.reportSellerResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns whether reportSellerHandler exists.
        return registry.reportSellerResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace scaled buyer-rating CTA. Its handler is filled field by field with
     * context, userSession and a new lazy dependency, then published behind a volatile write.
     */
    public static boolean ensureScaledRateBuyerCta(BannerCtaHandlerRegistry registry) {
        if (registry.scaledRateBuyerResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.scaledratebuyercta.MarketplaceScaledRateBuyerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.scaledratebuyercta.MarketplaceScaledRateBuyerCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // The checks cover context, then userSession, before the handler object is
                        // allocated, so a failed check leaves no partly filled handler behind in
                        // scaledRateBuyerHandler.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceScaledRateBuyerCtaHandler handler = new MarketplaceScaledRateBuyerCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // Keeps the three field stores above ordered ahead of publishing the
                        // handler into the registry.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.scaledRateBuyerHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // The marketplace gate is computed with the generation read just
                            // above, so it evaluates against the same generation that
                            // getCachedEnabled was asked about.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        // The body matches the override branch line for line, and both must change
                        // together.
                        MarketplaceScaledRateBuyerCtaHandler handler = new MarketplaceScaledRateBuyerCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.scaledRateBuyerHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Reached whether or not a handler was built; the only way around it is an
                // exception, which the catch handles.
                registry.scaledRateBuyerResult = result;
            } catch (Exception exception) {
                registry.scaledRateBuyerResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True means scaledRateBuyerHandler holds a handler with its lazy dependency already
        // created.
        return registry.scaledRateBuyerResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace scaled seller-rating CTA, built the same way as the buyer-rating
     * handler but tracked and overridden under its own names.
     */
    public static boolean ensureScaledRateSellerCta(BannerCtaHandlerRegistry registry) {
        if (registry.scaledRateSellerResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.scaledratesellercta.MarketplaceScaledRateSellerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.scaledratesellercta.MarketplaceScaledRateSellerCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // A failure in either check is caught below, which marks only this plugin
                        // DISABLED before rethrowing.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceScaledRateSellerCtaHandler handler = new MarketplaceScaledRateSellerCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // The volatile write sits between the handler's field stores and the
                        // assignment to scaledRateSellerHandler.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.scaledRateSellerHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        // The kill switch answered with a non-null Boolean, so LaunchGateThree is
                        // skipped entirely.
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceScaledRateSellerCtaHandler handler = new MarketplaceScaledRateSellerCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.scaledRateSellerHandler = handler;
                        // LOADED is chosen only after scaledRateSellerHandler has been assigned.
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // From now on this method returns from the comparison at its end without touching
                // any switch or gate.
                registry.scaledRateSellerResult = result;
            } catch (Exception exception) {
                registry.scaledRateSellerResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns true when the state is LOADED.
        return registry.scaledRateSellerResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace see-details CTA, filled field by field like the scaled-rating
     * handlers and controlled by the shared marketplace kill switch.
     */
    public static boolean ensureSeeDetailsCta(BannerCtaHandlerRegistry registry) {
        if (registry.seeDetailsResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.seedetailscta.MarketplaceSeeDetailsCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.seedetailscta.MarketplaceSeeDetailsCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // Context and userSession are checked in the same order as in the other
                        // field-built marketplace handlers.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceSeeDetailsCtaHandler handler = new MarketplaceSeeDetailsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        // Each handler gets its own lazy dependency; none is shared between
                        // plugins by this method.
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.seeDetailsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        // This computes the gate answer when getCachedEnabled returns null; for
                        // the marketplace gate, the generation comparison is left to
                        // LaunchGateThree.
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceSeeDetailsCtaHandler handler = new MarketplaceSeeDetailsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // The handler's fields are complete before this fence and before the
                        // handler is published into seeDetailsHandler.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.seeDetailsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The single stored outcome for the see-details CTA.
                registry.seeDetailsResult = result;
            } catch (Exception exception) {
                // After an exception, seeDetailsHandler may still be null, and the state says
                // DISABLED, so callers that use the return value do not read it.
                registry.seeDetailsResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True when a handler was built for this registry.
        return registry.seeDetailsResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace CTA that performs a server mutation and opens a native view. Its
     * handler is built through a constructor taking userSession and context.
     */
    public static boolean ensureServerMutationAndOpenNativeCta(BannerCtaHandlerRegistry registry) {
        if (registry.serverMutationAndOpenNativeResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.servermutationandopennativecta.MarketplaceServerMutationAndOpenNativeCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.servermutationandopennativecta.MarketplaceServerMutationAndOpenNativeCtaHandler"))
                        != null) {
                    if (value) {
                        // A TRUE override builds the handler no matter what the marketplace kill
                        // switch says.
                        registry.serverMutationAndOpenNativeHandler = new MarketplaceServerMutationAndOpenNativeCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        // The generation is read fresh on this attempt; an earlier resolution of
                        // another marketplace CTA does not fix it for this one.
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The arguments are in the same order as the override branch, session
                        // first and context second.
                        registry.serverMutationAndOpenNativeHandler = new MarketplaceServerMutationAndOpenNativeCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored separately from serverMutationResult, so the plain server-mutation CTA
                // and this combined one resolve independently.
                registry.serverMutationAndOpenNativeResult = result;
            } catch (Exception exception) {
                // A constructor failure is recorded here and the exception is rethrown.
                registry.serverMutationAndOpenNativeResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True only when serverMutationAndOpenNativeHandler was assigned.
        return registry.serverMutationAndOpenNativeResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace server-mutation CTA under the same precedence as the other
     * marketplace CTAs, with its handler built through its constructor.
     */
    public static boolean ensureServerMutationCta(BannerCtaHandlerRegistry registry) {
        if (registry.serverMutationResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.servermutationcta.MarketplaceServerMutationCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.servermutationcta.MarketplaceServerMutationCtaHandler"))
                        != null) {
                    if (value) {
                        // Built directly from the registry's session and context; this method runs
                        // no parameter checks before the constructor.
                        registry.serverMutationHandler = new MarketplaceServerMutationCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        // Example: if getCachedEnabled returns TRUE for the current generation,
                        // enabled is true without isMarketplaceBannerEnabled being called, and the
                        // handler is built below.
                        if (value == null) {
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The same construction as the override branch.
                        registry.serverMutationHandler = new MarketplaceServerMutationCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The outcome is recorded once; the kill switch and gate are not read again for
                // this plugin.
                registry.serverMutationResult = result;
            } catch (Exception exception) {
                // Failure leaves this CTA DISABLED while other CTAs that have already resolved
                // keep their states.
                registry.serverMutationResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns whether serverMutationHandler was built.
        return registry.serverMutationResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace view-more-items CTA, using the field-by-field construction with a
     * lazy dependency and the shared marketplace switches.
     */
    public static boolean ensureViewMoreItemsCta(BannerCtaHandlerRegistry registry) {
        if (registry.viewMoreItemsResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.viewmoreitemscta.MarketplaceViewMoreItemsCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.viewmoreitemscta.MarketplaceViewMoreItemsCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // Both checks run before the allocation below, so a failed check stores
                        // DISABLED before any handler exists.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewMoreItemsCtaHandler handler = new MarketplaceViewMoreItemsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        // The dependency is created while this plugin resolves, so it exists only
                        // for a registry where the CTA is enabled.
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.viewMoreItemsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // Used only when neither the overrides store nor the kill switch
                            // answered and LaunchGateThree had no usable value for this
                            // generation.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewMoreItemsCtaHandler handler = new MarketplaceViewMoreItemsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // The fence comes before the handler reaches viewMoreItemsHandler,
                        // matching the override branch.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.viewMoreItemsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored last in the try block, after the handler assignment.
                registry.viewMoreItemsResult = result;
            } catch (Exception exception) {
                // Marks the plugin DISABLED after any failure during resolution, then rethrows.
                registry.viewMoreItemsResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True when viewMoreItemsHandler has been built.
        return registry.viewMoreItemsResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace view-profile CTA with the same precedence and field-by-field
     * construction as the other lazy-dependency marketplace handlers.
     */
    public static boolean ensureViewProfileCta(BannerCtaHandlerRegistry registry) {
        if (registry.viewProfileResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.viewprofilecta.MarketplaceViewProfileCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.viewprofilecta.MarketplaceViewProfileCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // Context and session are checked before allocation; neither threadKey nor
                        // actionHandler is involved here.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewProfileCtaHandler handler = new MarketplaceViewProfileCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // Publishing happens after this volatile write, so the handler's context,
                        // session and dependency are stored first.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.viewProfileHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // The gate receives the tracker and this attempt's counter only on
                            // this path.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewProfileCtaHandler handler = new MarketplaceViewProfileCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Reached only when enabled is true; otherwise viewProfileHandler stays
                        // null.
                        registry.viewProfileHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // This state governs every later call for this registry.
                registry.viewProfileResult = result;
            } catch (Exception exception) {
                // DISABLED after a failure, with the exception passed on to the caller.
                registry.viewProfileResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns true only for LOADED.
        return registry.viewProfileResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the marketplace view-similar-items CTA, the last of the marketplace plugins that
     * share the MarketplaceThreadBannerKillSwitch key and LaunchGateThree.
     */
    public static boolean ensureViewSimilarItemsCta(BannerCtaHandlerRegistry registry) {
        if (registry.viewSimilarItemsResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            tracker.trackPlugin("messaging.marketplace.banner.viewsimilaritemscta.MarketplaceViewSimilarItemsCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.marketplace.banner.plugins.viewsimilaritemscta.MarketplaceViewSimilarItemsCtaHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // The same checks, in the same order, as the other field-built marketplace
                        // handlers; a failure is recorded by the catch below.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewSimilarItemsCtaHandler handler = new MarketplaceViewSimilarItemsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // Orders the handler's three field stores before it is published into
                        // viewSimilarItemsHandler.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.viewSimilarItemsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null
                            || (value = configStore.readKillSwitch("com.facebook.messaging.marketplace.banner.plugins.MarketplaceThreadBannerKillSwitch"))
                            == null) {
                        int generation = LoadState2.currentVersion;
                        value = LaunchGateThree.getCachedEnabled(generation);
                        if (value == null) {
                            // A null from getCachedEnabled means the gate has to compute for this
                            // generation.
                            enabled = LaunchGateThree.isMarketplaceBannerEnabled(tracker, counter, generation);
                        } else {
                            enabled = value;
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        MarketplaceViewSimilarItemsCtaHandler handler = new MarketplaceViewSimilarItemsCtaHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The handler is published before LOADED is recorded.
                        registry.viewSimilarItemsHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // This fixes the outcome for the rest of this registry's life.
                registry.viewSimilarItemsResult = result;
            } catch (Exception exception) {
                // Any exception during resolution lands here and is rethrown after DISABLED is
                // stored.
                registry.viewSimilarItemsResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True when viewSimilarItemsHandler was built.
        return registry.viewSimilarItemsResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the redirect banner CTA. It has its own kill-switch key, taken from a string-table
     * lookup, and its own CtwaRedirectGate, so it is independent of the marketplace switches.
     */
    public static boolean ensureCtwaRedirectCta(BannerCtaHandlerRegistry registry) {
        if (registry.ctwaRedirectResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // Fetched outside the try block, like trackPlugin below, so a failure here leaves
            // ctwaRedirectResult null and the next call tries again.
            String key = StringTable12.lookupString(1162);
            tracker.trackPlugin("messaging.msys.thread.banner.datafetch.ctwaredirect.whatsappredirectbanner.ctahandler.CTWARedirectBannerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect.plugins.whatsappredirectbanner.ctahandler.CTWARedirectBannerCtaHandler"))
                        != null) {
                    if (value) {
                        // Built through its constructor with userSession and context; no parameter
                        // checks run in this method.
                        registry.ctwaRedirectHandler = new CTWARedirectBannerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        int generation = LoadState2.currentVersion;
                        // The cached gate answer is reused only when
                        // CtwaRedirectGate.cachedVersion equals this generation and cachedEnabled
                        // is non-null; otherwise isCtwaRedirectEnabled computes it.
                        if (CtwaRedirectGate.cachedVersion == generation) {
                            value = CtwaRedirectGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = CtwaRedirectGate.isCtwaRedirectEnabled(tracker, counter, generation);
                            }
                        } else {
                            enabled = CtwaRedirectGate.isCtwaRedirectEnabled(tracker, counter, generation);
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // The same construction as the override branch.
                        registry.ctwaRedirectHandler = new CTWARedirectBannerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored after the handler, when one was built, has been assigned.
                registry.ctwaRedirectResult = result;
            } catch (Exception exception) {
                // Disables the redirect CTA after a failure and rethrows the exception.
                registry.ctwaRedirectResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Returns true exactly when ctwaRedirectHandler was built.
        return registry.ctwaRedirectResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the order-activity banner CTA under its own string-table kill-switch key and
     * SamOrderGate. Its handler is built through a constructor.
     */
    public static boolean ensureSamOrderActivityCta(BannerCtaHandlerRegistry registry) {
        if (registry.samOrderResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // This key comes from the same table as the pinned-message key, at a different index,
            // so the two plugins are switched separately.
            String key = StringTable9.getString(92);
            tracker.trackPlugin("messaging.payments.samorderactivitybanner.actionhandler.cta.SAMOrderActivityBannerCtaHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.messaging.payments.plugins.samorderactivitybanner.actionhandler.cta.SAMOrderActivityBannerCtaHandler"))
                        != null) {
                    if (value) {
                        // The constructor receives userSession first and context second.
                        registry.samOrderActivityHandler = new SAMOrderActivityBannerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        int generation = LoadState2.currentVersion;
                        // The generation test works as in the other per-plugin gates: only a
                        // matching SamOrderGate.cachedVersion with a non-null cachedEnabled skips
                        // isSamOrderEnabled.
                        if (SamOrderGate.cachedVersion == generation) {
                            value = SamOrderGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = SamOrderGate.isSamOrderEnabled(tracker, counter, generation);
                            }
                        } else {
                            enabled = SamOrderGate.isSamOrderEnabled(tracker, counter, generation);
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        // Built with the same arguments as the override branch.
                        registry.samOrderActivityHandler = new SAMOrderActivityBannerCtaHandler(registry.userSession, registry.context);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The one stored outcome for this plugin.
                registry.samOrderResult = result;
            } catch (Exception exception) {
                // A failure leaves samOrderActivityHandler null and the state DISABLED, and the
                // exception still propagates.
                registry.samOrderResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True when the handler exists.
        return registry.samOrderResult != LoadState2.DISABLED;
    }

    /**
     * Resolves the accept-pending-payment CTA. Its handler is filled field by field with context,
     * userSession and a lazy dependency, and it is controlled by its own kill switch and
     * P2pMessengerBannerKillSwitchGate.
     */
    public static boolean ensureAcceptPendingPaymentCta(BannerCtaHandlerRegistry registry) {
        if (registry.acceptPaymentResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracker = registry.pluginTracker;
            // Fetched before the try block, so an exception here leaves acceptPaymentResult null
            // rather than DISABLED.
            String key = StringTable9.getString(246);
            tracker.trackPlugin("payments.p2p.messenger.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler");
            try {
                GatekeeperStore pluginOverrides = registry.pluginOverrides;
                Boolean value;
                Object result;
                if (pluginOverrides != null
                        && (value = pluginOverrides.isPluginEnabled("com.facebook.payments.p2p.messenger.plugins.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler"))
                        != null) {
                    if (value) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        // Context is checked before userSession; a failure is caught below and
                        // turns into DISABLED.
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        PaymentAcceptPendingPaymentHandler handler = new PaymentAcceptPendingPaymentHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        // The volatile write keeps the handler's field stores ahead of the
                        // assignment to acceptPendingPaymentHandler.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.acceptPendingPaymentHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 configStore = registry.configStore;
                    boolean enabled;
                    if (configStore == null || (value = configStore.readKillSwitch(key)) == null) {
                        int generation = LoadState2.currentVersion;
                        // A cached P2pMessengerBannerKillSwitchGate answer counts only for the
                        // current generation. Example: cachedVersion 3 against currentVersion 3
                        // with cachedEnabled FALSE gives DISABLED without recomputing.
                        if (P2pMessengerBannerKillSwitchGate.cachedVersion == generation) {
                            value = P2pMessengerBannerKillSwitchGate.cachedEnabled;
                            if (value != null) {
                                enabled = value;
                            } else {
                                enabled = P2pMessengerBannerKillSwitchGate.isP2pMessengerBannerEnabled(tracker, counter, generation);
                            }
                        } else {
                            enabled = P2pMessengerBannerKillSwitchGate.isP2pMessengerBannerEnabled(tracker, counter, generation);
                        }
                    } else {
                        enabled = value;
                    }
                    if (enabled) {
                        Context context = registry.context;
                        FbUserSession userSession = registry.userSession;
                        ParameterChecks.checkFirstParameter(context);
                        ParameterChecks.checkSecondParameter(userSession);
                        // Mirrors the override branch; both must be kept the same.
                        PaymentAcceptPendingPaymentHandler handler = new PaymentAcceptPendingPaymentHandler();
                        handler.context = context;
                        handler.userSession = userSession;
                        handler.lazyDependency = LazyDependencies.create();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.acceptPendingPaymentHandler = handler;
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // The state field's name differs from the handler field's name,
                // acceptPendingPaymentHandler, but the two belong to the same plugin.
                registry.acceptPaymentResult = result;
            } catch (Exception exception) {
                // DISABLED here means acceptPendingPaymentHandler should not be read, and the
                // exception still reaches the caller.
                registry.acceptPaymentResult = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceSections.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // True only when LOADED was stored, which also means acceptPendingPaymentHandler was
        // assigned.
        return registry.acceptPaymentResult != LoadState2.DISABLED;
    }
}
