package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.leadoutcomes.plugins.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler;
import com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.photobucket.plugins.momentadded.impl.MomentAddedLegacyCtaHandler;
import com.facebook.messaging.portal.plugins.referral.ctahandler.PortalReferralSeeDetailsCTAHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler;
import com.facebook.messaging.shops.plugins.pdp.implementations.cta.ShopsPdpCtaHandler;
import com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Builds CTA handlers lazily, each behind its own gate. An is...Enabled check resolves its gate
 * once and creates the handler only when the gate is on. It caches the outcome in the matching
 * state field, so later calls read only that field and never log or trace again.
 */
public final class CtaHandlerLoader {
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public LocationSharingCtaHandler locationSharingHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
    public MontageXmaCtaHandler montageCtaHandler;
    public MomentAddedLegacyCtaHandler momentAddedLegacyCtaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursCtaHandler;
    public SharedAlbumXmaOpenViewerCtaHandler sharedAlbumOpenViewerHandler;
    public ShopsPdpCtaHandler shopsPdpHandler;
    public SMAGPostbackCtaHandler smagPostbackHandler;
    public SendBotFeedbackCtaHandler botFeedbackHandler;
    public OpenNativeCtaHandler openNativeHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public LeadFormsViewFormDetailsCtaHandler leadFormsViewFormDetailsCtaHandler;
    public PortalReferralSeeDetailsCTAHandler portalReferralSeeDetailsCtaHandler;
    public Object addToCalendarState;
    // Lazily resolved gate states: null until checked, then GateState.ENABLED or GateState.DISABLED
    public Object leadFormsViewFormDetailsState;
    public Object leadFormsRequestEditableState;
    public Object locationSharingState;
    public Object marketplaceCallFunctionState;
    public Object montageCtaState;
    public Object momentAddedState;
    public int cachedIndex = -1;
    public final TraceLogger3 tracer = TraceLogger3.INSTANCE;
    public final FbUserSession userSession;
    public final Context context;

    public static boolean isLeadFormsViewFormDetailsEnabled(CtaHandlerLoader bls) {
        if (bls.leadFormsViewFormDetailsState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            tracer.beginSection("messaging.leadoutcomes.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.leadoutcomes.plugins.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler");
                Object gateState;
                // A non-null per-handler flag decides on its own. Only when the flag is null does
                // the shared kill switch decide, first through its override and then through its
                // static cache.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        FbUserSession userSession = getSession(bls, 0);
                        LeadFormsViewFormDetailsCtaHandler handler = new LeadFormsViewFormDetailsCtaHandler();
                        handler.A00 = userSession;
                        // The volatile write sits between filling A00 and storing the handler on
                        // the loader. Keep that order so the handler is complete before it is
                        // reachable through the field. Every path that sets a field after
                        // construction follows the same pattern.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.leadFormsViewFormDetailsCtaHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    Boolean bool2 = getKillSwitch(bls, "com.facebook.messaging.leadoutcomes.plugins.leadforms.LeadoutcomesLeadformsKillSwitch");
                    boolean enabled;
                    // With no kill switch override, the static cached value is reused only if it
                    // was stored under the current GateState.seed. A different seed, or a null
                    // cached value, makes isEnabled evaluate it again, passing ai as the counter.
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        if (LeadoutcomesLeadformsKillSwitch.cachedSeed == seed) {
                            Boolean bool3 = LeadoutcomesLeadformsKillSwitch.cachedValue;
                            if (bool3 != null) {
                                enabled = bool3.booleanValue();
                            } else {
                                enabled = LeadoutcomesLeadformsKillSwitch.isEnabled(tracer, ai, seed);
                            }
                        } else {
                            enabled = LeadoutcomesLeadformsKillSwitch.isEnabled(tracer, ai, seed);
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    // This builds the handler the same way as the flag path above. Keep both
                    // branches in step when changing how the handler is built or which fields it
                    // gets.
                    if (enabled) {
                        FbUserSession userSession2 = getSession(bls, 0);
                        LeadFormsViewFormDetailsCtaHandler handler2 = new LeadFormsViewFormDetailsCtaHandler();
                        handler2.A00 = userSession2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.leadFormsViewFormDetailsCtaHandler = handler2;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                }
                // Stored only after the handler field, if any, has been set. A reader that sees
                // ENABLED in this field therefore finds the handler already assigned on this
                // thread.
                bls.leadFormsViewFormDetailsState = gateState;
            } catch (Exception th) {
                bls.leadFormsViewFormDetailsState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        // The state is non-null here. Any value other than DISABLED counts as enabled.
        return bls.leadFormsViewFormDetailsState != GateState.DISABLED;
    }

    /**
     * This check is gate-only. It builds no handler and sets only leadFormsRequestEditableState.
     * It falls back to the same lead forms kill switch as isLeadFormsViewFormDetailsEnabled, and
     * the two share that switch's static cache.
     */
    public static boolean isLeadFormsRequestEditableEnabled(CtaHandlerLoader bls) {
        if (bls.leadFormsRequestEditableState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            tracer.beginSection("messaging.leadoutcomes.leadforms.viewformrequesteditablecta.LeadFormsViewFormRequestEditableCtaHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.leadoutcomes.plugins.leadforms.viewformrequesteditablecta.LeadFormsViewFormRequestEditableCtaHandler");
                Object gateState;
                if (bool != null) {
                    // A set flag goes through selectTriState, while the kill switch fallback below
                    // picks ENABLED or DISABLED directly.
                    gateState = TraceUtils.selectTriState(bool);
                } else {
                    Boolean bool2 = getKillSwitch(bls, "com.facebook.messaging.leadoutcomes.plugins.leadforms.LeadoutcomesLeadformsKillSwitch");
                    boolean enabled;
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        if (LeadoutcomesLeadformsKillSwitch.cachedSeed == seed) {
                            Boolean bool3 = LeadoutcomesLeadformsKillSwitch.cachedValue;
                            if (bool3 != null) {
                                enabled = bool3.booleanValue();
                            } else {
                                enabled = LeadoutcomesLeadformsKillSwitch.isEnabled(tracer, ai, seed);
                            }
                        } else {
                            enabled = LeadoutcomesLeadformsKillSwitch.isEnabled(tracer, ai, seed);
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    gateState = enabled ? GateState.ENABLED : GateState.DISABLED;
                }
                bls.leadFormsRequestEditableState = gateState;
            } catch (Exception th) {
                bls.leadFormsRequestEditableState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.leadFormsRequestEditableState != GateState.DISABLED;
    }

    public static boolean isLocationSharingEnabled(CtaHandlerLoader bls) {
        if (bls.locationSharingState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            // The kill switch key is resolved before the try. If this lookup throws, the state
            // stays null, nothing is cached, and the next call tries again.
            String str = StringTable3.lookupString(465);
            tracer.beginSection("messaging.livelocation.core.xmactahandler.LocationSharingCtaHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler");
                Object gateState;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Context context = bls.context;
                        // The context must be non-null before the handler is built. A failing
                        // check lands in the catch, which caches DISABLED and rethrows.
                        Checks.checkNotNull(context, 0);
                        LocationSharingCtaHandler handler = new LocationSharingCtaHandler();
                        handler.A00 = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.locationSharingHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    Boolean bool2 = getKillSwitch(bls, str);
                    boolean enabled;
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        if (LiveLocationKillSwitch.cachedSeed == seed) {
                            Boolean bool3 = LiveLocationKillSwitch.cachedValue;
                            if (bool3 != null) {
                                enabled = bool3.booleanValue();
                            } else {
                                // Called only on a cache miss, just before the kill switch is
                                // evaluated. A cached hit skips it.
                                IteratorUtil.initializeLifecycle();
                                enabled = LiveLocationKillSwitch.isEnabled(tracer, ai, seed);
                            }
                        } else {
                            IteratorUtil.initializeLifecycle();
                            enabled = LiveLocationKillSwitch.isEnabled(tracer, ai, seed);
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    if (enabled) {
                        Context context = bls.context;
                        Checks.checkNotNull(context, 0);
                        LocationSharingCtaHandler handler = new LocationSharingCtaHandler();
                        handler.A00 = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.locationSharingHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                }
                bls.locationSharingState = gateState;
            } catch (Exception th) {
                bls.locationSharingState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.locationSharingState != GateState.DISABLED;
    }

    public static boolean isMarketplaceCallFunctionEnabled(CtaHandlerLoader bls) {
        if (bls.marketplaceCallFunctionState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            tracer.beginSection("messaging.marketplace.xma.callfunction.MarketplaceXmaCallFunctionHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler");
                Object gateState;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Context context = bls.context;
                        FbUserSession session = bls.userSession;
                        // Session and context go through the constructor. There is no field
                        // assignment and no volatile write between construction and storing the
                        // handler.
                        MarketplaceXmaCallFunctionHandler handler = new MarketplaceXmaCallFunctionHandler(session, context);
                        bls.marketplaceCallFunctionHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    Boolean bool2 = getKillSwitch(bls, "com.facebook.messaging.marketplace.plugins.xma.MarketplaceXmaKillSwitch");
                    boolean enabled;
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        int cachedSeed = MarketplaceXmaKillSwitch.cachedSeed;
                        // The cache counts only when its seed matches the current GateState.seed
                        // and its value is non-null. Either mismatch falls through to the refresh
                        // below.
                        if (cachedSeed == seed && (bool2 = MarketplaceXmaKillSwitch.cachedValue) != null) {
                            enabled = bool2.booleanValue();
                        } else {
                            // On a refresh the value is set to true and stamped with the current
                            // seed. Later checks under the same seed then reuse it without
                            // counting into ai or opening a trace section.
                            if (MarketplaceXmaKillSwitch.cachedValue == null || cachedSeed != seed) {
                                // Counts this kill switch evaluation in ai, as isEnabled does in
                                // the other checks.
                                ai.getAndIncrement();
                                tracer.beginKillSwitchSection("messaging.marketplace.xma.MarketplaceXmaKillSwitch");
                                try {
                                    MarketplaceXmaKillSwitch.cachedValue = true;
                                    MarketplaceXmaKillSwitch.cachedSeed = seed;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = MarketplaceXmaKillSwitch.cachedValue;
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    if (enabled) {
                        Context context = bls.context;
                        FbUserSession session = bls.userSession;
                        MarketplaceXmaCallFunctionHandler handler = new MarketplaceXmaCallFunctionHandler(session, context);
                        bls.marketplaceCallFunctionHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                }
                bls.marketplaceCallFunctionState = gateState;
            } catch (Exception th) {
                bls.marketplaceCallFunctionState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.marketplaceCallFunctionState != GateState.DISABLED;
    }

    public static boolean isMontageCtaEnabled(CtaHandlerLoader bls) {
        if (bls.montageCtaState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            // The key is read before the try, as in isLocationSharingEnabled. A failure here
            // leaves montageCtaState null, so the check runs again next time.
            String str = StringKeys.getString(386);
            tracer.beginSection("messaging.montage.core.cta.MontageXmaCtaHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler");
                Object gateState;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Context context = bls.context;
                        MontageXmaCtaHandler handler = new MontageXmaCtaHandler(context);
                        bls.montageCtaHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    // The kill switch override is looked up with the key read above. It is
                    // consulted only when the flag is null.
                    Boolean bool2 = getKillSwitch(bls, str);
                    boolean enabled;
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        if (MontageKillSwitch.cachedSeed == seed) {
                            Boolean bool3 = MontageKillSwitch.cachedValue;
                            if (bool3 != null) {
                                enabled = bool3.booleanValue();
                            } else {
                                enabled = MontageKillSwitch.isEnabled(tracer, ai, seed);
                            }
                        } else {
                            enabled = MontageKillSwitch.isEnabled(tracer, ai, seed);
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    if (enabled) {
                        Context context = bls.context;
                        MontageXmaCtaHandler handler = new MontageXmaCtaHandler(context);
                        bls.montageCtaHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                }
                bls.montageCtaState = gateState;
            } catch (Exception th) {
                bls.montageCtaState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.montageCtaState != GateState.DISABLED;
    }

    public static boolean isMomentAddedEnabled(CtaHandlerLoader bls) {
        if (bls.momentAddedState == null) {
            AtomicInteger ai = CoroutineErrors.newAtomicInteger();
            TraceLogger3 tracer = bls.tracer;
            tracer.beginSection("messaging.photobucket.momentadded.impl.MomentAddedLegacyCtaHandler");
            try {
                Boolean bool = getFlag(bls, "com.facebook.messaging.photobucket.plugins.momentadded.impl.MomentAddedLegacyCtaHandler");
                Object gateState;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        FbUserSession userSession = getSession(bls, 0);
                        MomentAddedLegacyCtaHandler handler = new MomentAddedLegacyCtaHandler();
                        handler.A00 = userSession;
                        // A01 is filled from LazyInstances along with A00, before the volatile
                        // write and before the handler is stored.
                        handler.A01 = LazyInstances.get(115298);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.momentAddedLegacyCtaHandler = handler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    Boolean bool2 = getKillSwitch(bls, "com.facebook.messaging.photobucket.plugins.momentadded.PhotobucketMomentaddedKillSwitch");
                    boolean enabled;
                    if (bool2 == null) {
                        int seed = GateState.seed;
                        int cachedSeed = PhotobucketMomentaddedKillSwitch.cachedSeed;
                        if (cachedSeed == seed && (bool2 = PhotobucketMomentaddedKillSwitch.cachedValue) != null) {
                            enabled = bool2.booleanValue();
                        } else {
                            // Same refresh as the marketplace kill switch: on a miss the value
                            // becomes true under the current seed.
                            if (PhotobucketMomentaddedKillSwitch.cachedValue == null || cachedSeed != seed) {
                                ai.getAndIncrement();
                                tracer.beginKillSwitchSection("messaging.photobucket.momentadded.PhotobucketMomentaddedKillSwitch");
                                try {
                                    PhotobucketMomentaddedKillSwitch.cachedValue = true;
                                    PhotobucketMomentaddedKillSwitch.cachedSeed = seed;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = PhotobucketMomentaddedKillSwitch.cachedValue;
                        }
                    } else {
                        enabled = bool2.booleanValue();
                    }
                    // This construction mirrors the flag branch above, including A01. Change both
                    // together.
                    if (enabled) {
                        FbUserSession userSession2 = getSession(bls, 0);
                        MomentAddedLegacyCtaHandler handler2 = new MomentAddedLegacyCtaHandler();
                        handler2.A00 = userSession2;
                        handler2.A01 = LazyInstances.get(115298);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        bls.momentAddedLegacyCtaHandler = handler2;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                }
                bls.momentAddedState = gateState;
            } catch (Exception th) {
                bls.momentAddedState = GateState.DISABLED;
                throw th;
            } finally {
                TraceUtils.endTraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.momentAddedState != GateState.DISABLED;
    }

}
