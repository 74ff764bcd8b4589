package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.portal.plugins.referral.ctahandler.PortalReferralSeeDetailsCTAHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.shops.plugins.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.file.FileCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

// Lazily builds the CTA handlers: each init method checks a cached state, consults the
// flag and kill-switch lookups, and builds the matching handler when it is enabled.
public final class CtaHandlerLoader {
    public MEmuOnboardingCtaHandler memuOnboardingCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler bizAiAppointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler bizAiAppointmentCancelCtaHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceXmaCallFunctionHandler;
    public PromptsXmaRollCallAddYoursCtaHandler promptsXmaRollCallAddYoursCtaHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryXmaHandler;
    public P2mInformationalMessageBottomSheetXmaHandler p2mInformationalMessageBottomSheetXmaHandler;
    public P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferXmaHandler;
    public P2mOnlinePaymentXMAHandler p2mOnlinePaymentXmaHandler;
    public P2mPaymentDetailsXmaHandler p2mPaymentDetailsXmaHandler;
    public PortalReferralSeeDetailsCTAHandler portalReferralSeeDetailsCtaHandler;
    public BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler;
    public FileCtaHandler fileCtaHandler;
    public P2pSharedPaymentsDetailsXmaHandler p2pSharedPaymentsDetailsXmaHandler;
    public Object pluginLoadState;
    public Object pluginGateState;
    /**
     * Per-handler resolution states: null until resolved, then LOADED or NOT_LOADED, compared by
     * identity.
     */
    public Object consumerInboxOrderHistoryCache;
    public Object informationalMessageCache;
    public Object offsiteBankTransferState;
    public Object onlinePaymentState;
    public Object paymentDetailsState;
    public int cachedIndex = -1;
    public final TraceSession3 tracer = TraceSession3.DEFAULT;
    public final FbUserSession userSession;
    public final Context context;

    /**
     * Resolves the consumer-inbox-order-history handler at most once per loader and reports
     * whether it is enabled. The flag wins, then the kill switch, then a cached default of true. A
     * failure with an Exception is cached as NOT_LOADED.
     */
    public static boolean initConsumerInboxOrderHistoryHandler(CtaHandlerLoader bls) {
        try {
            outer: {
                // A null cache means not resolved yet. After a normal return it is LOADED or
                // NOT_LOADED, and later calls skip straight to the return.
                if (bls.consumerInboxOrderHistoryCache == null) {
                    AtomicInteger counter = CoroutineUtils.newCounter();
                    TraceSession3 localTracer = bls.tracer;
                    localTracer.begin("payments.p2m.messenger.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler");
                    Exception ex;
                    Throwable thrown;
                    failed: {
                        Object state;
                        resolved: {
                            P2mConsumerInboxOrderHistoryXmaHandler handler;
                            created: {
                                P2mConsumerInboxOrderHistoryXmaHandler retryHandler;
                                try {
                                    try {
                                        Boolean flag = getFlag(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler");
                                        // When the flag lookup gives a value, that value alone
                                        // decides. True builds the handler, false caches
                                        // NOT_LOADED, and the kill switch is never read.
                                        if (flag != null) {
                                            if (flag) {
                                                Context context = bls.context;
                                                FbUserSession session = bls.userSession;
                                                // Both checks run before the handler is created. If
                                                // either throws, nothing is stored in the handler
                                                // field and the failure path caches NOT_LOADED.
                                                Preconditions2.requireNonNullAt(context, 0);
                                                Preconditions2.requireNonNullAt(session, 1);
                                                handler = new P2mConsumerInboxOrderHistoryXmaHandler();
                                                handler.context = context;
                                                handler.session = session;
                                                break created;
                                            }
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        // The kill switch is read only when the flag lookup
                                        // returns null. A true value builds the handler; false
                                        // caches NOT_LOADED.
                                        Boolean killSwitch = getKillSwitch(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.consumerinboxorderhistory.P2mMessengerPaymentCtahandlerConsumerinboxorderhistoryKillSwitch");
                                        boolean booleanValue;
                                        // With no kill-switch value either, a per-type static
                                        // default is used. It is valid only for the
                                        // LoadState2.currentGeneration it was stored under.
                                        if (killSwitch == null) {
                                            int generation = LoadState2.currentGeneration;
                                            int cachedGeneration = ConsumerInboxKillSwitchCache.generation;
                                            // The cached default is reused only when it is
                                            // non-null and was stored under the current
                                            // generation. Example: if it was stored under
                                            // generation 3 and the current generation is 4, it is
                                            // recomputed and stored under 4, and later calls under
                                            // 4 reuse it.
                                            if (cachedGeneration == generation && (killSwitch = ConsumerInboxKillSwitchCache.cachedValue) != null) {
                                                booleanValue = killSwitch;
                                            } else {
                                                if (ConsumerInboxKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    localTracer.mark("payments.p2m.messenger.payment.ctahandler.consumerinboxorderhistory.P2mMessengerPaymentCtahandlerConsumerinboxorderhistoryKillSwitch");
                                                    try {
                                                        // The recomputed default is always true. With
                                                        // neither a flag nor a kill-switch value, the
                                                        // handler is built.
                                                        ConsumerInboxKillSwitchCache.cachedValue = true;
                                                        ConsumerInboxKillSwitchCache.generation = generation;
                                                    } catch (Exception caught) {
                                                        throw caught;
                                                    } finally {
                                                        // The mark is closed here whether or not the stores
                                                        // above throw.
                                                        localTracer.end();
                                                    }
                                                }
                                                // The static cache is shared by every
                                                // CtaHandlerLoader instance, not kept per loader.
                                                booleanValue = ConsumerInboxKillSwitchCache.cachedValue;
                                            }
                                        } else {
                                            booleanValue = killSwitch;
                                        }
                                        if (!booleanValue) {
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        Context context = bls.context;
                                        FbUserSession session = bls.userSession;
                                        Preconditions2.requireNonNullAt(context, 0);
                                        Preconditions2.requireNonNullAt(session, 1);
                                        // This builds the same handler as the flag path; only the
                                        // lookup that enabled it differs.
                                        retryHandler = new P2mConsumerInboxOrderHistoryXmaHandler();
                                        retryHandler.context = context;
                                        retryHandler.session = session;
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    // Throwables that are not an Exception skip the failure path
                                    // above. The cache field stays null, so the next call runs the
                                    // whole resolution again.
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                                // This volatile write sits after the new handler's context and
                                // session are set and before the handler is stored in the loader.
                                // Those field stores therefore cannot move past it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    try {
                                        // The handler field is written before the state, so
                                        // whenever the cache holds LOADED the handler field
                                        // already has this instance.
                                        bls.p2mConsumerInboxOrderHistoryXmaHandler = retryHandler;
                                        state = LoadState2.LOADED;
                                        break resolved;
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                            }
                            // Same ordering as the other path: the handler's fields are set before
                            // this volatile write, and the handler is stored after it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                try {
                                    // The handler is stored before the state and cache are set, so
                                    // a LOADED cache never pairs with an unset handler field.
                                    bls.p2mConsumerInboxOrderHistoryXmaHandler = handler;
                                    state = LoadState2.LOADED;
                                } catch (Exception caught) {
                                    ex = caught;
                                    break failed;
                                }
                            } catch (Throwable caught) {
                                thrown = caught;
                                MessagingUtils2.beginSystraceSection();
                                Logger4.log(2);
                                throw thrown;
                            }
                        }
                        try {
                            try {
                                // Storing the state marks resolution as done. Until this line the
                                // field is still null and another call would resolve again.
                                bls.consumerInboxOrderHistoryCache = state;
                            } catch (Exception caught) {
                                ex = caught;
                                break failed;
                            }
                        } catch (Throwable caught) {
                            thrown = caught;
                            MessagingUtils2.beginSystraceSection();
                            Logger4.log(2);
                            throw thrown;
                        }
                        // On success the closing pair runs here. Each failure path runs the same
                        // pair before rethrowing, so it runs once per resolution after begin.
                        MessagingUtils2.beginSystraceSection();
                        Logger4.log(2);
                        break outer;
                    }
                    try {
                        // Any Exception from the lookups, the checks or the construction ends up
                        // here. The cache is set to NOT_LOADED before the exception is rethrown,
                        // so every later call returns false at once and never retries.
                        bls.consumerInboxOrderHistoryCache = LoadState2.NOT_LOADED;
                        throw ex;
                    } catch (Throwable caught) {
                        thrown = caught;
                    }
                    MessagingUtils2.beginSystraceSection();
                    Logger4.log(2);
                    throw thrown;
                }
            }
            // This is an identity comparison: any non-null state other than NOT_LOADED counts as
            // enabled.
            return bls.consumerInboxOrderHistoryCache != LoadState2.NOT_LOADED;
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so every throwable, including the
            // rethrown ones above, leaves through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Same rules as initConsumerInboxOrderHistoryHandler, written with try and finally. The
     * finally runs the closing pair on every exit, and a caught Exception caches NOT_LOADED before
     * rethrowing.
     */
    public static boolean initInformationalMessageBottomSheetHandler(CtaHandlerLoader bls) {
        if (bls.informationalMessageCache == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 localTracer = bls.tracer;
            localTracer.begin("payments.p2m.messenger.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler");
            try {
                Boolean flag = getFlag(bls,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler");
                Object state;
                // When the flag lookup gives a value, it decides alone and the kill switch is not
                // read.
                if (flag != null) {
                    if (flag) {
                        Context context = bls.context;
                        FbUserSession session = bls.userSession;
                        bls.p2mInformationalMessageBottomSheetXmaHandler = new P2mInformationalMessageBottomSheetXmaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    // The kill switch is consulted only when the flag lookup returns null; true
                    // builds the handler.
                    Boolean killSwitch = getKillSwitch(bls,
                            "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mMessengerPaymentCtahandlerInformationalmessagebottomsheetKillSwitch");
                    boolean booleanValue;
                    if (killSwitch == null) {
                        int generation = LoadState2.currentGeneration;
                        int cachedGeneration = InformationalMessageKillSwitchCache.generation;
                        // The default is reused only when it is non-null and was stored under the
                        // current generation; otherwise it is recomputed as true.
                        if (cachedGeneration == generation && (killSwitch = InformationalMessageKillSwitchCache.cachedValue) != null) {
                            booleanValue = killSwitch;
                        } else {
                            if (InformationalMessageKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement();
                                localTracer.mark("payments.p2m.messenger.payment.ctahandler.informationalmessagebottomsheet.P2mMessengerPaymentCtahandlerInformationalmessagebottomsheetKillSwitch");
                                try {
                                    // The default is always true, so with no flag and no kill
                                    // switch the handler is built.
                                    InformationalMessageKillSwitchCache.cachedValue = true;
                                    InformationalMessageKillSwitchCache.generation = generation;
                                } catch (Exception ex) {
                                    throw ex;
                                } finally {
                                    localTracer.end();
                                }
                            }
                            booleanValue = InformationalMessageKillSwitchCache.cachedValue;
                        }
                    } else {
                        booleanValue = killSwitch;
                    }
                    if (booleanValue) {
                        Context context = bls.context;
                        FbUserSession session = bls.userSession;
                        bls.p2mInformationalMessageBottomSheetXmaHandler = new P2mInformationalMessageBottomSheetXmaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                // The state is stored only after the handler field, so LOADED always comes with
                // the handler set.
                bls.informationalMessageCache = state;
            } catch (Exception ex) {
                // The failure is cached, so later calls return false without another attempt.
                // Throwables that are not an Exception skip this catch and leave the field null.
                bls.informationalMessageCache = LoadState2.NOT_LOADED;
                throw ex;
            } finally {
                // Runs on success and on failure alike, once the tracer has begun.
                MessagingUtils2.beginSystraceSection();
                Logger4.log(2);
            }
        }
        // Any non-null state other than NOT_LOADED counts as enabled.
        return bls.informationalMessageCache != LoadState2.NOT_LOADED;
    }

    /**
     * Same shape and rules as initConsumerInboxOrderHistoryHandler. This handler also gets its
     * settings from AlphaMath.createDefaults().
     */
    public static boolean initOffsiteBankTransferHandler(CtaHandlerLoader bls) {
        try {
            outer: {
                if (bls.offsiteBankTransferState == null) {
                    AtomicInteger counter = CoroutineUtils.newCounter();
                    TraceSession3 localTracer = bls.tracer;
                    localTracer.begin("payments.p2m.messenger.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler");
                    Exception ex;
                    Throwable thrown;
                    failed: {
                        Object state;
                        resolved: {
                            P2mOffsiteBankTransferXmaHandler handler;
                            created: {
                                P2mOffsiteBankTransferXmaHandler retryHandler;
                                try {
                                    try {
                                        Boolean flag = getFlag(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler");
                                        if (flag != null) {
                                            if (flag) {
                                                Context context = bls.context;
                                                FbUserSession session = bls.userSession;
                                                // requireContext and requireSession run before the
                                                // handler is created. If either throws, the handler
                                                // field is left as it was and NOT_LOADED is cached.
                                                Preconditions2.requireContext(context);
                                                Preconditions2.requireSession(session);
                                                handler = new P2mOffsiteBankTransferXmaHandler();
                                                handler.context = context;
                                                handler.session = session;
                                                handler.settings = AlphaMath.createDefaults();
                                                break created;
                                            }
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        // Read only when the flag lookup returns null; a true
                                        // value builds the handler.
                                        Boolean killSwitch = getKillSwitch(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.offsitebanktransfer.P2mMessengerPaymentCtahandlerOffsitebanktransferKillSwitch");
                                        boolean booleanValue;
                                        if (killSwitch == null) {
                                            int generation = LoadState2.currentGeneration;
                                            int cachedGeneration = OffsiteBankTransferKillSwitchCache.generation;
                                            // Example: if the default was stored under generation
                                            // 5 and the current generation is still 5, it is
                                            // reused with no recomputation and no tracer mark.
                                            if (cachedGeneration == generation && (killSwitch = OffsiteBankTransferKillSwitchCache.cachedValue) != null) {
                                                booleanValue = killSwitch;
                                            } else {
                                                if (OffsiteBankTransferKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    localTracer.mark("payments.p2m.messenger.payment.ctahandler.offsitebanktransfer.P2mMessengerPaymentCtahandlerOffsitebanktransferKillSwitch");
                                                    try {
                                                        // The recomputed default is always true.
                                                        OffsiteBankTransferKillSwitchCache.cachedValue = true;
                                                        OffsiteBankTransferKillSwitchCache.generation = generation;
                                                    } catch (Exception caught) {
                                                        throw caught;
                                                    } finally {
                                                        localTracer.end();
                                                    }
                                                }
                                                booleanValue = OffsiteBankTransferKillSwitchCache.cachedValue;
                                            }
                                        } else {
                                            booleanValue = killSwitch;
                                        }
                                        if (!booleanValue) {
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        Context context = bls.context;
                                        FbUserSession session = bls.userSession;
                                        Preconditions2.requireContext(context);
                                        Preconditions2.requireSession(session);
                                        retryHandler = new P2mOffsiteBankTransferXmaHandler();
                                        retryHandler.context = context;
                                        retryHandler.session = session;
                                        // Built the same way as the flag path, including the
                                        // settings.
                                        retryHandler.settings = AlphaMath.createDefaults();
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                                // The volatile write comes after the handler's fields are set and
                                // before the handler is stored.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    try {
                                        bls.p2mOffsiteBankTransferXmaHandler = retryHandler;
                                        state = LoadState2.LOADED;
                                        break resolved;
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                            }
                            // The field stores for this handler are ordered ahead of this volatile
                            // write.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                try {
                                    bls.p2mOffsiteBankTransferXmaHandler = handler;
                                    state = LoadState2.LOADED;
                                } catch (Exception caught) {
                                    ex = caught;
                                    break failed;
                                }
                            } catch (Throwable caught) {
                                thrown = caught;
                                MessagingUtils2.beginSystraceSection();
                                Logger4.log(2);
                                throw thrown;
                            }
                        }
                        try {
                            try {
                                // Until this store the state field stays null, so a repeated call
                                // would resolve again.
                                bls.offsiteBankTransferState = state;
                            } catch (Exception caught) {
                                ex = caught;
                                break failed;
                            }
                        } catch (Throwable caught) {
                            thrown = caught;
                            MessagingUtils2.beginSystraceSection();
                            Logger4.log(2);
                            throw thrown;
                        }
                        MessagingUtils2.beginSystraceSection();
                        Logger4.log(2);
                        break outer;
                    }
                    try {
                        // A failure is cached as NOT_LOADED before rethrowing, so the handler is
                        // not retried on later calls.
                        bls.offsiteBankTransferState = LoadState2.NOT_LOADED;
                        throw ex;
                    } catch (Throwable caught) {
                        thrown = caught;
                    }
                    MessagingUtils2.beginSystraceSection();
                    Logger4.log(2);
                    throw thrown;
                }
            }
            // Any non-null state other than NOT_LOADED counts as enabled.
            return bls.offsiteBankTransferState != LoadState2.NOT_LOADED;
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrowUnchecked, so the method declares no checked
            // exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Same rules as initInformationalMessageBottomSheetHandler, applied to the online payment
     * handler.
     */
    public static boolean initOnlinePaymentHandler(CtaHandlerLoader bls) {
        if (bls.onlinePaymentState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 localTracer = bls.tracer;
            localTracer.begin("payments.p2m.messenger.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler");
            try {
                Boolean flag = getFlag(bls,
                        "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler");
                Object state;
                // A flag value decides alone; the kill switch is read only when the flag lookup
                // returns null.
                if (flag != null) {
                    if (flag) {
                        FbUserSession session = bls.userSession;
                        Context context = bls.context;
                        bls.p2mOnlinePaymentXmaHandler = new P2mOnlinePaymentXMAHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(bls,
                            "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.onlinepayment.P2mMessengerPaymentCtahandlerOnlinepaymentKillSwitch");
                    boolean booleanValue;
                    if (killSwitch == null) {
                        int generation = LoadState2.currentGeneration;
                        int cachedGeneration = OnlinePaymentKillSwitchCache.generation;
                        // The cached default is used only when it is non-null and was stored under
                        // the current generation.
                        if (cachedGeneration == generation && (killSwitch = OnlinePaymentKillSwitchCache.cachedValue) != null) {
                            booleanValue = killSwitch;
                        } else {
                            if (OnlinePaymentKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement();
                                localTracer.mark("payments.p2m.messenger.payment.ctahandler.onlinepayment.P2mMessengerPaymentCtahandlerOnlinepaymentKillSwitch");
                                try {
                                    // The recomputed default is always true, so the handler is
                                    // built when both lookups give nothing.
                                    OnlinePaymentKillSwitchCache.cachedValue = true;
                                    OnlinePaymentKillSwitchCache.generation = generation;
                                } catch (Exception ex) {
                                    throw ex;
                                } finally {
                                    localTracer.end();
                                }
                            }
                            booleanValue = OnlinePaymentKillSwitchCache.cachedValue;
                        }
                    } else {
                        booleanValue = killSwitch;
                    }
                    if (booleanValue) {
                        FbUserSession session = bls.userSession;
                        Context context = bls.context;
                        bls.p2mOnlinePaymentXmaHandler = new P2mOnlinePaymentXMAHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                // The handler field is set before this store, so LOADED always comes with a
                // handler.
                bls.onlinePaymentState = state;
            } catch (Exception ex) {
                // The failure is cached, so later calls return false without retrying. Throwables
                // that are not an Exception bypass this and leave the field null.
                bls.onlinePaymentState = LoadState2.NOT_LOADED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.log(2);
            }
        }
        // Any non-null state other than NOT_LOADED counts as enabled.
        return bls.onlinePaymentState != LoadState2.NOT_LOADED;
    }

    /**
     * Same shape and rules as initConsumerInboxOrderHistoryHandler. This handler gets only a
     * session, taken from getSession(bls, 0), and no context.
     */
    public static boolean initPaymentDetailsHandler(CtaHandlerLoader bls) {
        try {
            outer: {
                if (bls.paymentDetailsState == null) {
                    AtomicInteger counter = CoroutineUtils.newCounter();
                    TraceSession3 localTracer = bls.tracer;
                    localTracer.begin("payments.p2m.messenger.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler");
                    Exception ex;
                    Throwable thrown;
                    failed: {
                        Object state;
                        resolved: {
                            P2mPaymentDetailsXmaHandler handler;
                            created: {
                                P2mPaymentDetailsXmaHandler retryHandler;
                                try {
                                    try {
                                        Boolean flag = getFlag(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler");
                                        if (flag != null) {
                                            if (flag) {
                                                // If getSession throws, the failure path caches
                                                // NOT_LOADED and rethrows. The handler field is left
                                                // as it was.
                                                FbUserSession session = getSession(bls, 0);
                                                handler = new P2mPaymentDetailsXmaHandler();
                                                handler.session = session;
                                                break created;
                                            }
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        // Read only when the flag lookup returns null; a true
                                        // value builds the handler.
                                        Boolean killSwitch = getKillSwitch(bls,
                                                "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentdetails.P2mMessengerPaymentCtahandlerPaymentdetailsKillSwitch");
                                        boolean booleanValue;
                                        if (killSwitch == null) {
                                            int generation = LoadState2.currentGeneration;
                                            int cachedGeneration = PaymentDetailsKillSwitchCache.generation;
                                            // The default is reused only when it is non-null and
                                            // was stored under the current generation; otherwise
                                            // it is recomputed.
                                            if (cachedGeneration == generation && (killSwitch = PaymentDetailsKillSwitchCache.cachedValue) != null) {
                                                booleanValue = killSwitch;
                                            } else {
                                                if (PaymentDetailsKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    localTracer.mark("payments.p2m.messenger.payment.ctahandler.paymentdetails.P2mMessengerPaymentCtahandlerPaymentdetailsKillSwitch");
                                                    try {
                                                        // The recomputed default is always true.
                                                        PaymentDetailsKillSwitchCache.cachedValue = true;
                                                        PaymentDetailsKillSwitchCache.generation = generation;
                                                    } catch (Exception caught) {
                                                        throw caught;
                                                    } finally {
                                                        localTracer.end();
                                                    }
                                                }
                                                booleanValue = PaymentDetailsKillSwitchCache.cachedValue;
                                            }
                                        } else {
                                            booleanValue = killSwitch;
                                        }
                                        if (!booleanValue) {
                                            state = LoadState2.NOT_LOADED;
                                            break resolved;
                                        }
                                        // Builds the same handler as the flag path, from the same
                                        // session source.
                                        FbUserSession session = getSession(bls, 0);
                                        retryHandler = new P2mPaymentDetailsXmaHandler();
                                        retryHandler.session = session;
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                                // The volatile write follows the session assignment and precedes
                                // storing the handler.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    try {
                                        // The handler field is written before the state, so a
                                        // LOADED cache always has the handler set.
                                        bls.p2mPaymentDetailsXmaHandler = retryHandler;
                                        state = LoadState2.LOADED;
                                        break resolved;
                                    } catch (Exception caught) {
                                        ex = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    MessagingUtils2.beginSystraceSection();
                                    Logger4.log(2);
                                    throw thrown;
                                }
                            }
                            // The handler's session is set before this volatile write and the
                            // handler is stored after it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                try {
                                    bls.p2mPaymentDetailsXmaHandler = handler;
                                    state = LoadState2.LOADED;
                                } catch (Exception caught) {
                                    ex = caught;
                                    break failed;
                                }
                            } catch (Throwable caught) {
                                thrown = caught;
                                MessagingUtils2.beginSystraceSection();
                                Logger4.log(2);
                                throw thrown;
                            }
                        }
                        try {
                            try {
                                // Storing the state ends resolution; until then the field is null
                                // and another call would resolve again.
                                bls.paymentDetailsState = state;
                            } catch (Exception caught) {
                                ex = caught;
                                break failed;
                            }
                        } catch (Throwable caught) {
                            thrown = caught;
                            MessagingUtils2.beginSystraceSection();
                            Logger4.log(2);
                            throw thrown;
                        }
                        MessagingUtils2.beginSystraceSection();
                        Logger4.log(2);
                        break outer;
                    }
                    try {
                        // The failure is cached as NOT_LOADED before rethrowing, so later calls
                        // return false with no retry.
                        bls.paymentDetailsState = LoadState2.NOT_LOADED;
                        throw ex;
                    } catch (Throwable caught) {
                        thrown = caught;
                    }
                    MessagingUtils2.beginSystraceSection();
                    Logger4.log(2);
                    throw thrown;
                }
            }
            // Any non-null state other than NOT_LOADED counts as enabled.
            return bls.paymentDetailsState != LoadState2.NOT_LOADED;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
