/*
 * Routes a click on a thread-view banner's call-to-action to one of twenty-one plugin handlers,
 * chosen by comparing the CTA type string against a fixed list of keys. create wraps a handler
 * bundle returned by GateState.createSpec; handleCta reads the CtaContext held by that bundle,
 * tests the type against each key in turn and, when the matching handler's ensure check passes,
 * runs that one branch inside a tracer section. getCtaTypes walks the same ensure checks in the
 * same order and caches the count and the resulting key array on the shared CtaContext, so the two
 * methods agree on the key list. Most branches schedule a delayed task on a holder reached through
 * the handler's user session; the rest open UI, start report flows or log events at once.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.pinnedmessages.ui.FeaturedPinnedMessagesBottomSheet;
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
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.banner.datafetch.ctwaredirect.plugins.whatsappredirectbanner.ctahandler.CTWARedirectBannerCtaHandler;
import com.facebook.messaging.payments.plugins.samorderactivitybanner.actionhandler.cta.SAMOrderActivityBannerCtaHandler;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.payments.p2p.messenger.plugins.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds nothing but the handler bundle set by create, so every call on one dispatcher reads and
 * writes the same CtaContext through it.
 */
public final class ThreadViewBannerCtaDispatcher {
    /**
     * Public and mutable; create assigns it once. Both handleCta and getCtaTypes dereference its
     * threadSettings field without a null check, so an instance built with the bare constructor
     * and never given a bundle throws NullPointerException on first use.
     */
    public ThreadSettingsFactory ctaHandler;

    /**
     * Builds the dispatcher in two steps: it asks GateState.createSpec for the handler bundle
     * under the interface spec name and the "All" selector, then stores the result. Any failure
     * inside createSpec propagates before a dispatcher exists.
     */
    @NeverInline
    public static ThreadViewBannerCtaDispatcher create(
            Context context,
            FbUserSession userSession,
            ThreadKey threadKey,
            BannerActionHandler actionHandler) {
        // The argument array is ordered context, actionHandler, userSession, threadKey, which
        // differs from this method's own parameter order; reordering it here would hand the wrong
        // objects to whatever consumes the array.
        Object handler = GateState.createSpec(
                "com_facebook_messaging_threadview_plugins_interfaces_banner_cta_ThreadViewBannerCtaHandlerInterfaceSpec",
                "All",
                new Object[]{context, actionHandler, userSession, threadKey});
        ThreadViewBannerCtaDispatcher dispatcher = new ThreadViewBannerCtaDispatcher();
        // The unchecked cast throws ClassCastException at this point if createSpec returns
        // something other than a ThreadSettingsFactory, so a wrong bundle fails at creation rather
        // than on the first click.
        dispatcher.ctaHandler = (ThreadSettingsFactory) handler;
        return dispatcher;
    }

    /**
     * Posts the handler's CTA callback of the given type on the holder.
     */
    public static void scheduleDelayed(AtomicValueHolder holder, Object cb, int cbType, long delayMs) {
        // The callback object and its integer type go into one DispatchingMailboxCallback, and the
        // delay is handed to postDelayed unchanged. Each caller in handleCta passes its own fixed
        // type, for example 14 from the pending-payment branch and 6 from the see-details branch.
        holder.postDelayed(new DispatchingMailboxCallback(cb, cbType), delayMs);
    }

    /**
     * Dispatches one click: ctaType must be non-null because equals is called on it, and delay is
     * a nullable Long that most branches treat as a switch, scheduling nothing when it is null. At
     * most one branch body runs per call, and a type matching no key returns after only opening
     * and closing the outer tracer section.
     */
    public void handleCta(Context context, FragmentManager fragmentManager,
                          ThreadKey threadKey, ThreadSummary threadSummary,
                          Long delay, String ctaType, String openUrl) {
        // Every branch and every ensure check below reads this single CtaContext, the same object
        // getCtaTypes caches its results on.
        CtaContext ctaCtx = this.ctaHandler.threadSettings;
        AtomicInteger entryCount = CoroutineUtils.newCounter();
        TraceSession3 tracer = ctaCtx.pluginTracker;
        // Opens the outer section for the whole dispatch; the finally at the bottom of the method
        // closes it on every path, including the two early returns near the end and any exception
        // thrown inside a branch.
        tracer.begin("messaging.threadview.banner.cta.ThreadViewBannerCtaHandlerInterfaceSpec", "invoke");
        try {
            // The string comparison comes first, so a handler's ensure check is evaluated only
            // when the type matches. If the type matches but the check fails, control drops into
            // the remaining comparisons instead of stopping here.
            if (ctaType.equals("messenger_payments_accept_pending_payments")
                    && CtaContext.ensureAcceptPendingPaymentCta(ctaCtx)) {
                entryCount.getAndIncrement();
                // Each matched branch opens its own inner section named after its handler; the
                // branch's finally closes it through Systrace2.endSection and Logger4.endMarker
                // rather than through the tracer, so entry and exit stay paired even when the body
                // throws.
                tracer.enter("payments.p2p.messenger.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler", "invoke");
                try {
                    PaymentAcceptPendingPaymentHandler handler = ctaCtx.acceptPendingPaymentHandler;
                    // The provider is looked up before the delay test, so this lookup happens even
                    // when delay is null and nothing gets scheduled.
                    LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                    // With a null delay this branch schedules nothing; only the tracer entry and
                    // exit happen.
                    if (delay != null) {
                        // Example: a delay of 500 posts the handler as a callback of type 14 on
                        // the holder, to run 500 ms later through DispatchingMailboxCallback.
                        scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 14, delay.longValue());
                    }
                } finally {
                    // The end-section call is guarded by the Systrace check with the same 4L tag,
                    // while endMarker runs unconditionally; every branch repeats this exact pair.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                }
            } else {
                if (ctaType.equals("marketplace_banner_open_native")
                        && CtaContext.ensureOpenNativeCta(ctaCtx)) {
                    entryCount.getAndIncrement();
                    tracer.enter("messaging.marketplace.banner.opennativecta.MarketplaceOpenNativeCtaHandler", "invoke");
                    try {
                        MarketplaceOpenNativeCtaHandler handler = ctaCtx.openNativeHandler;
                        LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                        if (delay != null) {
                            // The privacy context is created and passed through
                            // Preconditions2.checkNotNull before the task is built, so a failure
                            // there stops the branch before anything is posted, and the finally
                            // still closes the section.
                            Preconditions2.checkNotNull(PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null,
                                    "FBLegacyBroker"));
                            AtomicValueHolder holder = CommonHelpers.getAtomicValue(provider);
                            long delayMs = delay.longValue();
                            // Unlike most neighbours, this branch builds its own
                            // BannerClickRunnable carrying the thread key, the handler and the
                            // fixed value 81, and posts it directly instead of going through
                            // scheduleDelayed.
                            BannerClickRunnable task = new BannerClickRunnable(threadKey, handler, 81);
                            holder.postDelayed(task, delayMs);
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endMarker(2);
                    }
                } else {
                    if (ctaType.equals("marketplace_server_mutation")
                            && CtaContext.ensureServerMutationCta(ctaCtx)) {
                        entryCount.getAndIncrement();
                        tracer.enter("messaging.marketplace.banner.servermutationcta.MarketplaceServerMutationCtaHandler", "invoke");
                        try {
                            MarketplaceServerMutationCtaHandler handler = ctaCtx.serverMutationHandler;
                            LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                            if (delay != null) {
                                AtomicValueHolder holder = CommonHelpers.getAtomicValue(provider);
                                long delayMs = delay.longValue();
                                // The task carries the provider itself along with the handler and
                                // thread key, so the posted work can reach the same provider
                                // later; the value 42 sets this branch apart from the combined
                                // mutation-and-open branch below, which builds the same task class
                                // with 41.
                                MailboxCallbackTask2 task = new MailboxCallbackTask2(42, provider, handler, threadKey);
                                holder.postDelayed(task, delayMs);
                            }
                        } finally {
                            if (Systrace.A0F(4L)) {
                                Systrace2.endSection(4L, 820237276);
                            }
                            Logger4.endMarker(2);
                        }
                    } else {
                        if (ctaType.equals("marketplace_server_mutation_and_open_native")
                                && CtaContext.ensureServerMutationAndOpenNativeCta(ctaCtx)) {
                            entryCount.getAndIncrement();
                            tracer.enter("messaging.marketplace.banner.servermutationandopennativecta.MarketplaceServerMutationAndOpenNativeCtaHandler", "invoke");
                            try {
                                MarketplaceServerMutationAndOpenNativeCtaHandler handler = ctaCtx.serverMutationAndOpenNativeHandler;
                                // Here the provider lookup sits inside the delay test, so a null
                                // delay skips the lookup as well as the posting.
                                if (delay != null) {
                                    LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                    AtomicValueHolder holder = CommonHelpers.getAtomicValue(provider);
                                    long delayMs = delay.longValue();
                                    // Same task class and argument order as the plain
                                    // server-mutation branch, differing only in the handler
                                    // instance and the value 41.
                                    MailboxCallbackTask2 task = new MailboxCallbackTask2(41, provider, handler, threadKey);
                                    holder.postDelayed(task, delayMs);
                                }
                            } finally {
                                if (Systrace.A0F(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.endMarker(2);
                            }
                        } else {
                            if (ctaType.equals("marketplace_see_details")
                                    && CtaContext.ensureSeeDetailsCta(ctaCtx)) {
                                entryCount.getAndIncrement();
                                tracer.enter("messaging.marketplace.banner.seedetailscta.MarketplaceSeeDetailsCtaHandler", "invoke");
                                try {
                                    MarketplaceSeeDetailsCtaHandler handler = ctaCtx.seeDetailsHandler;
                                    FbUserSession userSession = handler.userSession;
                                    LazyProvider4 provider = ServiceLocator4.getProvider(userSession, 66267);
                                    ServiceLocator5.getService(115147);
                                    // The click is logged before the delay test, so it is recorded
                                    // even when delay is null and no callback is scheduled.
                                    BannerLogger.logClick(userSession, "MESSENGER_BANNER_SEE_DETAILS_BUTTON");
                                    if (delay != null) {
                                        PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                                        // Callback type 6 identifies this handler's delayed work;
                                        // the privacy context call just above runs only on this
                                        // delayed path.
                                        scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 6, delay.longValue());
                                    }
                                } finally {
                                    if (Systrace.A0F(4L)) {
                                        Systrace2.endSection(4L, 820237276);
                                    }
                                    Logger4.endMarker(2);
                                }
                            } else {
                                if (ctaType.equals("marketplace_view_similar_items")
                                        && CtaContext.ensureViewSimilarItemsCta(ctaCtx)) {
                                    entryCount.getAndIncrement();
                                    tracer.enter("messaging.marketplace.banner.viewsimilaritemscta.MarketplaceViewSimilarItemsCtaHandler", "invoke");
                                    try {
                                        MarketplaceViewSimilarItemsCtaHandler handler = ctaCtx.viewSimilarItemsHandler;
                                        LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                        if (delay != null) {
                                            PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                                            // Same shape as the see-details branch without the
                                            // click log; this handler is scheduled with callback
                                            // type 9.
                                            scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 9, delay.longValue());
                                        }
                                    } finally {
                                        if (Systrace.A0F(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endMarker(2);
                                    }
                                } else {
                                    if (ctaType.equals("marketplace_view_more_items")
                                            && CtaContext.ensureViewMoreItemsCta(ctaCtx)) {
                                        entryCount.getAndIncrement();
                                        tracer.enter("messaging.marketplace.banner.viewmoreitemscta.MarketplaceViewMoreItemsCtaHandler", "invoke");
                                        try {
                                            MarketplaceViewMoreItemsCtaHandler handler = ctaCtx.viewMoreItemsHandler;
                                            LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                            if (delay != null) {
                                                PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                                                // Callback type 7; like the two branches before it,
                                                // the privacy context is created only when a delay
                                                // is present.
                                                scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 7, delay.longValue());
                                            }
                                        } finally {
                                            if (Systrace.A0F(4L)) {
                                                Systrace2.endSection(4L, 820237276);
                                            }
                                            Logger4.endMarker(2);
                                        }
                                    } else {
                                        if (ctaType.equals("marketplace_create_new_item")
                                                && CtaContext.ensureCreateNewItemCta(ctaCtx)) {
                                            entryCount.getAndIncrement();
                                            tracer.enter("messaging.marketplace.banner.createnewitemcta.MarketplaceCreateNewItemCtaHandler", "invoke");
                                            try {
                                                MarketplaceCreateNewItemCtaHandler handler = ctaCtx.createNewItemHandler;
                                                LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                                if (delay != null) {
                                                    PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                                                    // Callback type 3, again preceded by the privacy
                                                    // context call on the delayed path only.
                                                    scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 3, delay.longValue());
                                                }
                                            } finally {
                                                if (Systrace.A0F(4L)) {
                                                    Systrace2.endSection(4L, 820237276);
                                                }
                                                Logger4.endMarker(2);
                                            }
                                        } else {
                                            if (ctaType.equals("marketplace_scaled_rate_seller")
                                                    && CtaContext.ensureScaledRateSellerCta(ctaCtx)) {
                                                entryCount.getAndIncrement();
                                                tracer.enter("messaging.marketplace.banner.scaledratesellercta.MarketplaceScaledRateSellerCtaHandler", "invoke");
                                                try {
                                                    MarketplaceScaledRateSellerCtaHandler handler = ctaCtx.scaledRateSellerHandler;
                                                    LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                                    if (delay != null) {
                                                        // This branch and the buyer branch below skip the
                                                        // privacy context call that their neighbours make
                                                        // before scheduling; the seller handler uses
                                                        // callback type 5.
                                                        scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 5, delay.longValue());
                                                    }
                                                } finally {
                                                    if (Systrace.A0F(4L)) {
                                                        Systrace2.endSection(4L, 820237276);
                                                    }
                                                    Logger4.endMarker(2);
                                                }
                                            } else {
                                                if (ctaType.equals("marketplace_scaled_rate_buyer")
                                                        && CtaContext.ensureScaledRateBuyerCta(ctaCtx)) {
                                                    entryCount.getAndIncrement();
                                                    tracer.enter("messaging.marketplace.banner.scaledratebuyercta.MarketplaceScaledRateBuyerCtaHandler", "invoke");
                                                    try {
                                                        MarketplaceScaledRateBuyerCtaHandler handler = ctaCtx.scaledRateBuyerHandler;
                                                        LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                                        if (delay != null) {
                                                            // Callback type 4 for the buyer handler; otherwise
                                                            // identical to the seller branch above.
                                                            scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 4, delay.longValue());
                                                        }
                                                    } finally {
                                                        if (Systrace.A0F(4L)) {
                                                            Systrace2.endSection(4L, 820237276);
                                                        }
                                                        Logger4.endMarker(2);
                                                    }
                                                } else {
                                                    if (ctaType.equals("marketplace_view_profile")
                                                            && CtaContext.ensureViewProfileCta(ctaCtx)) {
                                                        entryCount.getAndIncrement();
                                                        tracer.enter("messaging.marketplace.banner.viewprofilecta.MarketplaceViewProfileCtaHandler", "invoke");
                                                        try {
                                                            MarketplaceViewProfileCtaHandler handler = ctaCtx.viewProfileHandler;
                                                            FbUserSession userSession = handler.userSession;
                                                            LazyProvider4 provider = ServiceLocator4.getProvider(userSession, 66267);
                                                            ServiceLocator5.getService(115147);
                                                            // As with see-details, the click log comes before
                                                            // the delay test, so it fires whether or not
                                                            // anything is scheduled; the delayed callback uses
                                                            // type 8.
                                                            BannerLogger.logClick(userSession, "MESSENGER_BANNER_VIEW_PROFILE_BUTTON");
                                                            if (delay != null) {
                                                                PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
                                                                scheduleDelayed(CommonHelpers.getAtomicValue(provider), handler, 8, delay.longValue());
                                                            }
                                                        } finally {
                                                            if (Systrace.A0F(4L)) {
                                                                Systrace2.endSection(4L, 820237276);
                                                            }
                                                            Logger4.endMarker(2);
                                                        }
                                                    } else {
                                                        if (ctaType.equals("marketplace_more_options")
                                                                && CtaContext.ensureMoreOptionsCta(ctaCtx)) {
                                                            entryCount.getAndIncrement();
                                                            tracer.enter("messaging.marketplace.banner.moreoptionscta.MarketplaceMoreOptionsCtaHandler", "invoke");
                                                            try {
                                                                MarketplaceMoreOptionsCtaHandler handler = ctaCtx.moreOptionsHandler;
                                                                // The more-options flow needs an Activity, found
                                                                // from context in one of two ways; if neither
                                                                // applies, activity stays null and the branch does
                                                                // nothing beyond tracing.
                                                                Activity activity = null;
                                                                if (context instanceof Activity) {
                                                                    activity = (Activity) context;
                                                                } else if (context instanceof ContextThemeWrapper) {
                                                                    // The cast to ContextWrapper always succeeds because
                                                                    // ContextThemeWrapper extends it in the Android
                                                                    // framework.
                                                                    Context base = ((ContextWrapper) context).getBaseContext();
                                                                    if (base instanceof Activity) {
                                                                        activity = (Activity) base;
                                                                    }
                                                                }
                                                                // This branch ignores delay completely; the work is
                                                                // submitted as soon as an Activity is found.
                                                                if (activity != null) {
                                                                    ServiceLocator5.getService(115147);
                                                                    BannerLogger.logClick(handler.userSession, EventStrings.getString(896));
                                                                    AtomicValueHolder holder = CommonHelpers.getAtomicValue(handler.valueHolder);
                                                                    // The canonical id is read up front so the result
                                                                    // runnable built below receives it as a plain long.
                                                                    long threadKeyId = threadKey.getCanonicalId();
                                                                    // The runnable captures the activity, the caller's
                                                                    // fragment manager, the handler, the thread key and
                                                                    // the summary, so all of these must still be usable
                                                                    // when it runs.
                                                                    MoreOptionsRunnable runnable = new MoreOptionsRunnable(1, activity, fragmentManager, handler, threadKey, threadSummary);
                                                                    MailboxApiHandle apiHandle = holder.mMailboxApiHandleMetaProvider.getApiHandle(0);
                                                                    // The runnable is bound to the mailbox API handle
                                                                    // fetched from the holder's provider, producing a
                                                                    // future that the next call attaches a
                                                                    // MailboxResultRunnable to.
                                                                    MailboxFutureImpl future = CancellableTask.create(apiHandle, runnable);
                                                                    // The result runnable gets the same holder and
                                                                    // future, the fixed value 13 and the canonical
                                                                    // thread id, so it can act on this thread once the
                                                                    // future settles.
                                                                    RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle, new MailboxResultRunnable(holder, future, 13, threadKeyId), false);
                                                                    BannerEventLogger eventLogger = (BannerEventLogger) LazyProvider4.resolve(handler.bannerEventLoggerProvider);
                                                                    // The event is logged right after submission, keyed
                                                                    // by the thread's primary id, without waiting for
                                                                    // the mailbox work to finish.
                                                                    eventLogger.logEvent(threadKey.primaryId, "MARKETPLACE_BANNER_CTA_MORE_OPTIONS");
                                                                }
                                                            } finally {
                                                                if (Systrace.A0F(4L)) {
                                                                    Systrace2.endSection(4L, 820237276);
                                                                }
                                                                Logger4.endMarker(2);
                                                            }
                                                        } else {
                                                            if (ctaType.equals("marketplace_mark_as_sold_with_txn_survey_scaled")
                                                                    && CtaContext.ensureMarkAsSoldCta(ctaCtx)) {
                                                                entryCount.getAndIncrement();
                                                                tracer.enter("messaging.marketplace.banner.marksoldwithtxnsurveyscaledcta.MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler", "invoke");
                                                                try {
                                                                    MarketplaceMarkAsSoldWithTxnSurveyScaledCtaHandler handler = ctaCtx.markAsSoldHandler;
                                                                    // A null context skips the whole branch, including
                                                                    // the provider opening and the session check below.
                                                                    if (context != null) {
                                                                        // The handler's lazy provider is opened before the
                                                                        // session is checked, so this step happens even if
                                                                        // the session check then fails.
                                                                        LazyProvider4.ensureOpen(handler.lazyProvider);
                                                                        FbUserSession userSession = handler.userSession;
                                                                        Preconditions2.checkSessionNotNull(userSession);
                                                                        LazyProvider4 provider = ServiceLocator4.getProvider(userSession, 66267);
                                                                        if (delay != null) {
                                                                            AtomicValueHolder holder = CommonHelpers.getAtomicValue(provider);
                                                                            long delayMs = delay.longValue();
                                                                            // The posted MarkAsRunnable carries only the value 2
                                                                            // and no reference to the handler or thread; the
                                                                            // mark-as-available branch below posts the same kind
                                                                            // of runnable.
                                                                            holder.postDelayedAsync(new MarkAsRunnable(2), delayMs);
                                                                        }
                                                                    }
                                                                } finally {
                                                                    if (Systrace.A0F(4L)) {
                                                                        Systrace2.endSection(4L, 820237276);
                                                                    }
                                                                    Logger4.endMarker(2);
                                                                }
                                                            } else {
                                                                if (ctaType.equals("marketplace_mark_as_available")
                                                                        && CtaContext.ensureMarkAsAvailableCta(ctaCtx)) {
                                                                    entryCount.getAndIncrement();
                                                                    tracer.enter("messaging.marketplace.banner.markasavailablecta.MarketplaceMarkAsAvailableCtaHandler", "invoke");
                                                                    try {
                                                                        MarketplaceMarkAsAvailableCtaHandler handler = ctaCtx.markAsAvailableHandler;
                                                                        // Unlike the mark-as-sold branch, this one tests
                                                                        // delay first, so with a null delay the dependency
                                                                        // provider is never opened; context is not consulted
                                                                        // at all.
                                                                        if (delay != null) {
                                                                            long delayMs = delay.longValue();
                                                                            LazyProvider4.ensureOpen(handler.dependencyProvider);
                                                                            LazyProvider4 provider = ServiceLocator4.getProvider(handler.userSession, 66267);
                                                                            AtomicValueHolder holder = CommonHelpers.getAtomicValue(provider);
                                                                            holder.postDelayedAsync(new MarkAsRunnable(2), delayMs);
                                                                        }
                                                                    } finally {
                                                                        if (Systrace.A0F(4L)) {
                                                                            Systrace2.endSection(4L, 820237276);
                                                                        }
                                                                        Logger4.endMarker(2);
                                                                    }
                                                                } else {
                                                                    if (ctaType.equals("marketplace_report_buyer")
                                                                            && CtaContext.ensureReportBuyerCta(ctaCtx)) {
                                                                        entryCount.getAndIncrement();
                                                                        tracer.enter("messaging.marketplace.banner.reportbuyercta.MarketplaceReportBuyerCtaHandler", "invoke");
                                                                        try {
                                                                            MarketplaceReportBuyerCtaHandler handler = ctaCtx.reportBuyerHandler;
                                                                            // Without a context the report flow cannot start, so
                                                                            // the branch only logs an error under a tag from
                                                                            // StringTable4 and returns through the finally.
                                                                            if (context == null) {
                                                                                Logger4.error(StringTable4.getString(284), "Cannot begin flow to report buyer because context is null.");
                                                                            } else {
                                                                                // The runnable captures context, handler, fragment
                                                                                // manager and thread key, and is registered as the
                                                                                // callback for the report-flow future created below;
                                                                                // delay is not used by this branch.
                                                                                ReportFlowRunnable runnable = new ReportFlowRunnable(3, context, handler, fragmentManager, threadKey);
                                                                                ReportFlowFactory factory = (ReportFlowFactory) CoroutineUtils.unwrap(handler.reportFlowFactoryProvider);
                                                                                Object future = factory.create(handler.userSession, threadKey);
                                                                                Object eventId = AppointmentEventHelper.getEventId(handler.callbackExecutor);
                                                                                // The callback is attached using an id taken from
                                                                                // the handler's callback executor, so the flow
                                                                                // continues on whatever that helper selects once the
                                                                                // future completes.
                                                                                FutureCallbacks.addCallback(runnable, future, eventId);
                                                                                BannerEventLogger eventLogger = (BannerEventLogger) LazyProvider4.resolve(handler.bannerEventLoggerProvider);
                                                                                // The event is logged immediately after the callback
                                                                                // is attached, not when the flow finishes, so it
                                                                                // records the click even if the flow later fails.
                                                                                eventLogger.logEvent(threadKey.primaryId, "MARKETPLACE_BANNER_CTA_REPORT_BUYER");
                                                                            }
                                                                        } finally {
                                                                            if (Systrace.A0F(4L)) {
                                                                                Systrace2.endSection(4L, 820237276);
                                                                            }
                                                                            Logger4.endMarker(2);
                                                                        }
                                                                    } else {
                                                                        if (ctaType.equals("marketplace_report_seller")
                                                                                && CtaContext.ensureReportSellerCta(ctaCtx)) {
                                                                            entryCount.getAndIncrement();
                                                                            tracer.enter("messaging.marketplace.banner.reportsellercta.MarketplaceReportSellerCtaHandler", "invoke");
                                                                            try {
                                                                                MarketplaceReportSellerCtaHandler handler = ctaCtx.reportSellerHandler;
                                                                                // Mirrors the report-buyer branch, with its own log
                                                                                // tag and message.
                                                                                if (context == null) {
                                                                                    Logger4.error(StringTable4.getString(285), "Cannot begin flow to report seller because context is null.");
                                                                                } else {
                                                                                    // The value 4 distinguishes this runnable from the
                                                                                    // buyer one, which uses 3 with otherwise the same
                                                                                    // captured arguments.
                                                                                    ReportFlowRunnable runnable = new ReportFlowRunnable(4, context, handler, fragmentManager, threadKey);
                                                                                    ReportFlowFactory factory = (ReportFlowFactory) CoroutineUtils.unwrap(handler.reportFlowFactoryProvider);
                                                                                    Object future = factory.create(handler.userSession, threadKey);
                                                                                    Object eventId = AppointmentEventHelper.getEventId(handler.callbackExecutor);
                                                                                    FutureCallbacks.addCallback(runnable, future, eventId);
                                                                                    BannerEventLogger eventLogger = (BannerEventLogger) LazyProvider4.resolve(handler.bannerEventLoggerProvider);
                                                                                    eventLogger.logEvent(threadKey.primaryId, "MARKETPLACE_BANNER_CTA_REPORT_SELLER");
                                                                                }
                                                                            } finally {
                                                                                if (Systrace.A0F(4L)) {
                                                                                    Systrace2.endSection(4L, 820237276);
                                                                                }
                                                                                Logger4.endMarker(2);
                                                                            }
                                                                        } else {
                                                                            if (ctaType.equals("pinned_message_show_all_featured")
                                                                                    && CtaContext.ensurePinnedMessageShowAllCta(ctaCtx)) {
                                                                                entryCount.getAndIncrement();
                                                                                tracer.enter("messaging.communitymessaging.pinnedmessages.pinnedmessagebannershowallclickhandler.PinnedMessageBannerShowAllClickHandlerImplementation", "invoke");
                                                                                try {
                                                                                    PinnedMessageBannerShowAllClickHandlerImplementation handler = ctaCtx.pinnedMessageShowAllHandler;
                                                                                    // The click holder wraps the handler and becomes the
                                                                                    // bottom sheet's listener below, so clicks inside
                                                                                    // the sheet go back to this handler.
                                                                                    PinnedBannerClickHolder clickHolder = new PinnedBannerClickHolder(handler);
                                                                                    BannerActionHandler hostFragment = handler.hostFragment;
                                                                                    String parentKeyString = null;
                                                                                    // Each of the three lookups below must be non-null;
                                                                                    // the first null throws the exception built with
                                                                                    // "Required value was null.", which leaves through
                                                                                    // both finally blocks so both sections still close.
                                                                                    if (hostFragment == null) {
                                                                                        throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
                                                                                    }
                                                                                    Fragment fragment = hostFragment.getFragment();
                                                                                    if (fragment == null) {
                                                                                        throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
                                                                                    }
                                                                                    FragmentManager childFmgr = fragment.getChildFragmentManager();
                                                                                    if (childFmgr == null) {
                                                                                        throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
                                                                                    }
                                                                                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                                                                    // The sheet's only argument is the thread key,
                                                                                    // stored as a Parcelable under "thread_key".
                                                                                    Bundle args = CollectionFactory.newBundle();
                                                                                    args.putParcelable("thread_key", threadKey);
                                                                                    FeaturedPinnedMessagesBottomSheet bottomSheet = new FeaturedPinnedMessagesBottomSheet();
                                                                                    bottomSheet.setArguments(args);
                                                                                    // The listener is set before the sheet is shown, so
                                                                                    // no click can arrive at a sheet without a listener.
                                                                                    bottomSheet.listener = clickHolder;
                                                                                    // The sheet is shown on the host fragment's child
                                                                                    // fragment manager, not on the fragmentManager
                                                                                    // passed to handleCta, under a tag taken from
                                                                                    // SharedStrings.
                                                                                    bottomSheet.showSheet(childFmgr, SharedStrings.getString(251));
                                                                                    CommunityLogger eventLogger = (CommunityLogger) LazyProvider4.resolve(handler.loggerProvider);
                                                                                    FbUserSession userSession = handler.userSession;
                                                                                    ThreadKey summaryKey;
                                                                                    String fbTrackingInfo;
                                                                                    Long threadTimestamp;
                                                                                    // Tracking info needs the summary's own thread key,
                                                                                    // while the timestamp needs only a non-null summary.
                                                                                    // Example: a summary with a null threadKey and
                                                                                    // timestampMs 1700 yields null tracking info and
                                                                                    // timestamp "1700".
                                                                                    if (threadSummary != null && (summaryKey = threadSummary.threadKey) != null) {
                                                                                        fbTrackingInfo = RuntimeHelpers.keyToString(summaryKey);
                                                                                        threadTimestamp = threadSummary.timestampMs;
                                                                                    } else {
                                                                                        fbTrackingInfo = null;
                                                                                        if (threadSummary == null) {
                                                                                            threadTimestamp = null;
                                                                                        } else {
                                                                                            threadTimestamp = threadSummary.timestampMs;
                                                                                        }
                                                                                    }
                                                                                    // A null summary leaves threadTimestamp null, and
                                                                                    // String.valueOf on a null Long object returns the
                                                                                    // four-character text "null", not a Java null.
                                                                                    String timestamp = String.valueOf(threadTimestamp);
                                                                                    if (threadSummary != null) {
                                                                                        ThreadKey parentKey = threadSummary.parentThreadKey;
                                                                                        if (parentKey != null) {
                                                                                            parentKeyString = RuntimeHelpers.keyToString(parentKey);
                                                                                        }
                                                                                    }
                                                                                    // The three thread values fill the third, fourth and
                                                                                    // fifth positions; of the two pinned-message
                                                                                    // branches, only this one logs the event name
                                                                                    // "render_featured_messages_bottom_sheet".
                                                                                    CommunityMessagingLoggerModel communityMsgModel = new CommunityMessagingLoggerModel(null, null, fbTrackingInfo, timestamp, parentKeyString, null, "featured_message_text", "featured_message_banner", "render_featured_messages_bottom_sheet", "thread_view", null, null);
                                                                                    // Logging happens after the sheet is shown, so it is
                                                                                    // skipped when any of the required lookups above
                                                                                    // throws.
                                                                                    eventLogger.logEvent(userSession, communityMsgModel);
                                                                                } finally {
                                                                                    if (Systrace.A0F(4L)) {
                                                                                        Systrace2.endSection(4L, 820237276);
                                                                                    }
                                                                                    Logger4.endMarker(2);
                                                                                }
                                                                            } else {
                                                                                // The key comes from ConstantStrings entry 695, and
                                                                                // getCtaTypes lists the same entry, so both places
                                                                                // stay in step only while they read the same index.
                                                                                if (ctaType.equals(ConstantStrings.getString(695))
                                                                                        && CtaContext.ensurePinnedMessageNavigateCta(ctaCtx)) {
                                                                                    entryCount.getAndIncrement();
                                                                                    tracer.enter("messaging.communitymessaging.pinnedmessages.pinnedmessagebannernavigateclickhandler.PinnedMessageBannerNavigateClickHandlerImplementation", "invoke");
                                                                                    try {
                                                                                        PinnedMessageBannerNavigateClickHandlerImplementation handler = ctaCtx.pinnedMessageNavigateHandler;
                                                                                        BannerActionHandler hostFragment = handler.hostFragment;
                                                                                        // A missing host fragment skips navigation without
                                                                                        // an error, but the event below is still logged.
                                                                                        if (hostFragment != null) {
                                                                                            DeepLinkBuilder deepLinkInfo = new DeepLinkBuilder();
                                                                                            // openUrl is required only on the navigation path; a
                                                                                            // null openUrl with a present host fragment throws
                                                                                            // before any deep link is opened and before the
                                                                                            // event is logged.
                                                                                            if (openUrl == null) {
                                                                                                throw CollectionFactory.throwNullIllegalState();
                                                                                            }
                                                                                            // The caller's openUrl goes into the builder's
                                                                                            // threadId field, and openInNewWindow is set to true
                                                                                            // before the MessageDeepLinkInfo is built from it.
                                                                                            deepLinkInfo.threadId = openUrl;
                                                                                            deepLinkInfo.openInNewWindow = true;
                                                                                            hostFragment.openDeepLink(new MessageDeepLinkInfo(deepLinkInfo));
                                                                                        }
                                                                                        CommunityLogger eventLogger = (CommunityLogger) LazyProvider4.resolve(handler.loggerProvider);
                                                                                        FbUserSession userSession = handler.userSession;
                                                                                        String parentKeyString = null;
                                                                                        ThreadKey summaryKey;
                                                                                        String fbTrackingInfo;
                                                                                        Long threadTimestamp;
                                                                                        // Same derivation as in the show-all branch: the
                                                                                        // timestamp needs only a non-null summary, and the
                                                                                        // tracking info also needs the summary's thread key.
                                                                                        if (threadSummary != null && (summaryKey = threadSummary.threadKey) != null) {
                                                                                            fbTrackingInfo = RuntimeHelpers.keyToString(summaryKey);
                                                                                            threadTimestamp = threadSummary.timestampMs;
                                                                                        } else {
                                                                                            fbTrackingInfo = null;
                                                                                            if (threadSummary == null) {
                                                                                                threadTimestamp = null;
                                                                                            } else {
                                                                                                threadTimestamp = threadSummary.timestampMs;
                                                                                            }
                                                                                        }
                                                                                        String timestamp = String.valueOf(threadTimestamp);
                                                                                        if (threadSummary != null) {
                                                                                            ThreadKey parentKey = threadSummary.parentThreadKey;
                                                                                            if (parentKey != null) {
                                                                                                parentKeyString = RuntimeHelpers.keyToString(parentKey);
                                                                                            }
                                                                                        }
                                                                                        // Same model layout as the show-all branch; only the
                                                                                        // event name "render_featured_message" differs.
                                                                                        CommunityMessagingLoggerModel communityMsgModel = new CommunityMessagingLoggerModel(null, null, fbTrackingInfo, timestamp, parentKeyString, null, "featured_message_text", "featured_message_banner", "render_featured_message", "thread_view", null, null);
                                                                                        eventLogger.logEvent(userSession, communityMsgModel);
                                                                                    } finally {
                                                                                        if (Systrace.A0F(4L)) {
                                                                                            Systrace2.endSection(4L, 820237276);
                                                                                        }
                                                                                        Logger4.endMarker(2);
                                                                                    }
                                                                                } else {
                                                                                    if (ctaType.equals("gcu_countdown_see_community_cta")
                                                                                            && CtaContext.ensureGroupChatUpgradeCta(ctaCtx)) {
                                                                                        entryCount.getAndIncrement();
                                                                                        tracer.enter("messaging.communitymessaging.groupchatupgrades.seecommunitythreadviewbannerctahandler.GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation", "invoke");
                                                                                        try {
                                                                                            GroupChatUpgradeSeeCommunityThreadViewBannerCtaHandlerImplementation handler = ctaCtx.groupChatUpgradeHandler;
                                                                                            // Without a summary the branch does nothing, since
                                                                                            // the parent thread key it needs comes from the
                                                                                            // summary.
                                                                                            if (threadSummary != null) {
                                                                                                // The logger is fetched from ServiceLocator5 here,
                                                                                                // not resolved from the handler's own provider as
                                                                                                // the pinned-message branches do.
                                                                                                CommunityLogger eventLogger = (CommunityLogger) ServiceLocator5.getService(115562);
                                                                                                FbUserSession userSession = handler.userSession;
                                                                                                // The branch reads parentKey.primaryId further down,
                                                                                                // so it relies on the summary carrying a parent
                                                                                                // thread key.
                                                                                                ThreadKey parentKey = threadSummary.parentThreadKey;
                                                                                                String fbTrackingInfo = RuntimeHelpers.keyToString(parentKey);
                                                                                                String elementName = ConstantStrings.getString(1642);
                                                                                                String surfaceName = StringTable4.getString(132);
                                                                                                String eventName = SharedStrings.getString(46);
                                                                                                // The parent key's text goes into the fifth
                                                                                                // position, the slot where the pinned-message
                                                                                                // branches put their parent key string; the first
                                                                                                // four positions are null.
                                                                                                CommunityMessagingLoggerModel communityMsgModel = new CommunityMessagingLoggerModel(null, null, null, null, fbTrackingInfo, null, elementName, surfaceName, eventName, "messenger", null, null);
                                                                                                eventLogger.logEvent(userSession, communityMsgModel);
                                                                                                ChatTemplatesRepo factory = (ChatTemplatesRepo) ServiceLocator4.getService(userSession, 65567);
                                                                                                LazyProvider4 provider = ServiceLocator8.get(115781);
                                                                                                // The event is logged before the lookup starts, and
                                                                                                // the BannerClickRunnable built with the provider,
                                                                                                // the handler and the value 64 runs as the callback
                                                                                                // once getForThread's result is available.
                                                                                                factory.getForThread(null, parentKey.primaryId).addCallback(new BannerClickRunnable(provider, handler, 64));
                                                                                            }
                                                                                        } finally {
                                                                                            if (Systrace.A0F(4L)) {
                                                                                                Systrace2.endSection(4L, 820237276);
                                                                                            }
                                                                                            Logger4.endMarker(2);
                                                                                        }
                                                                                    } else {
                                                                                        // The key comes from LookupStrings entry 133, which
                                                                                        // getCtaTypes also reads, so the dispatch key and
                                                                                        // the listed key match only while both use that
                                                                                        // entry.
                                                                                        if (ctaType.equals(LookupStrings.getString(133))
                                                                                                && CtaContext.ensureCtwaRedirectCta(ctaCtx)) {
                                                                                            entryCount.getAndIncrement();
                                                                                            tracer.enter("messaging.msys.thread.banner.datafetch.ctwaredirect.whatsappredirectbanner.ctahandler.CTWARedirectBannerCtaHandler", "invoke");
                                                                                            try {
                                                                                                CTWARedirectBannerCtaHandler handler = ctaCtx.ctwaRedirectHandler;
                                                                                                // This branch treats a null delay as an error case
                                                                                                // and logs a warning instead of scheduling anything.
                                                                                                if (delay == null) {
                                                                                                    Logger4.warn(StringTable4.getString(229), "Cannot open CTWA redirect banner CTA without an ID");
                                                                                                } else {
                                                                                                    // The holder comes from the handler's own
                                                                                                    // valueHolder rather than from a user-session
                                                                                                    // lookup, unlike most branches above.
                                                                                                    AtomicValueHolder holder = CommonHelpers.getAtomicValue(handler.valueHolder);
                                                                                                    long delayMs = delay.longValue();
                                                                                                    // The runnable carries only the handler and the
                                                                                                    // value 120; the last branch reuses the same class
                                                                                                    // with 132.
                                                                                                    CtwaRedirectRunnable runnable = new CtwaRedirectRunnable(handler, 120);
                                                                                                    holder.postDelayed(runnable, delayMs);
                                                                                                }
                                                                                            } finally {
                                                                                                if (Systrace.A0F(4L)) {
                                                                                                    Systrace2.endSection(4L, 820237276);
                                                                                                }
                                                                                                Logger4.endMarker(2);
                                                                                            }
                                                                                        } else {
                                                                                            // This is the last key tested, so any type that
                                                                                            // matched nothing above returns here; the outer
                                                                                            // finally still ends the tracer section.
                                                                                            if (!ctaType.equals("banner_p2m_learn_more")) {
                                                                                                return;
                                                                                            }
                                                                                            // A matching type whose ensure check fails also
                                                                                            // returns here, with no inner section opened.
                                                                                            if (!CtaContext.ensureSamOrderActivityCta(ctaCtx)) {
                                                                                                return;
                                                                                            }
                                                                                            entryCount.getAndIncrement();
                                                                                            tracer.enter("messaging.payments.samorderactivitybanner.actionhandler.cta.SAMOrderActivityBannerCtaHandler", "invoke");
                                                                                            try {
                                                                                                SAMOrderActivityBannerCtaHandler handler = ctaCtx.samOrderActivityHandler;
                                                                                                if (delay != null) {
                                                                                                    // The holder is fetched and cast directly with
                                                                                                    // getService instead of through a provider and
                                                                                                    // CommonHelpers.getAtomicValue, so a wrong service
                                                                                                    // type fails here with ClassCastException.
                                                                                                    AtomicValueHolder holder = (AtomicValueHolder) ServiceLocator4.getService(handler.userSession, 66267);
                                                                                                    long delayMs = delay.longValue();
                                                                                                    CtwaRedirectRunnable task = new CtwaRedirectRunnable(handler, 132);
                                                                                                    holder.postDelayed(task, delayMs);
                                                                                                }
                                                                                            } finally {
                                                                                                if (Systrace.A0F(4L)) {
                                                                                                    Systrace2.endSection(4L, 820237276);
                                                                                                }
                                                                                                Logger4.endMarker(2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Closes the section opened by begin at the top of the method; inner sections are
            // closed in their own finally blocks before control reaches here.
            tracer.end();
        }
    }

    // Counts the enabled CTA handlers once, then builds and caches their CTA types in order.
    public String[] getCtaTypes() {
        // The cache lives on the shared CtaContext, so every dispatcher built around the same
        // bundle sees the same array.
        CtaContext ctx = this.ctaHandler.threadSettings;
        String[] cached = ctx.lookupKeys;
        // The cached array itself is returned, not a copy, so a caller writing into it changes
        // what later calls return.
        if (cached != null) return cached;

        // The version field doubles as the cached handler count, with -1 meaning not yet counted;
        // a count already stored is reused even when lookupKeys is still null.
        int count = ctx.version;
        // Example: if only the see-details, view-profile and report-buyer checks pass, count
        // becomes 3 and is stored, and later calls skip this whole block.
        if (count == -1) {
            count = 0;
            // The checks run in the same order handleCta tests the keys, which keeps the listed
            // order equal to the dispatch order.
            if (CtaContext.ensureAcceptPendingPaymentCta(ctx)) count++;
            if (CtaContext.ensureOpenNativeCta(ctx)) count++;
            if (CtaContext.ensureServerMutationCta(ctx)) count++;
            if (CtaContext.ensureServerMutationAndOpenNativeCta(ctx)) count++;
            if (CtaContext.ensureSeeDetailsCta(ctx)) count++;
            if (CtaContext.ensureViewSimilarItemsCta(ctx)) count++;
            if (CtaContext.ensureViewMoreItemsCta(ctx)) count++;
            if (CtaContext.ensureCreateNewItemCta(ctx)) count++;
            if (CtaContext.ensureScaledRateSellerCta(ctx)) count++;
            if (CtaContext.ensureScaledRateBuyerCta(ctx)) count++;
            if (CtaContext.ensureViewProfileCta(ctx)) count++;
            if (CtaContext.ensureMoreOptionsCta(ctx)) count++;
            if (CtaContext.ensureMarkAsSoldCta(ctx)) count++;
            if (CtaContext.ensureMarkAsAvailableCta(ctx)) count++;
            if (CtaContext.ensureReportBuyerCta(ctx)) count++;
            if (CtaContext.ensureReportSellerCta(ctx)) count++;
            if (CtaContext.ensurePinnedMessageShowAllCta(ctx)) count++;
            if (CtaContext.ensurePinnedMessageNavigateCta(ctx)) count++;
            if (CtaContext.ensureGroupChatUpgradeCta(ctx)) count++;
            if (CtaContext.ensureCtwaRedirectCta(ctx)) count++;
            if (CtaContext.ensureSamOrderActivityCta(ctx)) count++;
            ctx.version = count;
        }

        // The array length is fixed by the count, so the fill below relies on the ensure checks
        // answering exactly as they did during counting.
        String[] keys = new String[count];
        int idx = 0;
        // Each key is written only when its handler's check passes, so the array holds exactly the
        // types handleCta can act on, packed from index 0 in dispatch order.
        if (CtaContext.ensureAcceptPendingPaymentCta(ctx)) { keys[idx] = "messenger_payments_accept_pending_payments"; idx++; }
        if (CtaContext.ensureOpenNativeCta(ctx)) { keys[idx] = "marketplace_banner_open_native"; idx++; }
        if (CtaContext.ensureServerMutationCta(ctx)) { keys[idx] = "marketplace_server_mutation"; idx++; }
        if (CtaContext.ensureServerMutationAndOpenNativeCta(ctx)) { keys[idx] = "marketplace_server_mutation_and_open_native"; idx++; }
        if (CtaContext.ensureSeeDetailsCta(ctx)) { keys[idx] = "marketplace_see_details"; idx++; }
        if (CtaContext.ensureViewSimilarItemsCta(ctx)) { keys[idx] = "marketplace_view_similar_items"; idx++; }
        if (CtaContext.ensureViewMoreItemsCta(ctx)) { keys[idx] = "marketplace_view_more_items"; idx++; }
        if (CtaContext.ensureCreateNewItemCta(ctx)) { keys[idx] = "marketplace_create_new_item"; idx++; }
        if (CtaContext.ensureScaledRateSellerCta(ctx)) { keys[idx] = "marketplace_scaled_rate_seller"; idx++; }
        if (CtaContext.ensureScaledRateBuyerCta(ctx)) { keys[idx] = "marketplace_scaled_rate_buyer"; idx++; }
        if (CtaContext.ensureViewProfileCta(ctx)) { keys[idx] = "marketplace_view_profile"; idx++; }
        if (CtaContext.ensureMoreOptionsCta(ctx)) { keys[idx] = "marketplace_more_options"; idx++; }
        if (CtaContext.ensureMarkAsSoldCta(ctx)) { keys[idx] = "marketplace_mark_as_sold_with_txn_survey_scaled"; idx++; }
        if (CtaContext.ensureMarkAsAvailableCta(ctx)) { keys[idx] = "marketplace_mark_as_available"; idx++; }
        if (CtaContext.ensureReportBuyerCta(ctx)) { keys[idx] = "marketplace_report_buyer"; idx++; }
        if (CtaContext.ensureReportSellerCta(ctx)) { keys[idx] = "marketplace_report_seller"; idx++; }
        if (CtaContext.ensurePinnedMessageShowAllCta(ctx)) { keys[idx] = "pinned_message_show_all_featured"; idx++; }
        // Reads the same table entry handleCta compares against for the pinned-message navigate
        // branch; the literal keys elsewhere in this method must likewise match their handleCta
        // counterparts.
        if (CtaContext.ensurePinnedMessageNavigateCta(ctx)) { keys[idx] = ConstantStrings.getString(695); idx++; }
        if (CtaContext.ensureGroupChatUpgradeCta(ctx)) { keys[idx] = "gcu_countdown_see_community_cta"; idx++; }
        if (CtaContext.ensureCtwaRedirectCta(ctx)) { keys[idx] = LookupStrings.getString(133); idx++; }
        // No index increment here because this is the last key written.
        if (CtaContext.ensureSamOrderActivityCta(ctx)) { keys[idx] = "banner_p2m_learn_more"; }

        // Storing the array makes later calls return it at the early check above without running
        // any ensure check again.
        ctx.lookupKeys = keys;
        return keys;
    }
}
