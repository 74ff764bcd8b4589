package app.messaging;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.bmcconsiderationgrowth.plugins.considerationlogger.threadview.BusinessMessagingThreadViewLogger;
import com.facebook.messaging.model.attachment.EphemeralMediaState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger;
import com.facebook.messaging.publicchats.plugins.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation;
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler;
import com.facebook.messaging.wellbeing.selfremediation.groupsremediation.plugins.groupblockeemessagesread.GroupBlockeeMessagesReadLogging;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fans the thread-closed lifecycle out to the thread-view plugins in a fixed order, then publishes
 * OnThreadClosed on the event bus.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    public final ResultProvider4 contextProvider;
    public final EventLogger15 eventBus;
    public final ThreadViewComponent threadViewHolder;

    // Notifies every enabled thread-view plugin that the thread was closed, then posts OnThreadClosed.
    @Override
    public void onThreadClosed(ThreadKey key) {
        try {
            ThreadViewComponentImpl threadView = threadViewHolder.A00.A00;
            AtomicInteger counter = CoroutineUtils.A19();
            TraceLogger3 tracer = threadView.A1R;
            tracer.A05("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadClosed");
            // Plugins run one after another in a fixed order. Each block checks its own enabled
            // flag, counts itself, opens a tracer entry and runs its body. A throw from any block
            // ends the whole dispatch at that point.
            try {
                if (ThreadViewComponentImpl.A0L(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onThreadClosed"
                    );
                    try {
                        LifecycleBugReporterImplementation.A00(
                            threadView.A0T, StringFormatter3.A0N("Thread Closed ", key)
                        );
                    } catch (Throwable t) {
                        // Systrace is written only when tag 4 is enabled. The throwable is
                        // rethrown unchanged either way.
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        // Logger4.A0U(2) is called once per plugin on both the throwing path and
                        // the normal path. Every block below repeats this pairing.
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A06(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.media.ephemeralmedia.core.threadview.mutation.EphemeralMediaMutationThreadViewTrigger",
                        "onThreadClosed"
                    );
                    try {
                        FbUserSession userSession = threadView.A1N;
                        Preconditions2.A0j(userSession);
                        ThreadKeyHolder holder = (ThreadKeyHolder) ServiceLocator4.A06(userSession, 147748);
                        ThreadKey key2 = holder.A00;
                        if (key2 != null) {
                            ((EphemeralMediaStateUpdater) ServiceLocator7.A0G(holder.A02)).A00(
                                holder.A01,
                                EphemeralMediaState.EXPIRED,
                                key2,
                                ImmutableList.copyOf(holder.A03)
                            );
                        }
                        // The pending list is cleared and the key nulled even when no key was set.
                        // This leaves the holder empty for the next thread.
                        holder.A03.clear();
                        holder.A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A0G(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                        "onThreadClosed"
                    );
                    try {
                        ThreadPresenceTrigger trigger = threadView.A0N;
                        // Both presence flags are cleared before the reporter is called. The
                        // reporter is then given false as its last argument.
                        boolean bl = false;
                        trigger.A02 = false;
                        trigger.A01 = false;
                        ((PresenceStateReporter) ServiceLocator7.A0G(trigger.A06)).A00(
                            AppContextProvider.A00(), trigger.A03, trigger.A00, bl
                        );
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A09(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.notify.threadviewlifecycle.messengeropenedthreadfromnotificationthreadviewlifecycle.MessengerOpenedThreadFromNotificationThreadViewLifecycle",
                        "onThreadClosed"
                    );
                    try {
                        ((NotificationThreadOpenTracker) ServiceLocator7.A0G(threadView.A0L.A00)).A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A08(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        BusinessInboxLogging logger = (BusinessInboxLogging) ServiceLocator7.A0G(
                            threadView.A0I.A04
                        );
                        // All consideration flags and references are reset so that nothing from
                        // this thread carries over to the next one.
                        logger.A05 = false;
                        logger.A04 = false;
                        logger.A00 = null;
                        logger.A03 = null;
                        logger.A01 = null;
                        logger.A02 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A00(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.analytics.graph.threadheader.core.threadview.ThreadHeaderViewLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // The header logger may be null. Its field is cleared only when both the
                        // logger and the field are set.
                        ThreadHeaderLogger logger2 = threadView.A00.A00;
                        if (logger2 != null) {
                            if (logger2.A00 != null) {
                                logger2.A00 = null;
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A0N(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onThreadClosed"
                    );
                    try {
                        BlockGroupWarningThreadViewOpenHandler handler = threadView.A0V;
                        // The warning handler's flag and reference are reset when the thread
                        // closes.
                        handler.A01 = false;
                        handler.A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                // Lazily resolves whether the reactors dialog dismisser is enabled.
                if (threadView.A0q == null) {
                    counter.getAndIncrement();
                    String str = StringTable.A00(44);
                    // Resolution is traced with A02 and closed with A0o, unlike the plugin bodies,
                    // which use A04 and A0p.
                    tracer.A02(
                        "messaging.reactions.reactions.lifecycle.ReactorsDialogDismisserImplementation"
                    );
                    try {
                        try {
                            Boolean override = threadView.A1Q.A01(
                                "com.facebook.messaging.reactions.plugins.reactions.lifecycle.ReactorsDialogDismisserImplementation"
                            );
                            Object state;
                            if (override != null) {
                                state = MessagingUtils2.A0X(override);
                            } else {
                                Boolean configured = threadView.A1O.DM5(str);
                                boolean enabled;
                                if (configured == null) {
                                    int defaultKey = LoadState2.A00;
                                    configured = ReactionKillSwitchCache.A00(defaultKey);
                                    if (configured == null) {
                                        enabled = ReactionKillSwitchCache.A01(tracer, counter, defaultKey);
                                    } else {
                                        enabled = configured;
                                    }
                                } else {
                                    enabled = configured;
                                }
                                state = enabled ? LoadState2.A02 : LoadState2.A03;
                            }
                            threadView.A0q = state;
                        } catch (Exception e) {
                            // If resolution fails, A0q is pinned to A03 before the rethrow. Later
                            // closes then skip resolution and also skip the dismisser block below.
                            threadView.A0q = LoadState2.A03;
                            throw e;
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, -1763805368);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0o();
                    Logger4.A0U(2);
                }
                // Any state other than A03 runs the dismisser. This includes whatever value A0X
                // produced from an override.
                if (threadView.A0q != LoadState2.A03) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.reactions.reactions.lifecycle.ReactorsDialogDismisserImplementation",
                        "onThreadClosed"
                    );
                    try {
                        ThreadSettingsThemeProvider threadSettingsThemeProvider = threadView.A1X;
                        Preconditions2.A0j(threadSettingsThemeProvider);
                        Fragment fragment = threadSettingsThemeProvider.B6l().A0a(
                            "message_reactions_reactors_dialog_fragment"
                        );
                        // A missing fragment, or one that is not a BaseFragment3, yields null, so
                        // nothing is dismissed.
                        BaseFragment3 fragment2 = 
                            fragment instanceof BaseFragment3 
                                ? (BaseFragment3) fragment 
                                : null;
                        if (fragment2 != null) {
                            fragment2.A1M();
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A07(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.montage.camera.camerathreadviewlifecycle.CameraThreadViewLifecycleImplementation",
                        "onThreadClosed"
                    );
                    try {
                        MontageComposerFragment fragment3 = (MontageComposerFragment) threadView.A0G.A03
                            .B6l()
                            .A0a("montage_composer");
                        // The composer fragment is dismissed only when it exists and A1i() is
                        // true.
                        if (fragment3 != null && fragment3.A1i()) {
                            fragment3.A1M();
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A03(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.graph.contextlines.qpl.ThreadContextLinesLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        ContextLinesLogger logger3 = threadView.A0C.A00;
                        if (logger3 != null) {
                            ContextLinesFlowHolder flowHolder = logger3.A01;
                            if (flowHolder != null) {
                                // An id of 0 means no flow is open. The flow is cancelled with
                                // "user_cancelled" and the id is reset to 0, so a second close
                                // does not end it again.
                                if (flowHolder.A00 != 0) {
                                    AppointmentEventHelper.A0W(flowHolder.A03).flowEndCancel(
                                        flowHolder.A00, "user_cancelled"
                                    );
                                    flowHolder.A00 = 0L;
                                }
                            }
                            ContextLinesMarkerHolder markerHolder = logger3.A00;
                            if (markerHolder != null) {
                                // The marker is ended only when A00 reports it as needing an end.
                                // A missing holder or a false result leaves it untouched.
                                if (ContextLinesMarkerHolder.A00(markerHolder)) {
                                    ServiceLocator7.A0E(
                                        markerHolder.A01
                                    ).markerEnd(431691035, (short) 4);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A04(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation",
                        "onThreadClosed"
                    );
                    try {
                        LazyProvider2 lazyProvider = threadView.A0D.A02.A00;
                        ContactShareCta contactShareCta = (ContactShareCta) lazyProvider.get();
                        // The key string is computed once and shared by both ContactShareCta
                        // calls. The provider is queried again for the second call.
                        String str2 = ThreadViewHelper.A15(key);
                        contactShareCta.A01(
                            "contact_share_cta_message_cancel",
                            str2
                        );
                        ((ContactShareCta) lazyProvider.get()).A02("Thread closed", str2);
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A01(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger",
                        "onThreadClosed"
                    );
                    try {
                        BusinessMessagingThreadViewLogger logger4 = threadView.A02;
                        ConsiderationLogger considerationLogger = (ConsiderationLogger) ServiceLocator7.A0G(
                            logger4.A02
                        );
                        FbUserSession fbUserSession = logger4.A00;
                        // A02() runs on the consideration logger before the action event is logged
                        // through a new factory built from the stored session.
                        considerationLogger.A02();
                        ActionLogger consogUnoEventLogger = (ActionLogger) ServiceLocator7.A0G(
                            logger4.A01
                        );
                        ActionLogger.A00(
                            consogUnoEventLogger,
                            new LazyComponentFactory(
                                fbUserSession,
                                consogUnoEventLogger,
                                15
                            )
                        );
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A0O(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                        "onThreadClosed"
                    );
                    try {
                        GroupBlockeeMessagesReadLogging logging = threadView.A0W;
                        TraceSection.A05(
                            "GroupBlockeeMessagesReadLogging.onThreadClosed", 370123938
                        );
                        // Exactly one TraceSection end is emitted on every path. It uses this code
                        // when A01 is false, the scheduled-job code after the job is built, and
                        // the catch code when the body throws.
                        int traceEndCode = -1597843453;
                        try {
                            if (logging.A01) {
                                // F4A(null) runs before the job is built, and only when A01 is
                                // set.
                                logging.A07.F4A(null);
                                JobScheduler2 jobScheduler = ServiceLocator7.A04(
                                    logging.A04
                                );
                                JobBuilder builder = 
                                    (JobBuilder) ServiceLocator7.A0G(
                                        logging.A03
                                    );
                                builder.A02 = new GroupBlockeeReadCallback(
                                    key, logging
                                );
                                builder.A03 = "ThreadViewGroupBlockeeMessagesReadLogging";
                                builder.A04("ForNonUiThread");
                                builder.A05 = "GroupBlockeeMessagesReadLogging::onThreadClosed";
                                AppointmentEventHelper.A1D(builder, jobScheduler);
                                traceEndCode = -2045794458;
                            }
                        } catch (Throwable inner) {
                            TraceSection.A00(-158521797);
                            throw inner;
                        }
                        TraceSection.A00(traceEndCode);
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A0P(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet",
                        "onThreadClosed"
                    );
                    try {
                        ThreadViewPaymentNotificationBottomSheet bottomSheet = threadView.A0Z;
                        // A01 is cleared whether or not a listener was registered. Unsubscribing
                        // from the cache store happens only when A00 is set.
                        bottomSheet.A01 = null;
                        if (bottomSheet.A00 != null) {
                            CacheStore cacheStore = ThreadViewHelper.A0j(
                                bottomSheet.A03
                            );
                            StoredProcedureChangeListener storedProcedureChangeListener = 
                                bottomSheet.A00;
                            if (storedProcedureChangeListener == null) {
                                Preconditions2.A0q("storedProcedureListener");
                                throw ExceptionFactory.createAndThrow();
                            }
                            SubscriptionHelpersKt.A01(
                                storedProcedureChangeListener, cacheStore
                            );
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
                if (ThreadViewComponentImpl.A0I(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation",
                        "onThreadClosed"
                    );
                    try {
                        MessageAsPageVoiceSwitchToastImplementation toastImplementation = threadView.A0P;
                        QrScannerHelper qrScannerHelper = toastImplementation.A09.BH8();
                        if (qrScannerHelper != null) {
                            ThreadSummary threadSummary = qrScannerHelper.A03;
                            if (threadSummary != null) {
                                FbUserSession fbUserSession2 = toastImplementation.A03;
                                // The toast is considered only when a thread summary exists, A1X()
                                // holds for it, and BroadcastChannelAdminUtil.A03 accepts it.
                                if (threadSummary.A0e.A1X()) {
                                    ServiceLocator7.A0K(toastImplementation.A05);
                                    if (BroadcastChannelAdminUtil.A03(threadSummary)) {
                                        Context context = toastImplementation.A02;
                                        View view = toastImplementation.A00;
                                        // A null rootView throws here. That throw aborts the
                                        // dispatch, and OnThreadClosed is not posted.
                                        if (view == null) {
                                            Preconditions2.A0q("rootView");
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        MigColorScheme colorScheme = toastImplementation.A07.Cln().BxF();
                                        Optional optional = toastImplementation.A06;
                                        // The user Optional must be present. Guava's get() throws
                                        // on an absent value.
                                        String displayName = ((User) optional.get()).A0b.displayName;
                                        // A null display name is passed to the toast as an empty
                                        // string.
                                        String str3 = displayName == null
                                            ? ""
                                            : displayName;
                                        String userDetail = ((User) optional.get()).A05();
                                        VoiceSwitchToast.A00(context, view, toastImplementation.A08.Chf(), fbUserSession2, colorScheme, str3, userDetail, false, false);
                                        // The in-memory flag and the stored preference are both
                                        // set false only on the path where the toast was shown.
                                        toastImplementation.A01 = false;
                                        ProviderFactory.A1I(ServiceLocator7.A0C(toastImplementation.A04), PrefKeys.A1H, false);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.A01(4L, 820237276);
                        }
                        Logger4.A0U(2);
                        throw t;
                    }
                    MessagingUtils2.A0p();
                    Logger4.A0U(2);
                }
            } finally {
                // This closes the section opened at the start of the method. It runs on both the
                // normal path and the throwing path, so a failing plugin still leaves the tracer
                // balanced.
                tracer.A00();
            }
            // OnThreadClosed is posted only after every enabled plugin has returned normally. It
            // sits outside the finally, so if any plugin throws, the event is never posted and the
            // remaining plugins are skipped.
            eventBus.EfQ(new OnThreadClosed(contextProvider.getResult(), key));
        } catch (Throwable thrown) {
            // Every throwable from the dispatch or the event post leaves through rethrow.
            throw rethrow(thrown);
        }
    }

}
