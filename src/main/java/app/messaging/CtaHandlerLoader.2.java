package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptdecline.BizAI1PAppointmentDeclineCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizaibooking.BookAppointmentCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.confirmcta.ServicesBookingConfirmCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

// Lazily resolves the XMA CTA handler plugins and caches whether each one is available.
public final class CtaHandlerLoader {
    public MEmuOnboardingCtaHandler memuOnboardingCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public BizAI1PAppointmentDeclineCtaHandler bizAi1PAppointmentDeclineCtaHandler;
    public BookAppointmentCtaHandler bookAppointmentCtaHandler;
    public ViewAppointmentDetailsCtaHandler viewAppointmentDetailsCtaHandler;
    public ServicesBookingConfirmCtaHandler servicesBookingConfirmCtaHandler;
    public RequestAppointmentCtaHandler requestAppointmentCtaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursCtaHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public Object extraPluginState;
    /**
     * The state fields stay null until their matching check runs. After that they hold
     * LoadState2.AVAILABLE or LoadState2.UNAVAILABLE and are not recomputed.
     */
    public Object memuOnboardingState;
    public Object approveAppointmentState;
    public Object cancelAppointmentState;
    public Object declineAppointmentState;
    public Object bookAppointmentState;
    public Object secondaryPluginState;
    public int selectedIndex = -1;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public final FbUserSession userSession;
    public final Context context;

    /**
     * This reports whether the approve handler can be used, and builds it on the first call only.
     * The result is cached in approveAppointmentState; while that field is null the check has not
     * run yet. The order is: per-handler flag, then kill switch, then mobile config.
     */
    public static boolean isAppointmentApproveHandlerAvailable(CtaHandlerLoader ctaHandlerLoader) {
        try {
            if (ctaHandlerLoader.approveAppointmentState == null) {
                // A fresh counter is created for each load. It is used only if the kill switch
                // gate has to be evaluated.
                AtomicInteger counter = CoroutineUtils.newAtomicInteger();
                TraceSession3 traceSession3 = ctaHandlerLoader.tracer;
                traceSession3.beginSection("messaging.appointments.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler");
                try {
                    try {
                        Object state;
                        // A non-null flag for this handler's class name decides the outcome by
                        // itself. In that case the kill switch, the context check and the mobile
                        // config gate are all skipped.
                        Boolean flag = getFlag(ctaHandlerLoader,
                                "com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler");
                        if (flag != null) {
                            if (flag) {
                                // The flag path takes its session from getSession with index 0,
                                // not from the loader's userSession field. The two paths can
                                // therefore hand the handler different sessions.
                                FbUserSession fbUserSession = getSession(ctaHandlerLoader, 0);
                                BizAI1PAppointmentApproveCtaHandler handler = new BizAI1PAppointmentApproveCtaHandler();
                                handler.fbUserSession = fbUserSession;
                                // Each newly built handler starts with its flag set to false.
                                handler.flag = CoroutineUtils.newFlag(false);
                                // Publish the fully built handler
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ctaHandlerLoader.appointmentApproveHandler = handler;
                                state = LoadState2.AVAILABLE;
                            } else {
                                state = LoadState2.UNAVAILABLE;
                            }
                        } else {
                            // The shared appointments kill switch is consulted only when no
                            // per-handler flag exists. A non-null value from it is used directly
                            // and the gate cache is not touched.
                            Boolean killSwitch = getKillSwitch(ctaHandlerLoader,
                                    "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                // Reuse the cached kill switch value when it belongs to the current key
                                int key = LoadState2.cacheKey;
                                if (KillSwitchGate2.cachedKey == key) {
                                    killSwitch = KillSwitchGate2.cachedValue;
                                    // A matching key does not guarantee a cached value. When the
                                    // cache holds null, the gate is evaluated fresh with the same
                                    // key.
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = LoadState2.UNAVAILABLE;
                            } else {
                                Context context = ctaHandlerLoader.context;
                                FbUserSession fbUserSession = ctaHandlerLoader.userSession;
                                // The context is checked only on this path; the flag path never
                                // reads it. An Exception thrown here is caught below and cached as
                                // UNAVAILABLE.
                                Preconditions2.checkNotNull(context, 0);
                                // The mobile config check is a second gate after the kill switch.
                                // Both must pass before a handler is built, and failing either
                                // records UNAVAILABLE.
                                if (!isMobileConfigEnabled(fbUserSession)) {
                                    state = LoadState2.UNAVAILABLE;
                                } else {
                                    BizAI1PAppointmentApproveCtaHandler handler = new BizAI1PAppointmentApproveCtaHandler();
                                    handler.fbUserSession = fbUserSession;
                                    handler.flag = CoroutineUtils.newFlag(false);
                                    // This follows the same order as the flag path. All handler
                                    // fields are assigned before the fence write, and the handler
                                    // is stored in the loader only after it.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ctaHandlerLoader.appointmentApproveHandler = handler;
                                    state = LoadState2.AVAILABLE;
                                }
                            }
                        }
                        // The state is written only after the handler field has been stored. A
                        // non-null state that is not UNAVAILABLE therefore always has its handler
                        // field already set.
                        ctaHandlerLoader.approveAppointmentState = state;
                    } catch (Exception e) {
                        // A failure is cached as UNAVAILABLE before it is rethrown. This caller
                        // still sees the exception, but every later call returns false and never
                        // retries the load.
                        ctaHandlerLoader.approveAppointmentState = LoadState2.UNAVAILABLE;
                        throw e;
                    }
                } finally {
                    // This runs on success, on the disabled paths and on failure alike. Every
                    // beginSection above is therefore matched, and the counter is decremented
                    // exactly once per load attempt.
                    SectionTracker.endSection();
                    SectionCounter.decrement(2);
                }
            }
            // Only the two LoadState2 values are ever stored, so anything other than UNAVAILABLE
            // means the handler was built.
            return ctaHandlerLoader.approveAppointmentState != LoadState2.UNAVAILABLE;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, is rethrown unchanged. It does not need to be
            // declared in the signature.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This is the same lazy check as for the approve handler, but it fills
     * appointmentCancelHandler and caches the result in cancelAppointmentState.
     */
    public static boolean isAppointmentCancelHandlerAvailable(CtaHandlerLoader ctaHandlerLoader) {
        try {
            if (ctaHandlerLoader.cancelAppointmentState == null) {
                AtomicInteger counter = CoroutineUtils.newAtomicInteger();
                TraceSession3 traceSession3 = ctaHandlerLoader.tracer;
                traceSession3.beginSection("messaging.appointments.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler");
                try {
                    try {
                        Object state;
                        Boolean flag = getFlag(ctaHandlerLoader,
                                "com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler");
                        if (flag != null) {
                            if (flag) {
                                FbUserSession fbUserSession = getSession(ctaHandlerLoader, 0);
                                BizAI1PAppointmentCancelCtaHandler handler = new BizAI1PAppointmentCancelCtaHandler();
                                handler.fbUserSession = fbUserSession;
                                handler.flag = CoroutineUtils.newFlag(false);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ctaHandlerLoader.appointmentCancelHandler = handler;
                                state = LoadState2.AVAILABLE;
                            } else {
                                state = LoadState2.UNAVAILABLE;
                            }
                        } else {
                            Boolean killSwitch = getKillSwitch(ctaHandlerLoader,
                                    "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int key = LoadState2.cacheKey;
                                // The cached gate value is reused only when it was stored under
                                // the current cache key. Otherwise the gate is evaluated again.
                                if (KillSwitchGate2.cachedKey == key) {
                                    killSwitch = KillSwitchGate2.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = LoadState2.UNAVAILABLE;
                            } else {
                                Context context = ctaHandlerLoader.context;
                                FbUserSession fbUserSession = ctaHandlerLoader.userSession;
                                Preconditions2.checkNotNull(context, 0);
                                if (!isMobileConfigEnabled(fbUserSession)) {
                                    state = LoadState2.UNAVAILABLE;
                                } else {
                                    BizAI1PAppointmentCancelCtaHandler handler = new BizAI1PAppointmentCancelCtaHandler();
                                    handler.fbUserSession = fbUserSession;
                                    handler.flag = CoroutineUtils.newFlag(false);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ctaHandlerLoader.appointmentCancelHandler = handler;
                                    state = LoadState2.AVAILABLE;
                                }
                            }
                        }
                        ctaHandlerLoader.cancelAppointmentState = state;
                    } catch (Exception e) {
                        // As in the approve check, the first failure is cached as UNAVAILABLE
                        // while the exception still propagates.
                        ctaHandlerLoader.cancelAppointmentState = LoadState2.UNAVAILABLE;
                        throw e;
                    }
                } finally {
                    SectionTracker.endSection();
                    SectionCounter.decrement(2);
                }
            }
            return ctaHandlerLoader.cancelAppointmentState != LoadState2.UNAVAILABLE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This is the same lazy check as for the approve handler, but it fills
     * bizAi1PAppointmentDeclineCtaHandler and caches the result in declineAppointmentState.
     */
    public static boolean isAppointmentDeclineHandlerAvailable(CtaHandlerLoader ctaHandlerLoader) {
        try {
            if (ctaHandlerLoader.declineAppointmentState == null) {
                AtomicInteger counter = CoroutineUtils.newAtomicInteger();
                TraceSession3 traceSession3 = ctaHandlerLoader.tracer;
                traceSession3.beginSection("messaging.appointments.xmactas.bizai1papptdecline.BizAI1PAppointmentDeclineCtaHandler");
                try {
                    try {
                        Object state;
                        Boolean flag = getFlag(ctaHandlerLoader,
                                "com.facebook.messaging.appointments.plugins.xmactas.bizai1papptdecline.BizAI1PAppointmentDeclineCtaHandler");
                        if (flag != null) {
                            if (flag) {
                                FbUserSession fbUserSession = getSession(ctaHandlerLoader, 0);
                                BizAI1PAppointmentDeclineCtaHandler handler = new BizAI1PAppointmentDeclineCtaHandler();
                                handler.fbUserSession = fbUserSession;
                                handler.flag = CoroutineUtils.newFlag(false);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ctaHandlerLoader.bizAi1PAppointmentDeclineCtaHandler = handler;
                                state = LoadState2.AVAILABLE;
                            } else {
                                state = LoadState2.UNAVAILABLE;
                            }
                        } else {
                            Boolean killSwitch = getKillSwitch(ctaHandlerLoader,
                                    "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int key = LoadState2.cacheKey;
                                if (KillSwitchGate2.cachedKey == key) {
                                    killSwitch = KillSwitchGate2.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.evaluate(traceSession3, counter, key);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = LoadState2.UNAVAILABLE;
                            } else {
                                Context context = ctaHandlerLoader.context;
                                FbUserSession fbUserSession = ctaHandlerLoader.userSession;
                                Preconditions2.checkNotNull(context, 0);
                                if (!isMobileConfigEnabled(fbUserSession)) {
                                    state = LoadState2.UNAVAILABLE;
                                } else {
                                    BizAI1PAppointmentDeclineCtaHandler handler = new BizAI1PAppointmentDeclineCtaHandler();
                                    handler.fbUserSession = fbUserSession;
                                    handler.flag = CoroutineUtils.newFlag(false);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ctaHandlerLoader.bizAi1PAppointmentDeclineCtaHandler = handler;
                                    state = LoadState2.AVAILABLE;
                                }
                            }
                        }
                        ctaHandlerLoader.declineAppointmentState = state;
                    } catch (Exception e) {
                        // As in the approve check, the first failure is cached as UNAVAILABLE
                        // while the exception still propagates.
                        ctaHandlerLoader.declineAppointmentState = LoadState2.UNAVAILABLE;
                        throw e;
                    }
                } finally {
                    SectionTracker.endSection();
                    SectionCounter.decrement(2);
                }
            }
            return ctaHandlerLoader.declineAppointmentState != LoadState2.UNAVAILABLE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This follows the same sequence as the other appointment checks and reads the same kill
     * switch. Unlike them, it never checks the context and never sets a flag on the handler it
     * builds.
     */
    public static boolean isBookAppointmentHandlerAvailable(CtaHandlerLoader ctaHandlerLoader) {
        try {
            if (ctaHandlerLoader.bookAppointmentState == null) {
                AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
                TraceSession3 traceSession3 = ctaHandlerLoader.tracer;
                traceSession3.beginSection("messaging.appointments.xmactas.bizaibooking.BookAppointmentCtaHandler");
                try {
                    try {
                        Object state;
                        Boolean flag = getFlag(ctaHandlerLoader,
                                "com.facebook.messaging.appointments.plugins.xmactas.bizaibooking.BookAppointmentCtaHandler");
                        if (flag != null) {
                            if (flag) {
                                FbUserSession fbUserSession = getSession(ctaHandlerLoader, 0);
                                BookAppointmentCtaHandler handler = new BookAppointmentCtaHandler();
                                handler.fbUserSession = fbUserSession;
                                // Only the session is assigned before publication here. This
                                // handler gets no flag field.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ctaHandlerLoader.bookAppointmentCtaHandler = handler;
                                state = LoadState2.AVAILABLE;
                            } else {
                                state = LoadState2.UNAVAILABLE;
                            }
                        } else {
                            Boolean killSwitch = getKillSwitch(ctaHandlerLoader,
                                    "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                            boolean enabled;
                            if (killSwitch == null) {
                                int key = LoadState2.cacheKey;
                                if (KillSwitchGate2.cachedKey == key) {
                                    killSwitch = KillSwitchGate2.cachedValue;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.evaluate(traceSession3, atomicInteger, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.evaluate(traceSession3, atomicInteger, key);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = LoadState2.UNAVAILABLE;
                            } else {
                                // No context check is made before the mobile config gate on this
                                // path.
                                FbUserSession fbUserSession = ctaHandlerLoader.userSession;
                                if (!isMobileConfigEnabled(fbUserSession)) {
                                    state = LoadState2.UNAVAILABLE;
                                } else {
                                    BookAppointmentCtaHandler bookAppointmentCtaHandler = new BookAppointmentCtaHandler();
                                    bookAppointmentCtaHandler.fbUserSession = fbUserSession;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ctaHandlerLoader.bookAppointmentCtaHandler = bookAppointmentCtaHandler;
                                    state = LoadState2.AVAILABLE;
                                }
                            }
                        }
                        ctaHandlerLoader.bookAppointmentState = state;
                    } catch (Exception e) {
                        // As in the approve check, the first failure is cached as UNAVAILABLE
                        // while the exception still propagates.
                        ctaHandlerLoader.bookAppointmentState = LoadState2.UNAVAILABLE;
                        throw e;
                    }
                } finally {
                    SectionTracker.endSection();
                    SectionCounter.decrement(2);
                }
            }
            return ctaHandlerLoader.bookAppointmentState != LoadState2.UNAVAILABLE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
