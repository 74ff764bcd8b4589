package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.confirmcta.ServicesBookingConfirmCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.declinecta.ServicesBookingDeclineCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;
import com.facebook.messaging.business.ads.plugins.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler;
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler;
import com.facebook.messaging.business.customerfeedback.plugins.implementations.ctahandler.MsysCustomerFeedbackCTAHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily creates CTA handlers, each guarded by its own load state.
 */
public final class CtaHandlerLoader {

    // State fields: null until first checked, then loaded or unavailable
    public Object addToCalendarState;
    /**
     * cachedStateE guards loadViewAppointmentDetailsHandler, F the confirm handler, G the decline
     * handler and H the services-booking details handler.
     */
    public Object cachedStateE;
    public Object cachedStateF;
    public Object cachedStateG;
    public Object cachedStateH;

    // Context/session
    public final Context context;
    public final FbUserSession userSession;
    public int cachedIndex = -1;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public Object cachedSessionState;

    // Cached handler instances
    public MEmuOnboardingCtaHandler memuOnboardingCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler bizAI1PAppointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler bizAI1PAppointmentCancelCtaHandler;
    public ViewAppointmentDetailsCtaHandler viewAppointmentDetailsCtaHandler;
    public ServicesBookingConfirmCtaHandler servicesBookingConfirmCtaHandler;
    public AccountLinkCTAHandler accountLinkCTAHandler;
    public CTXBusinessWhatsAppShareCtaHandler ctxBusinessWhatsAppShareCtaHandler;
    public ViewCatalogCtaHandler viewCatalogCtaHandler;
    public MsysCustomerFeedbackCTAHandler msysCustomerFeedbackCTAHandler;
    public PromptsXmaRollCallAddYoursCtaHandler promptsXmaRollCallAddYoursCtaHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public ServicesBookingDeclineCtaHandler servicesBookingDeclineCtaHandler;
    public ServicesBookingViewAppointmentDetailsCtaHandler servicesBookingViewAppointmentDetailsCtaHandler;

    /**
     * Returns true unless cachedStateE is unavailable. Only the first call decides, and the
     * outcome is cached. Later calls just read cachedStateE, so a handler that came out
     * unavailable is never retried for the life of this loader.
     */
    public static boolean loadViewAppointmentDetailsHandler(CtaHandlerLoader $this) {
        try {
            // Null means not yet decided. Any non-null value, loaded or unavailable, skips
            // straight to the cached check at the end.
            if ($this.cachedStateE == null) {

                // The counter is only passed to KillSwitchGate2.evaluate, but it is created on
                // every first call, even when the flag decides alone.
                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler");

                try {
                    // A non-null flag decides alone and skips the kill switch entirely. Only a
                    // null flag falls back to the kill switch below.
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.stateIndex;
                            // The gate's cached value is reused only when it was stored for the
                            // current LoadState2.stateIndex and is non-null. Otherwise the gate is
                            // evaluated afresh.
                            if (KillSwitchGate2.cachedIndex == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedValue;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = $this.userSession;
                            // Only this kill-switch path checks the session. An invalid session
                            // leaves the handler field unset and records unavailable. The flag
                            // path below takes getSession($this, 0) with no such check.
                            if (isValidSession(session)) {
                                // Create handler with session
                                ViewAppointmentDetailsCtaHandler handler = new ViewAppointmentDetailsCtaHandler();
                                handler.session = session;
                                // The field is set before the state is recorded, so a loaded state
                                // always has a handler behind it. On unavailable the field keeps
                                // whatever it held before.
                                $this.viewAppointmentDetailsCtaHandler = handler;
                                result = LoadState2.loaded;
                            } else {
                                result = LoadState2.unavailable;
                            }
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ViewAppointmentDetailsCtaHandler handler = new ViewAppointmentDetailsCtaHandler();
                        handler.session = session;
                        $this.viewAppointmentDetailsCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateE = result;
                    return $this.cachedStateE != LoadState2.unavailable;
                } catch (Exception e) {
                    // A failure is cached as unavailable before rethrowing, so the next call
                    // returns false instead of trying again. Only Exception is caught here. An
                    // Error leaves cachedStateE null, and the next call runs the whole check
                    // again.
                    $this.cachedStateE = LoadState2.unavailable;
                    throw e;
                } finally {
                    // Runs on every exit from the try and closes the section opened by
                    // tracer.begin. begin sits outside the try, so a begin that throws is never
                    // closed here.
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateE != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same decision order as loadViewAppointmentDetailsHandler, guarded by cachedStateF. This
     * handler takes the Context instead of a session. Both enabling paths build it the same way,
     * with no session check.
     */
    public static boolean loadServicesBookingConfirmHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateF == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.confirmcta.ServicesBookingConfirmCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.confirmcta.ServicesBookingConfirmCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.stateIndex;
                            if (KillSwitchGate2.cachedIndex == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedValue;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            Context ctx = $this.context;
                            // If this throws on a null context, the inner catch caches unavailable
                            // and rethrows. The confirm handler then stays off for this loader.
                            Preconditions2.requireNotNull(ctx, 0);
                            // Create handler with context
                            ServicesBookingConfirmCtaHandler handler = new ServicesBookingConfirmCtaHandler();
                            handler.context = ctx;
                            $this.servicesBookingConfirmCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        Context ctx = $this.context;
                        Preconditions2.requireNotNull(ctx, 0);
                        ServicesBookingConfirmCtaHandler handler = new ServicesBookingConfirmCtaHandler();
                        handler.context = ctx;
                        $this.servicesBookingConfirmCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateF = result;
                    return $this.cachedStateF != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateF = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateF != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same decision order, guarded by cachedStateG. Both enabling paths take the session from
     * getSession($this, 0) without the isValidSession check used by the view-details handler.
     */
    public static boolean loadServicesBookingDeclineHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateG == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.declinecta.ServicesBookingDeclineCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.declinecta.ServicesBookingDeclineCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.stateIndex;
                            if (KillSwitchGate2.cachedIndex == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedValue;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = getSession($this, 0);
                            // Create handler with session
                            ServicesBookingDeclineCtaHandler handler = new ServicesBookingDeclineCtaHandler();
                            handler.session = session;
                            $this.servicesBookingDeclineCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ServicesBookingDeclineCtaHandler handler = new ServicesBookingDeclineCtaHandler();
                        handler.session = session;
                        $this.servicesBookingDeclineCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateG = result;
                    return $this.cachedStateG != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateG = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateG != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same decision order, guarded by cachedStateH. The handler is built exactly as the decline
     * handler is, from getSession($this, 0) on both enabling paths.
     */
    public static boolean loadServicesBookingViewDetailsHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateH == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.stateIndex;
                            if (KillSwitchGate2.cachedIndex == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedValue;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.evaluate($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = getSession($this, 0);
                            // Create handler with session
                            ServicesBookingViewAppointmentDetailsCtaHandler handler = new ServicesBookingViewAppointmentDetailsCtaHandler();
                            handler.session = session;
                            $this.servicesBookingViewAppointmentDetailsCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ServicesBookingViewAppointmentDetailsCtaHandler handler = new ServicesBookingViewAppointmentDetailsCtaHandler();
                        handler.session = session;
                        $this.servicesBookingViewAppointmentDetailsCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateH = result;
                    return $this.cachedStateH != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateH = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateH != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
