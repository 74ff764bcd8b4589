package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Lazily decides, once per instance, whether each call-to-action handler is enabled, and builds
 * the payment handlers when they are. Each state field caches the outcome so later calls skip the
 * flag and kill-switch lookups.
 */
public final class CtaHandlerLoader {

    /**
     * Filled only by the matching check below, and only when it resolves as enabled. Otherwise the
     * field is left as it was, normally null.
     */
    public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public P2pVerifyInfoXmaHandler p2pVerifyInfoXmaHandler;
    public P2pSharedPaymentsDetailsXmaHandler p2pSharedPaymentsDetailsXmaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public MEmuOnboardingCtaHandler memuOnboardingHandler;

    /**
     * Null means not yet resolved. After a check runs, its field is never null again, so the
     * lookup happens at most once per instance.
     */
    public Object addToCalendarState;
    public Object pendingState;
    public Object flagState;
    public Object gateState;
    public Object featureState;
    public Object pluginState;
    public Object resolvedState;
    public Object accountLinkState;
    public Object lookupState;
    public Object cachedSessionState;
    public Object sharedPaymentsDetailsState;
    public Object verifyInfoState;
    public Object acceptReferralState;
    public Object fbShopSeeDetailsState;
    public Object inviteFriendsState;
    public Object seeDetailsState;
    public Object seeTermsState;
    public Object sendMoneyState;

    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public int cachedIndex = -1;

    /**
     * Reads one boolean from the config context. The argument only goes through the precondition
     * check and plays no part in the lookup.
     */
    public static boolean isMobileConfigEnabled(Object obj) {
        Preconditions2.checkArgument(obj, 1);
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                .B1R(36322014436279656L);
    }

    // Each check resolves its state once: an explicit override first, then the kill switch.
    public static boolean isSeeDetailsEnabled(CtaHandlerLoader loader) {
        if (loader.seeDetailsState == null) {
            // A fresh counter for each resolution, passed to the kill switch only when its cached
            // value cannot be reused.
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            // The trace label is not the lookup key. The flag and kill-switch lookups below use
            // the fully qualified names.
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.seedetails.SeeDetailsCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.seedetails.SeeDetailsCtaHandler");
                // A non-null override wins outright, even when it is false. The kill switch is
                // consulted only when no override exists.
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    // The cached kill-switch value is reused only when its seed matches the
                    // current state index and a value is present. Example: with stateIndex 3,
                    // cachedSeed 3 and cachedValue TRUE, the result is TRUE with no call. With
                    // cachedSeed 2, or a null cachedValue, isEnabled is called.
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.seeDetailsState = result;
            } catch (Exception e) {
                // A failed resolution is recorded as unloaded before rethrowing. The field is then
                // non-null, so later calls return false without retrying.
                loader.seeDetailsState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                // Runs on success and on failure, so the trace section opened by markPhase is
                // always closed.
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        // Anything other than STATE_UNLOADED counts as enabled, including whatever selectTriState
        // returned for an override.
        return loader.seeDetailsState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Same resolution as isSeeDetailsEnabled with its own flag key and state field. All five
     * referral checks fall back to the same ReferralKillSwitch, so without overrides they agree.
     */
    public static boolean isSeeTermsEnabled(CtaHandlerLoader loader) {
        if (loader.seeTermsState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.seeterms.SeeTermsCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.seeterms.SeeTermsCtaHandler");
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.seeTermsState = result;
            } catch (Exception e) {
                loader.seeTermsState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.seeTermsState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Same resolution as isSeeDetailsEnabled, keyed on the send-money handler name and cached in
     * sendMoneyState.
     */
    public static boolean isSendMoneyEnabled(CtaHandlerLoader loader) {
        if (loader.sendMoneyState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.sendmoney.SendMoneyCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.sendmoney.SendMoneyCtaHandler");
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.sendMoneyState = result;
            } catch (Exception e) {
                loader.sendMoneyState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.sendMoneyState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Same resolution as isSeeDetailsEnabled, keyed on the accept-referral handler name and cached
     * in acceptReferralState.
     */
    public static boolean isAcceptReferralEnabled(CtaHandlerLoader loader) {
        if (loader.acceptReferralState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.acceptreferral.AcceptReferralCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.acceptreferral.AcceptReferralCtaHandler");
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.acceptReferralState = result;
            } catch (Exception e) {
                loader.acceptReferralState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.acceptReferralState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Same resolution as isSeeDetailsEnabled, keyed on the shop see-details handler name and
     * cached in fbShopSeeDetailsState.
     */
    public static boolean isFbShopSeeDetailsEnabled(CtaHandlerLoader loader) {
        if (loader.fbShopSeeDetailsState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.fbshopsseedetails.FBShopReferralSeeDetailsCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.fbshopsseedetails.FBShopReferralSeeDetailsCtaHandler");
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.fbShopSeeDetailsState = result;
            } catch (Exception e) {
                loader.fbShopSeeDetailsState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.fbShopSeeDetailsState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Same resolution as isSeeDetailsEnabled, keyed on the invite-friends handler name and cached
     * in inviteFriendsState.
     */
    public static boolean isInviteFriendsEnabled(CtaHandlerLoader loader) {
        if (loader.inviteFriendsState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.referral.ctahandler.invitefriends.InviteFriendsCtaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.referral.ctahandler.invitefriends.InviteFriendsCtaHandler");
                if (flag != null) {
                    result = MessagingUtils2.selectTriState(flag);
                } else {
                    Boolean killBool = getKillSwitch(
                            loader, "com.facebook.payments.p2p.messenger.plugins.referral.ReferralKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.stateIndex)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.stateIndex)
                                    : ReferralKillSwitch.cachedValue)
                            : killBool;

                    result = killEnabled
                            ? LoadState2.STATE_LOADED
                            : LoadState2.STATE_UNLOADED;
                }

                loader.inviteFriendsState = result;
            } catch (Exception e) {
                loader.inviteFriendsState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.inviteFriendsState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Unlike the referral checks, this one also builds and stores the handler when it resolves as
     * enabled, by either the override or the kill switch.
     */
    public static boolean isP2pVerifyInfoEnabled(CtaHandlerLoader loader) {
        if (loader.verifyInfoState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler");
                if (flag != null) {
                    // A true override builds the handler directly. A false one leaves
                    // p2pVerifyInfoXmaHandler untouched.
                    if (flag) {
                        FbUserSession session = getSession(loader, 0);
                        P2pVerifyInfoXmaHandler handler = new P2pVerifyInfoXmaHandler();
                        handler.session = session;
                        // Only this handler receives a logger service. The shared-payments handler
                        // is given just the session.
                        handler.loggerService = ResultWrapper.getLoggerService();
                        // This volatile write keeps the handler's field stores ahead of the store
                        // that publishes the handler on the loader.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        loader.p2pVerifyInfoXmaHandler = handler;
                        result = LoadState2.STATE_LOADED;
                    } else {
                        result = LoadState2.STATE_UNLOADED;
                    }
                } else {
                    // This kill switch is shared with isP2pSharedPaymentsDetailsEnabled, not the
                    // referral one.
                    Boolean killBool = getKillSwitch(loader,
                            "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
                    // Same caching rule as the referral checks, with the condition inverted. The
                    // cached value is used only when the seed equals stateIndex and the value is
                    // non-null; otherwise isEnabled is called.
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex == P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed)
                                ? (P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue == null
                                    ? P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                            sessionCounter, LoadState2.stateIndex)
                                    : P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue)
                                : P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                        sessionCounter, LoadState2.stateIndex)
                            : killBool;

                    if (killEnabled) {
                        FbUserSession session = getSession(loader, 0);
                        P2pVerifyInfoXmaHandler handler = new P2pVerifyInfoXmaHandler();
                        handler.session = session;
                        handler.loggerService = ResultWrapper.getLoggerService();
                        // Must stay after the handler's fields are set and before the handler is
                        // stored on the loader.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        loader.p2pVerifyInfoXmaHandler = handler;
                        result = LoadState2.STATE_LOADED;
                    } else {
                        result = LoadState2.STATE_UNLOADED;
                    }
                }

                // Set only after the handler field, so a loaded state here always comes with a
                // stored handler.
                loader.verifyInfoState = result;
            } catch (Exception e) {
                loader.verifyInfoState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        // True means the handler field was set during this instance's single resolution.
        return loader.verifyInfoState != LoadState2.STATE_UNLOADED;
    }
    /**
     * Mirrors isP2pVerifyInfoEnabled for the shared-payments handler and falls back to the same
     * kill switch.
     */
    public static boolean isP2pSharedPaymentsDetailsEnabled(CtaHandlerLoader loader) {
        if (loader.sharedPaymentsDetailsState == null) {
            AtomicInteger sessionCounter = CoroutineUtils.newSessionCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.markPhase("payments.p2p.messenger.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler");

            try {
                Object result;

                Boolean flag = getFlag(loader,
                        "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler");
                if (flag != null) {
                    if (flag) {
                        FbUserSession session = getSession(loader, 0);
                        P2pSharedPaymentsDetailsXmaHandler handler = new P2pSharedPaymentsDetailsXmaHandler();
                        handler.session = session;
                        // Keeps the session store ahead of publishing the handler.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        loader.p2pSharedPaymentsDetailsXmaHandler = handler;
                        result = LoadState2.STATE_LOADED;
                    } else {
                        result = LoadState2.STATE_UNLOADED;
                    }
                } else {
                    Boolean killBool = getKillSwitch(loader,
                            "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
                    boolean killEnabled = killBool == null
                            ? (LoadState2.stateIndex == P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed)
                                ? (P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue == null
                                    ? P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                            sessionCounter, LoadState2.stateIndex)
                                    : P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue)
                                : P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                        sessionCounter, LoadState2.stateIndex)
                            : killBool;

                    if (killEnabled) {
                        FbUserSession session = getSession(loader, 0);
                        P2pSharedPaymentsDetailsXmaHandler handler = new P2pSharedPaymentsDetailsXmaHandler();
                        handler.session = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        loader.p2pSharedPaymentsDetailsXmaHandler = handler;
                        result = LoadState2.STATE_LOADED;
                    } else {
                        result = LoadState2.STATE_UNLOADED;
                    }
                }

                // Written after the handler field, so a loaded state here always comes with a
                // stored handler.
                loader.sharedPaymentsDetailsState = result;
            } catch (Exception e) {
                loader.sharedPaymentsDetailsState = LoadState2.STATE_UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }

        return loader.sharedPaymentsDetailsState != LoadState2.STATE_UNLOADED;
    }
}
