package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2MScanToPayXMAHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds lazily created CTA handlers, each paired with a cached gate result. A handler field is set
 * only after its gate resolves to enabled, and stays null otherwise.
 */
public final class CtaHandlerLoader {

    /**
     * Stays null until the matching has...Handler method resolves its gate to enabled, so check
     * that method before reading any handler field.
     */
    public MEmuOnboardingCtaHandler memuOnboardingHandler;

    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;

    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;

    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;

    public EndedVideoRtcCtaHandler endedVideoHandler;

    public GroupAudioRtcCtaHandler groupAudioHandler;

    public GroupVideoRtcCtaHandler groupVideoHandler;

    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;

    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;

    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;

    public P2mPaymentOnDeliveryXMAHandler p2mPaymentOnDeliveryHandler;

    public P2MScanToPayXMAHandler p2mScanToPayHandler;

    public P2pPaymentDetailsXmaHandler p2pPaymentDetailsHandler;

    public P2pReceiveMoneyXmaHandler p2pReceiveMoneyHandler;

    public P2pRequestPayXmaHandler p2pRequestPayHandler;

    // Cached gate results: null until first checked, then GateState.ENABLED or GateState.DISABLED.
    public Object groupAudioState;

    public Object groupVideoState;

    public Object missedAudioRtcState;

    public Object missedVideoRtcState;

    public Object addToCalendarState;

    public Object endedVideoState;

    public int cachedIndex = -1;
    public final TraceLogger3 tracer = TraceLogger3.INSTANCE;
    public final FbUserSession userSession;

    // Creates the handler on first use if its gate (or the core kill switch) allows it.
    public static boolean hasEndedVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        // The gate is evaluated at most once per loader. Once the state is non-null, later calls
        // only compare it and never rebuild the handler.
        if (loader.endedVideoState == null) {
            // This counter is used only when the core kill switch has to be evaluated from scratch
            // below.
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler");
            try {
                try {
                    // The per-handler flag, when present, decides on its own. The core kill switch
                    // is consulted only when this returns null.
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            EndedVideoRtcCtaHandler whenClosed = new EndedVideoRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // This volatile write sits between the session store and publishing
                            // the handler, so the session is written before the handler becomes
                            // reachable through the loader field.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.endedVideoHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        // Fallback order: the loader-level value first, then the cached value for
                        // CORE_KILL_SWITCH_ID, then a full evaluation. Only the last step uses the
                        // tracer and counter.
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCached(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.evaluate(loader2, trace, killSwitchId));
                        }
                        // A true result enables the handler, the same as a true flag above.
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            EndedVideoRtcCtaHandler whenClosed2 = new EndedVideoRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.endedVideoHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // The state is written after the handler field, so an ENABLED state means the
                    // handler is already stored.
                    loader.endedVideoState = value3;
                } catch (Exception e) {
                    // A failed check is recorded as DISABLED before rethrowing. The exception
                    // surfaces only once, and later calls return false without retrying.
                    loader.endedVideoState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                // Runs on every exit from the first check, including a rethrown exception. It does
                // not run on later calls that find a cached state.
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        // True only for ENABLED. A null state cannot reach here, because the block above always
        // sets one or throws.
        return loader.endedVideoState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules as hasEndedVideoRtcHandler. Here the handler takes
     * loader.userSession directly instead of going through getSession.
     */
    public static boolean hasGroupAudioRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.groupAudioState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            // There is no fence here, because the session is passed only through
                            // the constructor and no separate field is written before publishing.
                            loader.groupAudioHandler = new GroupAudioRtcCtaHandler(loader.userSession);
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        // Same core kill switch fallback as the flag-less path in
                        // hasEndedVideoRtcHandler. A true result enables the handler.
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCached(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.evaluate(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            loader.groupAudioHandler = new GroupAudioRtcCtaHandler(loader.userSession);
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    loader.groupAudioState = value3;
                } catch (Exception e) {
                    // Caches DISABLED so the failure is not retried, then rethrows to the first
                    // caller only.
                    loader.groupAudioState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.groupAudioState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules as hasEndedVideoRtcHandler. The handler is built with no
     * arguments, and both session fields are set before it is published.
     */
    public static boolean hasGroupVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.groupVideoState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            GroupVideoRtcCtaHandler ctaHandler_onBindView = new GroupVideoRtcCtaHandler();
                            // The base class and the handler each keep their own session field.
                            ((RtcCtaHandlerBase) ctaHandler_onBindView).session = session;
                            // A fence follows each session store, so both stores come before the
                            // handler is published below.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ctaHandler_onBindView.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.groupVideoHandler = ctaHandler_onBindView;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCached(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.evaluate(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            GroupVideoRtcCtaHandler ctaHandler_onBindView2 = new GroupVideoRtcCtaHandler();
                            ((RtcCtaHandlerBase) ctaHandler_onBindView2).session = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ctaHandler_onBindView2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.groupVideoHandler = ctaHandler_onBindView2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // Written after groupVideoHandler, so ENABLED always implies a stored handler.
                    loader.groupVideoState = value3;
                } catch (Exception e) {
                    loader.groupVideoState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.groupVideoState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules and publishing order as hasEndedVideoRtcHandler: flag first,
     * then the core kill switch, and a cached DISABLED state on failure.
     */
    public static boolean hasMissedAudioRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.missedAudioRtcState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            MissedAudioRtcCtaHandler whenClosed = new MissedAudioRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // Orders the session store before the handler is published into
                            // missedAudioRtcCtaHandler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedAudioRtcCtaHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCached(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.evaluate(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            MissedAudioRtcCtaHandler whenClosed2 = new MissedAudioRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedAudioRtcCtaHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // Set only after the handler is stored. A non-null state stops any later
                    // re-evaluation.
                    loader.missedAudioRtcState = value3;
                } catch (Exception e) {
                    loader.missedAudioRtcState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.missedAudioRtcState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules and publishing order as hasEndedVideoRtcHandler: flag first,
     * then the core kill switch, and a cached DISABLED state on failure.
     */
    public static boolean hasMissedVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.missedVideoRtcState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            MissedVideoRtcCtaHandler whenClosed = new MissedVideoRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // Orders the session store before the handler is published into
                            // missedVideoRtcCtaHandler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedVideoRtcCtaHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCached(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.evaluate(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            MissedVideoRtcCtaHandler whenClosed2 = new MissedVideoRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedVideoRtcCtaHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    loader.missedVideoRtcState = value3;
                } catch (Exception e) {
                    // Caches DISABLED before rethrowing, so this handler is reported absent from
                    // then on.
                    loader.missedVideoRtcState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.missedVideoRtcState != GateState.DISABLED;
    }

}
