package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler;
import com.facebook.messaging.business.customerfeedback.plugins.implementations.ctahandler.MsysCustomerFeedbackCTAHandler;
import com.facebook.messaging.business.customerinformation.plugins.implementations.ctahandler.CustomerInformationXmaCtaHandler;
import com.facebook.messaging.communitymessaging.mccoreevents.plugins.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl;
import com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation;
import com.facebook.messaging.leadgen.plugins.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds CTA handlers that are created lazily, each behind a gate and a kill switch. Each handler
 * has a state field that is null until its ensure method first runs. After that it is ENABLED or
 * DISABLED for the rest of the loader's life. A handler field is non-null only when its state is
 * ENABLED.
 */
public final class CtaHandlerLoader {

    public int cachedIndex = -1;

    public final Context context;
    public final FbUserSession userSession;
    /**
     * The shared TraceLogger3 instance, not one per loader.
     */
    public final TraceLogger3 tracer = TraceLogger3.INSTANCE;

    public FillInThreadFormCtaHandler fillInThreadFormHandler;
    public FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public LocationSharingCtaHandler locationSharingHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
    public MontageXmaCtaHandler montageCtaHandler;
    public MsysCustomerFeedbackCTAHandler msysCustomerFeedbackCtaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public UrlCtaHandler urlCtaHandler;

    public ViewCatalogCtaHandler viewCatalogCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsCtaHandler;
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl viewCommunityEventCtaHandler;
    public CustomerInformationXmaCtaHandler customerInformationXmaCtaHandler;

    // Per-handler ensure flags (gates are checked once, lazily).
    public Object viewCatalogState;  // viewCatalogCtaHandler
    public Object communityEventState;  // viewCommunityEventCtaHandler
    public Object pollDetailsState;  // pollDetailsPlanningActionsCtaHandler
    public Object handlerState;
    public Object customerFeedbackState;
    public Object customerInformationState;

    /**
     * Lazily initializes ViewCatalogCtaHandler:
     *   gate -> kill-switch -> construct with userSession + context.
     * A disabled outcome caches a "skip" state, so later calls return
     * false without checking again.
     */
    public static boolean ensureViewCatalogHandler(CtaHandlerLoader loader) {
        if (loader.viewCatalogState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 tracer = loader.tracer;

            tracer.beginSection("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler");
            try {
                Boolean gateResult = getFlag(loader,
                        "com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler");

                // The gate result has three values. True or false decides at once. Null defers to
                // the kill switch.
                if (gateResult != null) {
                    // Definitive gate decision: skip the kill-switch query.
                    if (gateResult) {
                        FbUserSession session = loader.userSession;
                        Context ctx = loader.context;
                        loader.viewCatalogCtaHandler = new ViewCatalogCtaHandler(session, ctx);
                        loader.viewCatalogState = GateState.ENABLED;
                    } else {
                        loader.viewCatalogState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader,
                            "com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.BuyerViewCatalogEntrypointKillSwitch");
                    boolean enabled;
                    // A null kill switch falls back to the static cache. A non-null value is used
                    // directly and leaves the cache untouched.
                    if (killSwitch == null) {
                        // The generation is read once, so the comparison and the load use the same
                        // value. A cached value is reused only when the cache's generation equals
                        // it. Otherwise load runs with this generation and the shared counter.
                        int state = GateState.generation;
                        enabled = (BuyerViewCatalogKillSwitchCache.generation == state)
                                ? (BuyerViewCatalogKillSwitchCache.cachedValue != null
                                ? BuyerViewCatalogKillSwitchCache.cachedValue
                                : BuyerViewCatalogKillSwitchCache.load(tracer, counter, state))
                                : BuyerViewCatalogKillSwitchCache.load(tracer, counter, state);
                    } else {
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        FbUserSession session = loader.userSession;
                        Context ctx = loader.context;
                        loader.viewCatalogCtaHandler = new ViewCatalogCtaHandler(session, ctx);
                        loader.viewCatalogState = GateState.ENABLED;
                    } else {
                        loader.viewCatalogState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // A failure is recorded as DISABLED before the rethrow, so only the first caller
                // sees the exception. Later calls return false without retrying.
                // viewCatalogCtaHandler stays unassigned, because it is set only after
                // construction succeeds.
                loader.viewCatalogState = GateState.DISABLED;
                throw e;
            } finally {
                // Runs once per evaluation, whether the handler was enabled, disabled or threw.
                // Calls made after the state is set skip the whole block and log nothing.
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
        }
        // True only for ENABLED, and ENABLED is set only after the handler field is assigned. If
        // the first evaluation throws, the exception propagates instead of a result.
        return loader.viewCatalogState != GateState.DISABLED;
    }

    /**
     * Same order as ensureViewCatalogHandler: gate, then kill switch, then the static kill-switch
     * cache. This handler takes no constructor arguments.
     */
    public static boolean ensureCustomerFeedbackHandler(CtaHandlerLoader loader) {
        if (loader.customerFeedbackState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 tracer = loader.tracer;

            tracer.beginSection("messaging.business.customerfeedback.implementations.ctahandler.MsysCustomerFeedbackCTAHandler");
            try {
                Boolean gateResult = getFlag(loader,
                        "com.facebook.messaging.business.customerfeedback.plugins.implementations.ctahandler.MsysCustomerFeedbackCTAHandler");

                if (gateResult != null) {
                    if (gateResult) {
                        loader.msysCustomerFeedbackCtaHandler = new MsysCustomerFeedbackCTAHandler();
                        loader.customerFeedbackState = GateState.ENABLED;
                    } else {
                        loader.customerFeedbackState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader,
                            "com.facebook.messaging.business.customerfeedback.plugins.implementations.BusinessCustomerfeedbackImplementationsKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int state = GateState.generation;
                        // The cache is static, so every loader shares it. An entry counts only
                        // when its generation matches the current one and its value is non-null.
                        // Example: the current generation is 5 and the cache holds false at
                        // generation 4. That entry is reloaded and becomes true at generation 5.
                        // The next call at generation 5 reads it without reloading.
                        int cachedGeneration = CustomerFeedbackKillSwitchCache.generation;
                        if (cachedGeneration == state
                                && (killSwitch = CustomerFeedbackKillSwitchCache.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            // This is reached only when the generation differs or the cached value
                            // is null, so on this path the reload block always runs.
                            if (CustomerFeedbackKillSwitchCache.cachedValue == null || cachedGeneration != state) {
                                // Counts one kill-switch load for this evaluation. The counter is
                                // created fresh per call, so here it goes from 0 to 1.
                                counter.getAndIncrement();
                                tracer.beginNestedSection("messaging.business.customerfeedback.implementations.BusinessCustomerfeedbackImplementationsKillSwitch");
                                try {
                                    // The fallback reads no backing value. On a stale generation
                                    // or an empty cache it always records true. So when neither
                                    // the gate nor the kill switch answers, the customer feedback
                                    // handler is created.
                                    CustomerFeedbackKillSwitchCache.cachedValue = true;
                                    CustomerFeedbackKillSwitchCache.generation = state;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = CustomerFeedbackKillSwitchCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        loader.msysCustomerFeedbackCtaHandler = new MsysCustomerFeedbackCTAHandler();
                        loader.customerFeedbackState = GateState.ENABLED;
                    } else {
                        loader.customerFeedbackState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                loader.customerFeedbackState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
        }
        return loader.customerFeedbackState != GateState.DISABLED;
    }

    /**
     * Same evaluation order. The handler is built field by field and published to the loader only
     * once it is fully set.
     */
    public static boolean ensureCustomerInformationHandler(CtaHandlerLoader loader) {
        if (loader.customerInformationState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 tracer = loader.tracer;

            tracer.beginSection("messaging.business.customerinformation.implementations.ctahandler.CustomerInformationXmaCtaHandler");
            try {
                Boolean gateResult = getFlag(loader,
                        "com.facebook.messaging.business.customerinformation.plugins.implementations.ctahandler.CustomerInformationXmaCtaHandler");

                CustomerInformationXmaCtaHandler handler;
                if (gateResult != null) {
                    if (gateResult) {
                        // Unlike the other handlers, the session comes from getSession instead of
                        // the userSession field.
                        FbUserSession session = getSession(loader, 0);
                        handler = new CustomerInformationXmaCtaHandler();
                        handler.userSession = session;
                        handler.lazyService = ServiceLocator4.get(132437);
                        // A volatile write placed after the handler's fields are set and before
                        // the handler is stored in the loader. It acts as a store fence, so those
                        // field writes are not reordered past the publish. Keep it between the
                        // two.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.customerInformationXmaCtaHandler = handler;
                        loader.customerInformationState = GateState.ENABLED;
                    } else {
                        loader.customerInformationState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader,
                            "com.facebook.messaging.business.customerinformation.BusinessCustomerinformationKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int state = GateState.generation;
                        int cachedGeneration = CustomerInformationKillSwitchCache.generation;
                        if (cachedGeneration == state
                                && (killSwitch = CustomerInformationKillSwitchCache.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            if (CustomerInformationKillSwitchCache.cachedValue == null || cachedGeneration != state) {
                                counter.getAndIncrement();
                                tracer.beginNestedSection("messaging.business.customerinformation.BusinessCustomerinformationKillSwitch");
                                try {
                                    // As with customer feedback, a reload always stores true. The
                                    // handler is enabled whenever both the gate and the kill
                                    // switch return null.
                                    CustomerInformationKillSwitchCache.cachedValue = true;
                                    CustomerInformationKillSwitchCache.generation = state;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = CustomerInformationKillSwitchCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        FbUserSession session = getSession(loader, 0);
                        handler = new CustomerInformationXmaCtaHandler();
                        handler.userSession = session;
                        handler.lazyService = ServiceLocator4.get(132437);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.customerInformationXmaCtaHandler = handler;
                        loader.customerInformationState = GateState.ENABLED;
                    } else {
                        loader.customerInformationState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // The handler is stored in the loader only after all its fields are set, so on
                // failure the loader never holds a partly built one. The DISABLED state stops the
                // evaluation from being repeated.
                loader.customerInformationState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
        }
        return loader.customerInformationState != GateState.DISABLED;
    }

    /**
     * Same evaluation order. Session and context are checked before the handler is built.
     */
    public static boolean ensureViewCommunityEventHandler(CtaHandlerLoader loader) {
        if (loader.communityEventState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 tracer = loader.tracer;

            tracer.beginSection("messaging.communitymessaging.mccoreevents.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl");
            try {
                Boolean gateResult = getFlag(loader,
                        "com.facebook.messaging.communitymessaging.mccoreevents.plugins.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl");

                ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl handler;
                if (gateResult != null) {
                    if (gateResult) {
                        FbUserSession session = loader.userSession;
                        Context ctx = loader.context;
                        // If either check throws, control reaches the catch below. That leaves
                        // communityEventState DISABLED and viewCommunityEventCtaHandler unset.
                        Preconditions2.checkNotNull(session, 0);
                        Preconditions2.checkNotNull(ctx, 1);
                        handler = new ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl();
                        handler.userSession = session;
                        handler.context = ctx;
                        // This is the same fence as in the customer information path. Session and
                        // context are written first, then the volatile store runs, and only then
                        // does the handler become reachable through the loader.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.viewCommunityEventCtaHandler = handler;
                        loader.communityEventState = GateState.ENABLED;
                    } else {
                        loader.communityEventState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader,
                            "com.facebook.messaging.communitymessaging.mccoreevents.plugins.CommunitymessagingMccoreeventsKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int state = GateState.generation;
                        enabled = (CommunityCoreKillSwitchCache.generation == state)
                                ? (CommunityCoreKillSwitchCache.cachedValue != null
                                ? CommunityCoreKillSwitchCache.cachedValue
                                : CommunityCoreKillSwitchCache.load(tracer, counter, state))
                                : CommunityCoreKillSwitchCache.load(tracer, counter, state);
                    } else {
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        FbUserSession session = loader.userSession;
                        Context ctx = loader.context;
                        Preconditions2.checkNotNull(session, 0);
                        Preconditions2.checkNotNull(ctx, 1);
                        handler = new ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl();
                        handler.userSession = session;
                        handler.context = ctx;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.viewCommunityEventCtaHandler = handler;
                        loader.communityEventState = GateState.ENABLED;
                    } else {
                        loader.communityEventState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                loader.communityEventState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
        }
        return loader.communityEventState != GateState.DISABLED;
    }

    /**
     * Same evaluation order. The handler is constructed with only the loader's userSession.
     */
    public static boolean ensurePollDetailsPlanningHandler(CtaHandlerLoader loader) {
        if (loader.pollDetailsState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 tracer = loader.tracer;

            tracer.beginSection("messaging.communitymessaging.polls.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation");
            try {
                Boolean gateResult = getFlag(loader,
                        "com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation");

                if (gateResult != null) {
                    if (gateResult) {
                        FbUserSession session = loader.userSession;
                        loader.pollDetailsPlanningActionsCtaHandler =
                                new PollDetailsPlanningActionsCtaHandlerImplementation(session);
                        loader.pollDetailsState = GateState.ENABLED;
                    } else {
                        loader.pollDetailsState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader,
                            "com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.CommunitymessagingPollsPlanningactionsXmaXmactasKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int state = GateState.generation;
                        int cachedGeneration = PollsPlanningActionsKillSwitchCache.generation;
                        if (cachedGeneration == state
                                && (killSwitch = PollsPlanningActionsKillSwitchCache.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            if (PollsPlanningActionsKillSwitchCache.cachedValue == null || cachedGeneration != state) {
                                counter.getAndIncrement();
                                tracer.beginNestedSection("messaging.communitymessaging.polls.planningactions.xma.xmactas.CommunitymessagingPollsPlanningactionsXmaXmactasKillSwitch");
                                try {
                                    // Same fallback rule: a reload always caches true.
                                    PollsPlanningActionsKillSwitchCache.cachedValue = true;
                                    PollsPlanningActionsKillSwitchCache.generation = state;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = PollsPlanningActionsKillSwitchCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        FbUserSession session = loader.userSession;
                        loader.pollDetailsPlanningActionsCtaHandler =
                                new PollDetailsPlanningActionsCtaHandlerImplementation(session);
                        loader.pollDetailsState = GateState.ENABLED;
                    } else {
                        loader.pollDetailsState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                loader.pollDetailsState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
        }
        return loader.pollDetailsState != GateState.DISABLED;
    }

}
