package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.declinecta.ServicesBookingDeclineCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.leadoutcomes.plugins.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily creates CTA handlers, each behind its plugin flag or kill switch.
 */
public final class CtaHandlerLoader {
    /**
     * Each handler field stays null until its init method finds the gate on, and it is never set
     * when the gate resolves to DISABLED.
     */
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public RtcCallHoursCtaHandler rtcCallHoursCtaHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mAttachReceiptXmaHandler p2mAttachReceiptXmaHandler;
    public P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerXmaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public P2pVerifyInfoXmaHandler p2pVerifyInfoXmaHandler;
    public String[] gateKeys;
    public ServicesBookingDeclineCtaHandler servicesBookingDeclineCtaHandler;
    public ServicesBookingViewAppointmentDetailsCtaHandler servicesBookingViewAppointmentDetailsCtaHandler;
    public LeadFormsViewFormDetailsCtaHandler leadFormsViewFormDetailsCtaHandler;

    // Lazy gate states: null until evaluated, then GateState.ENABLED or GateState.DISABLED
    public Object lazyState19;
    /**
     * Gate state for RtcCallHoursCtaHandler; lazyState25 below holds the one for UrlCtaHandler.
     */
    public Object lazyState24;
    public Object lazyState25;
    public Object attachReceiptState;
    public Object garvoriaAsyncState;
    public Object checkoutState;

    public int _cachedPlatformVersion = -1;
    public final TraceLogger3 tracer = TraceLogger3.DEFAULT;
    public final FbUserSession userSession;
    public final Context context;

    /**
     * Resolves the RtcCallHoursCtaHandler gate once and builds the handler if it is on. Returns
     * true unless the gate is DISABLED. After the first call the stored state answers every later
     * call without tracing or evaluating again.
     */
    public static boolean initRtcCallHoursCtaHandler(CtaHandlerLoader loader) {
        // A non-null state means the gate has already been resolved, including by a failed attempt
        // that was recorded as DISABLED.
        if (loader.lazyState24 == null) {
            AtomicInteger _rt8HolderCrashKey = CoroutineErrors.newCounter();
            TraceLogger3 originalOffsetLoop = loader.tracer;
            originalOffsetLoop.beginTrace("messaging.xma.template.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler");
            try {
                // The per-handler flag takes precedence: when it is non-null, the kill switch is
                // never consulted.
                Boolean cachedFlag = getFlag(loader,
                        "com.facebook.messaging.xma.template.plugins.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler");
                
                if (cachedFlag != null) {
                    if (cachedFlag.booleanValue()) {
                        FbUserSession indirectTracker8 = getSession(loader, 0);
                        RtcCallHoursCtaHandler handler = new RtcCallHoursCtaHandler(indirectTracker8);
                        handler.session = indirectTracker8;
                        loader.rtcCallHoursCtaHandler = handler;
                        loader.lazyState24 = GateState.ENABLED;
                    } else {
                        loader.lazyState24 = GateState.DISABLED;
                    }
                    // This early return still passes through the finally block, so the trace
                    // section is closed here too.
                    return loader.lazyState24 != GateState.DISABLED;
                }

                // The template core kill switch is shared with UrlCtaHandler, so one value gates
                // both handlers.
                Boolean useCachedHandlerFallback = getKillSwitch(loader,
                        "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                boolean killSwitchGate = false;
                
                if (useCachedHandlerFallback != null) {
                    killSwitchGate = useCachedHandlerFallback.booleanValue();
                } else {
                    // When no override is present, the value cached for the current
                    // GateState.version is used. The switch is evaluated only when no cached value
                    // exists for that version.
                    int handlerVersionBounds = GateState.version;
                    Boolean cachedKillSwitch = TemplateCoreKillSwitch.cachedValue(handlerVersionBounds);
                    if (cachedKillSwitch != null) {
                        killSwitchGate = cachedKillSwitch.booleanValue();
                    } else {
                        killSwitchGate = TemplateCoreKillSwitch.evaluate(originalOffsetLoop, _rt8HolderCrashKey, handlerVersionBounds);
                    }
                }

                if (killSwitchGate) {
                    FbUserSession resolvedSession = getSession(loader, 0);
                    RtcCallHoursCtaHandler handler = new RtcCallHoursCtaHandler(resolvedSession);
                    handler.session = resolvedSession;
                    loader.rtcCallHoursCtaHandler = handler;
                    loader.lazyState24 = GateState.ENABLED;
                } else {
                    loader.lazyState24 = GateState.DISABLED;
                }
            } catch (Exception exceptionEvent) {
                // A failure is recorded as DISABLED before it is rethrown. Later calls then return
                // false and never retry the build.
                loader.lazyState24 = GateState.DISABLED;
                throw exceptionEvent;
            } finally {
                // Runs on every exit, including the early return and the rethrow, so the section
                // opened by beginTrace is always closed.
                TraceUtils.endSection();
                Logger4.finish(2);
            }
        }
        // Null never reaches here after a normal pass, so this is true only for ENABLED.
        return loader.lazyState24 != GateState.DISABLED;
    }

    /**
     * Same resolution order as the RtcCallHours gate: flag first, then the shared template core
     * kill switch. This handler needs only the context, not the session.
     */
    public static boolean initUrlCtaHandler(CtaHandlerLoader loader) {
        if (loader.lazyState25 == null) {
            AtomicInteger platformSdkAccess = CoroutineErrors.newCounter();
            TraceLogger3 contextBlocks = loader.tracer;
            contextBlocks.beginTrace("messaging.xma.template.core.cta.url.UrlCtaHandler");
            try {
                Boolean isDynamicShape = getFlag(loader,
                        "com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler");
                if (isDynamicShape != null) {
                    if (isDynamicShape.booleanValue()) {
                        Context xplatContext = loader.context;
                        loader.urlCtaHandler = new UrlCtaHandler(xplatContext);
                        loader.lazyState25 = GateState.ENABLED;
                    } else {
                        loader.lazyState25 = GateState.DISABLED;
                    }
                    return loader.lazyState25 != GateState.DISABLED;
                }

                // This is the same kill switch name the RtcCallHours gate reads.
                Boolean handshakeNeeded = getKillSwitch(loader,
                        "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                boolean maxBitwidthRestriction = false;
                
                if (handshakeNeeded != null) {
                    maxBitwidthRestriction = handshakeNeeded.booleanValue();
                } else {
                    int cachedGateToken = GateState.version;
                    Boolean nativeSdkPath = TemplateCoreKillSwitch.cachedValue(cachedGateToken);
                    if (nativeSdkPath != null) {
                        maxBitwidthRestriction = nativeSdkPath.booleanValue();
                    } else {
                        maxBitwidthRestriction = TemplateCoreKillSwitch.evaluate(contextBlocks, platformSdkAccess, cachedGateToken);
                    }
                }

                if (maxBitwidthRestriction) {
                    Context viewModelContext = loader.context;
                    loader.urlCtaHandler = new UrlCtaHandler(viewModelContext);
                    loader.lazyState25 = GateState.ENABLED;
                } else {
                    loader.lazyState25 = GateState.DISABLED;
                }
            } catch (Exception extractEvent) {
                loader.lazyState25 = GateState.DISABLED;
                throw extractEvent;
            } finally {
                TraceUtils.endSection();
                Logger4.finish(2);
            }
        }
        return loader.lazyState25 != GateState.DISABLED;
    }

    /**
     * Resolves the attach receipt gate once and builds the handler if it is on. Returns true
     * unless the gate is DISABLED. The kill switch fallback here uses a static cache instead of an
     * evaluate call.
     */
    public static boolean initP2mAttachReceiptXmaHandler(CtaHandlerLoader loader) {
        if (loader.attachReceiptState == null) {
            AtomicInteger sizeTransformHolder = CoroutineErrors.newCounter();
            TraceLogger3 originalFrameState = loader.tracer;
            originalFrameState.beginTrace("payments.p2m.messenger.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler");
            try {
                Boolean resolvedBounds = getFlag(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler");
                if (resolvedBounds != null) {
                    if (resolvedBounds.booleanValue()) {
                        Context fetchedContext = loader.context;
                        FbUserSession safeProps = loader.userSession;
                        // The context and session checks run before the handler exists. If either
                        // throws, the catch records DISABLED and no handler field is set.
                        Preconditions2.checkContextNotNull(fetchedContext);
                        Preconditions2.checkSessionNotNull(safeProps);
                        P2mAttachReceiptXmaHandler handler = new P2mAttachReceiptXmaHandler();
                        handler.context = fetchedContext;
                        handler.session = safeProps;
                        // The dependency is filled after construction, so the handler is only
                        // complete once these three assignments have run.
                        handler.dependency = Dependencies.provide();
                        loader.p2mAttachReceiptXmaHandler = handler;
                        loader.attachReceiptState = GateState.ENABLED;
                    } else {
                        loader.attachReceiptState = GateState.DISABLED;
                    }
                    return loader.attachReceiptState != GateState.DISABLED;
                }

                Boolean dynamicSizeKill = getKillSwitch(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mMessengerPaymentCtahandlerAttachreceiptKillSwitch");
                boolean nestedPluginToggle = false;
                
                if (dynamicSizeKill != null) {
                    nestedPluginToggle = dynamicSizeKill.booleanValue();
                } else {
                    int verboseLoggingThreshold = GateState.version;
                    // The static cache counts only for the GateState.version it was stored under.
                    // For example, with cachedIndex 3 and version 4, the cache is stale and is
                    // refreshed.
                    if (AttachReceiptKillSwitchCache.cachedValue != null && AttachReceiptKillSwitchCache.cachedIndex == verboseLoggingThreshold) {
                        nestedPluginToggle = AttachReceiptKillSwitchCache.cachedValue;
                    } else {
                        if (AttachReceiptKillSwitchCache.cachedValue == null || AttachReceiptKillSwitchCache.cachedIndex != verboseLoggingThreshold) {
                            // The counter is bumped only on a refresh, never on a cache hit.
                            sizeTransformHolder.getAndIncrement();
                            originalFrameState.beginNestedTrace("payments.p2m.messenger.payment.ctahandler.attachreceipt.P2mMessengerPaymentCtahandlerAttachreceiptKillSwitch");
                            try {
                                // A refresh stores true. With no flag and no kill switch override,
                                // a stale or empty cache therefore leaves the gate enabled.
                                AttachReceiptKillSwitchCache.cachedValue = Boolean.valueOf(true);
                                AttachReceiptKillSwitchCache.cachedIndex = verboseLoggingThreshold;
                            } finally {
                                originalFrameState.endTrace();
                            }
                        }
                        // Unboxing is safe here because either the hit branch was skipped or a
                        // non-null value was just stored.
                        nestedPluginToggle = AttachReceiptKillSwitchCache.cachedValue;
                    }
                }

                if (nestedPluginToggle) {
                    Context contextViewsRef = loader.context;
                    FbUserSession threadPool = loader.userSession;
                    Preconditions2.checkContextNotNull(contextViewsRef);
                    Preconditions2.checkSessionNotNull(threadPool);
                    P2mAttachReceiptXmaHandler handler = new P2mAttachReceiptXmaHandler();
                    handler.context = contextViewsRef;
                    handler.session = threadPool;
                    handler.dependency = Dependencies.provide();
                    loader.p2mAttachReceiptXmaHandler = handler;
                    loader.attachReceiptState = GateState.ENABLED;
                } else {
                    loader.attachReceiptState = GateState.DISABLED;
                }
            } catch (Exception contextOffsetWrapper) {
                loader.attachReceiptState = GateState.DISABLED;
                throw contextOffsetWrapper;
            } finally {
                TraceUtils.endSection();
                Logger4.finish(2);
            }
        }
        return loader.attachReceiptState != GateState.DISABLED;
    }

    /**
     * Resolves the Garvoria async controller gate with the same flag, kill switch and versioned cache
     * order as attach receipt. Returns true unless the gate is DISABLED.
     */
    public static boolean initP2mGarvoriaAsyncControllerXmaHandler(CtaHandlerLoader loader) {
        if (loader.garvoriaAsyncState == null) {
            AtomicInteger nativePlatformSession = CoroutineErrors.newCounter();
            TraceLogger3 sessionSizeTracer = loader.tracer;
            sessionSizeTracer.beginTrace("payments.p2m.messenger.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler");
            try {
                Boolean compatFlag3 = getFlag(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler");
                if (compatFlag3 != null) {
                    if (compatFlag3.booleanValue()) {
                        Context mappingContext = loader.context;
                        FbUserSession prefixContext = loader.userSession;
                        // The session is passed before the context in this constructor.
                        loader.p2mGarvoriaAsyncControllerXmaHandler = new P2mBloksAsyncControllerXmaHandler(prefixContext, mappingContext);
                        loader.garvoriaAsyncState = GateState.ENABLED;
                    } else {
                        loader.garvoriaAsyncState = GateState.DISABLED;
                    }
                    return loader.garvoriaAsyncState != GateState.DISABLED;
                }

                Boolean compatFlag7 = getKillSwitch(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mMessengerPaymentCtahandlerBloksasynccontrollerKillSwitch");
                boolean shapeInferenceFlag = false;
                
                if (compatFlag7 != null) {
                    shapeInferenceFlag = compatFlag7.booleanValue();
                } else {
                    int padContext = GateState.version;
                    // A cache hit requires both a stored value and a matching version. Otherwise
                    // the value is refreshed to true for the current version.
                    if (GarvoriaAsyncKillSwitchCache.cachedValue != null && GarvoriaAsyncKillSwitchCache.cachedIndex == padContext) {
                        shapeInferenceFlag = GarvoriaAsyncKillSwitchCache.cachedValue;
                    } else {
                        if (GarvoriaAsyncKillSwitchCache.cachedValue == null || GarvoriaAsyncKillSwitchCache.cachedIndex != padContext) {
                            nativePlatformSession.getAndIncrement();
                            sessionSizeTracer.beginNestedTrace("payments.p2m.messenger.payment.ctahandler.bloksasynccontroller.P2mMessengerPaymentCtahandlerBloksasynccontrollerKillSwitch");
                            try {
                                // Every refresh stores true, so without overrides this gate
                                // resolves enabled.
                                GarvoriaAsyncKillSwitchCache.cachedValue = Boolean.valueOf(true);
                                GarvoriaAsyncKillSwitchCache.cachedIndex = padContext;
                            } finally {
                                sessionSizeTracer.endTrace();
                            }
                        }
                        shapeInferenceFlag = GarvoriaAsyncKillSwitchCache.cachedValue;
                    }
                }

                if (shapeInferenceFlag) {
                    Context frameContext = loader.context;
                    FbUserSession boundsContext = loader.userSession;
                    loader.p2mGarvoriaAsyncControllerXmaHandler = new P2mBloksAsyncControllerXmaHandler(boundsContext, frameContext);
                    loader.garvoriaAsyncState = GateState.ENABLED;
                } else {
                    loader.garvoriaAsyncState = GateState.DISABLED;
                }
            } catch (Exception rectangleWrapper) {
                // The state is marked DISABLED before the rethrow, so a constructor failure is
                // never retried.
                loader.garvoriaAsyncState = GateState.DISABLED;
                throw rectangleWrapper;
            } finally {
                TraceUtils.endSection();
                Logger4.finish(2);
            }
        }
        return loader.garvoriaAsyncState != GateState.DISABLED;
    }

    /**
     * Resolves the checkout gate once. This handler takes only the context, which is set after
     * construction. Returns true unless the gate is DISABLED.
     */
    public static boolean initP2mCheckoutXmaHandler(CtaHandlerLoader loader) {
        if (loader.checkoutState == null) {
            AtomicInteger isDoubleWrapper = CoroutineErrors.newCounter();
            TraceLogger3 firstPluginListeners = loader.tracer;
            firstPluginListeners.beginTrace("payments.p2m.messenger.payment.ctahandler.checkout.P2mCheckoutXmaHandler");
            try {
                Boolean costWrapper = getFlag(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler");
                if (costWrapper != null) {
                    if (costWrapper.booleanValue()) {
                        Context rawAnySize = loader.context;
                        // This check runs before the handler is built. If it throws, the catch
                        // records DISABLED and leaves p2mCheckoutXmaHandler null.
                        Preconditions2.requireValidIndex(rawAnySize, 0);
                        P2mCheckoutXmaHandler handler = new P2mCheckoutXmaHandler();
                        handler.context = rawAnySize;
                        loader.p2mCheckoutXmaHandler = handler;
                        loader.checkoutState = GateState.ENABLED;
                    } else {
                        loader.checkoutState = GateState.DISABLED;
                    }
                    return loader.checkoutState != GateState.DISABLED;
                }

                Boolean percentResolver = getKillSwitch(loader,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mMessengerPaymentCtahandlerCheckoutKillSwitch");
                boolean dimensionSnapshot = false;
                
                if (percentResolver != null) {
                    dimensionSnapshot = percentResolver.booleanValue();
                } else {
                    int optimizedCacheIndex = GateState.version;
                    Boolean firstCalculatedVal = CheckoutKillSwitchCache.cachedValue;
                    // The value is read into a local once. The hit test needs it non-null and
                    // stored under the current GateState.version.
                    if (firstCalculatedVal != null && CheckoutKillSwitchCache.cachedIndex == optimizedCacheIndex) {
                        dimensionSnapshot = firstCalculatedVal.booleanValue();
                    } else {
                        if (CheckoutKillSwitchCache.cachedValue == null || CheckoutKillSwitchCache.cachedIndex != optimizedCacheIndex) {
                            isDoubleWrapper.getAndIncrement();
                            firstPluginListeners.beginNestedTrace("payments.p2m.messenger.payment.ctahandler.checkout.P2mMessengerPaymentCtahandlerCheckoutKillSwitch");
                            try {
                                // A refresh writes true together with the current version, so the
                                // next call with the same version takes the hit path.
                                CheckoutKillSwitchCache.cachedValue = Boolean.valueOf(true);
                                CheckoutKillSwitchCache.cachedIndex = optimizedCacheIndex;
                            } finally {
                                firstPluginListeners.endTrace();
                            }
                        }
                        dimensionSnapshot = CheckoutKillSwitchCache.cachedValue;
                    }
                }

                if (dimensionSnapshot) {
                    Context rawAnySize = loader.context;
                    Preconditions2.requireValidIndex(rawAnySize, 0);
                    P2mCheckoutXmaHandler handler = new P2mCheckoutXmaHandler();
                    handler.context = rawAnySize;
                    loader.p2mCheckoutXmaHandler = handler;
                    loader.checkoutState = GateState.ENABLED;
                } else {
                    loader.checkoutState = GateState.DISABLED;
                }
            } catch (Exception l4hContext) {
                // After this, the checkout gate stays DISABLED for the life of this loader, even
                // if the failure was transient.
                loader.checkoutState = GateState.DISABLED;
                throw l4hContext;
            } finally {
                TraceUtils.endSection();
                Logger4.finish(2);
            }
        }
        return loader.checkoutState != GateState.DISABLED;
    }
}
