package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmabuttoncta.PollingXmaButtonCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmacardcta.PollingXmaCardCtaHandler;
import com.facebook.messaging.portal.plugins.referral.ctahandler.PortalReferralSeeDetailsCTAHandler;
import com.facebook.messaging.publicchats.plugins.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Lazily builds CTA handlers, one per isXxxEnabled method, on the first query. Each method decides
 * once per loader: a per-handler flag wins when it is set, otherwise the plugin's kill switch
 * decides, and the outcome is kept in the matching state field.
 */
public final class CtaHandlerLoader {

    public final Context context;
    public final FbUserSession userSession;

    public int cachedIndex = -1;

    // All handler instances start null
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public FillInThreadFormCtaHandler fillInThreadFormHandler;
    public PollingXmaButtonCtaHandler pollingXmaButtonCtaHandler;
    public PollingXmaCardCtaHandler pollingXmaCardCtaHandler;
    public ChannelsJoinToInteractCtaHandler channelsJoinToInteractCtaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public PromptsXmaOpenViewerForTextCtaHandler addYoursOpenViewerCtaHandler;
    public PostbackCtaHandler postbackHandler;
    public EndedAudioRtcCtaHandler endedAudioHandler;
    public EndedVideoRtcCtaHandler endedVideoHandler;
    public GroupAudioRtcCtaHandler groupAudioHandler;
    public GroupVideoRtcCtaHandler groupVideoHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public PortalReferralSeeDetailsCTAHandler portalReferralSeeDetailsCtaHandler;

    public final TraceSession3 tracer = TraceSession3.DEFAULT;

    // Lazy load state per plugin (null = not yet attempted)
    public Object pluginState;
    /**
     * These state fields are never reset here. A handler enabled or disabled on the first query
     * stays that way for the life of this loader, even if the flag or kill switch changes later.
     */
    public Object pollingXmaButtonState;
    public Object pollingXmaCardState;
    public Object portalReferralSeeDetailsState;
    public Object channelsJoinToInteractState;
    public Object rollCallAddYoursState;
    public Object openViewerForTextState;

    /**
     * Returns true only if the button handler was built; later calls just read the stored state.
     * It shares PollingCoreKillSwitch with the card check, so when the flag is unset both can see
     * the same cached kill-switch value.
     */
    public static boolean isPollingXmaButtonCtaEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.pollingXmaButtonState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.polling.core.xmabuttoncta.PollingXmaButtonCtaHandler");
            try {
                // A non-null flag decides on its own; the kill switch is consulted only when the
                // flag is null.
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.polling.plugins.core.xmabuttoncta.PollingXmaButtonCtaHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        Context ctx = thisObj.context;
                        FbUserSession session = thisObj.userSession;
                        // Context and session are checked before the handler is created. If a
                        // check throws, nothing is stored on the loader and the catch below
                        // records FAILED.
                        Preconditions2.checkNotNull(ctx);
                        Preconditions2.checkSessionNotNull(session);
                        PollingXmaButtonCtaHandler handler = new PollingXmaButtonCtaHandler();
                        handler.context = ctx;
                        handler.userSession = session;
                        handler.tamHelper = ResultWrapper.createTamHelper();
                        // This volatile write comes after every field of the handler is set and
                        // before the handler is stored on the loader, which orders those stores
                        // ahead of its publication. Keep it between the two.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.pollingXmaButtonCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    // An explicit kill-switch result here overrides any cached value.
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.polling.plugins.core.PollingCoreKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        // The current generation is read once and used for both the cache lookup
                        // and a fresh evaluation.
                        int seed = LoadState2.GENERATION;
                        Boolean cached = PollingCoreKillSwitch.getCachedValue(seed);
                        if (cached == null) {
                            enabled = PollingCoreKillSwitch.isEnabled(tracer, atomicCounter, seed);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        Context ctx = thisObj.context;
                        FbUserSession session = thisObj.userSession;
                        Preconditions2.checkNotNull(ctx);
                        Preconditions2.checkSessionNotNull(session);
                        PollingXmaButtonCtaHandler handler = new PollingXmaButtonCtaHandler();
                        handler.context = ctx;
                        handler.userSession = session;
                        handler.tamHelper = ResultWrapper.createTamHelper();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.pollingXmaButtonCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                // The state is written only after the handler is stored, so a LOADED state implies
                // the handler field is set.
                thisObj.pollingXmaButtonState = state;
            } catch (Exception e) {
                // Recording FAILED before rethrowing means later calls return false instead of
                // retrying the load.
                thisObj.pollingXmaButtonState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        // LOADED is the only other value ever stored, so this is true exactly when the handler was
        // built.
        return thisObj.pollingXmaButtonState != LoadState2.FAILED;
    }

    /**
     * Same flow as the button check, but the card handler gets no tamHelper. Context and session
     * are checked with checkParameter and a position index.
     */
    public static boolean isPollingXmaCardCtaEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.pollingXmaCardState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.polling.core.xmacardcta.PollingXmaCardCtaHandler");
            try {
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.polling.plugins.core.xmacardcta.PollingXmaCardCtaHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        Context ctx = thisObj.context;
                        FbUserSession session = thisObj.userSession;
                        Preconditions2.checkParameter(ctx, 0);
                        Preconditions2.checkParameter(session, 1);
                        PollingXmaCardCtaHandler handler = new PollingXmaCardCtaHandler();
                        handler.context = ctx;
                        handler.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.pollingXmaCardCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.polling.plugins.core.PollingCoreKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        int seed = LoadState2.GENERATION;
                        Boolean cached = PollingCoreKillSwitch.getCachedValue(seed);
                        if (cached == null) {
                            enabled = PollingCoreKillSwitch.isEnabled(tracer, atomicCounter, seed);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        Context ctx = thisObj.context;
                        FbUserSession session = thisObj.userSession;
                        Preconditions2.checkParameter(ctx, 0);
                        Preconditions2.checkParameter(session, 1);
                        PollingXmaCardCtaHandler handler = new PollingXmaCardCtaHandler();
                        handler.context = ctx;
                        handler.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.pollingXmaCardCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                thisObj.pollingXmaCardState = state;
            } catch (Exception e) {
                thisObj.pollingXmaCardState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        return thisObj.pollingXmaCardState != LoadState2.FAILED;
    }

    /**
     * Portal referral keeps its kill-switch cache inline. A cached value counts only when its seed
     * equals the current generation.
     */
    public static boolean isPortalReferralSeeDetailsEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.portalReferralSeeDetailsState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.portal.referral.ctahandler.PortalReferralSeeDetailsCTAHandler");
            try {
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.portal.plugins.referral.ctahandler.PortalReferralSeeDetailsCTAHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        FbUserSession session = getSession(thisObj, 0);
                        PortalReferralSeeDetailsCTAHandler handler = new PortalReferralSeeDetailsCTAHandler();
                        handler.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.portalReferralSeeDetailsCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.portal.plugins.referral.PortalReferralKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        int seed = LoadState2.GENERATION;
                        int lastSeed = PortalReferralKillSwitchCache.cachedSeed;
                        Boolean cached = null;
                        // For example, with cachedSeed 3 and GENERATION 4, the cached value is
                        // ignored and the switch is re-evaluated even though a value is present.
                        if (lastSeed == seed && (cached = PortalReferralKillSwitchCache.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            if (PortalReferralKillSwitchCache.cachedValue == null || lastSeed != seed) {
                                // The counter tracks kill-switch evaluations during this load; a
                                // cache hit leaves it unchanged.
                                atomicCounter.getAndIncrement();
                                tracer.beginKillSwitchSection("messaging.portal.referral.PortalReferralKillSwitch");
                                try {
                                    // A re-evaluation always stores true and tags it with the
                                    // current generation, so later reads in the same generation
                                    // hit the cache.
                                    PortalReferralKillSwitchCache.cachedValue = Boolean.TRUE;
                                    PortalReferralKillSwitchCache.cachedSeed = seed;
                                } catch (Exception e2) {
                                    throw e2;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            // Reads the cache after any refresh. Within a single call it is
                            // non-null here, because the refresh runs whenever it was null.
                            enabled = PortalReferralKillSwitchCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        FbUserSession session = getSession(thisObj, 0);
                        PortalReferralSeeDetailsCTAHandler handler = new PortalReferralSeeDetailsCTAHandler();
                        handler.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        thisObj.portalReferralSeeDetailsCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                thisObj.portalReferralSeeDetailsState = state;
            } catch (Exception e) {
                thisObj.portalReferralSeeDetailsState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        return thisObj.portalReferralSeeDetailsState != LoadState2.FAILED;
    }

    /**
     * Same flow as the portal check, with its own PublicchatsKillSwitchCache. The handler receives
     * the session through its constructor and is stored without the volatile write the other
     * handlers use.
     */
    public static boolean isChannelsJoinToInteractEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.channelsJoinToInteractState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.publicchats.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler");
            try {
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.publicchats.plugins.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        FbUserSession session = thisObj.userSession;
                        ChannelsJoinToInteractCtaHandler handler = new ChannelsJoinToInteractCtaHandler(session);
                        thisObj.channelsJoinToInteractCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.publicchats.plugins.ctahandler.PublicchatsCtahandlerKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        int seed = LoadState2.GENERATION;
                        int lastSeed = PublicchatsKillSwitchCache.cachedSeed;
                        Boolean cached = null;
                        if (lastSeed == seed && (cached = PublicchatsKillSwitchCache.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            if (PublicchatsKillSwitchCache.cachedValue == null || lastSeed != seed) {
                                atomicCounter.getAndIncrement();
                                tracer.beginKillSwitchSection("messaging.publicchats.ctahandler.PublicchatsCtahandlerKillSwitch");
                                try {
                                    PublicchatsKillSwitchCache.cachedValue = Boolean.TRUE;
                                    PublicchatsKillSwitchCache.cachedSeed = seed;
                                } catch (Exception e2) {
                                    throw e2;
                                } finally {
                                    tracer.endSection();
                                }
                            }
                            enabled = PublicchatsKillSwitchCache.cachedValue;
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        FbUserSession session = thisObj.userSession;
                        ChannelsJoinToInteractCtaHandler handler = new ChannelsJoinToInteractCtaHandler(session);
                        thisObj.channelsJoinToInteractCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                thisObj.channelsJoinToInteractState = state;
            } catch (Exception e) {
                thisObj.channelsJoinToInteractState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        return thisObj.channelsJoinToInteractState != LoadState2.FAILED;
    }

    /**
     * Add-yours and open-viewer-for-text both read RollCallKillSwitch and its cache. When the flag
     * is unset, a kill-switch value evaluated by one in a generation is reused by the other.
     */
    public static boolean isPromptsRollCallAddYoursEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.rollCallAddYoursState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.rollcall.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler");
            try {
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        PromptsXmaRollCallAddYoursCtaHandler handler = new PromptsXmaRollCallAddYoursCtaHandler();
                        thisObj.rollCallAddYoursHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.rollcall.plugins.rollcall.RollCallKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        int seed = LoadState2.GENERATION;
                        Boolean cached = null;
                        // The cached value is used only when it was stored for the current
                        // generation and is non-null; otherwise isEnabled evaluates the switch.
                        if (RollCallKillSwitch.cachedSeed == seed && (cached = RollCallKillSwitch.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            enabled = RollCallKillSwitch.isEnabled(tracer, atomicCounter, seed);
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        PromptsXmaRollCallAddYoursCtaHandler handler = new PromptsXmaRollCallAddYoursCtaHandler();
                        thisObj.rollCallAddYoursHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                thisObj.rollCallAddYoursState = state;
            } catch (Exception e) {
                thisObj.rollCallAddYoursState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        return thisObj.rollCallAddYoursState != LoadState2.FAILED;
    }

    /**
     * Mirrors the add-yours check; only the flag name, handler type and state field differ.
     */
    public static boolean isPromptsOpenViewerForTextEnabled(CtaHandlerLoader thisObj) {
        if (thisObj.openViewerForTextState == null) {
            AtomicInteger atomicCounter = CoroutineUtils.createAtomicCounter();
            TraceSession3 tracer = thisObj.tracer;
            tracer.beginSection("messaging.rollcall.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler");
            try {
                Boolean killSwitch = getFlag(thisObj, "com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler");
                Object state;
                if (killSwitch != null) {
                    if (killSwitch) {
                        PromptsXmaOpenViewerForTextCtaHandler handler = new PromptsXmaOpenViewerForTextCtaHandler();
                        thisObj.addYoursOpenViewerCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitchResult = getKillSwitch(thisObj, "com.facebook.messaging.rollcall.plugins.rollcall.RollCallKillSwitch");
                    boolean enabled;
                    if (killSwitchResult == null) {
                        int seed = LoadState2.GENERATION;
                        Boolean cached = null;
                        if (RollCallKillSwitch.cachedSeed == seed && (cached = RollCallKillSwitch.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            enabled = RollCallKillSwitch.isEnabled(tracer, atomicCounter, seed);
                        }
                    } else {
                        enabled = killSwitchResult;
                    }
                    if (enabled) {
                        PromptsXmaOpenViewerForTextCtaHandler handler = new PromptsXmaOpenViewerForTextCtaHandler();
                        thisObj.addYoursOpenViewerCtaHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                thisObj.openViewerForTextState = state;
            } catch (Exception e) {
                thisObj.openViewerForTextState = LoadState2.FAILED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
        }
        return thisObj.openViewerForTextState != LoadState2.FAILED;
    }

}
