package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;
import com.facebook.messaging.business.ads.plugins.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler;
import com.facebook.messaging.business.customerinformation.plugins.implementations.ctahandler.CustomerInformationXmaCtaHandler;
import com.facebook.messaging.communitymessaging.mccoreevents.plugins.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl;
import com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation;
import com.facebook.messaging.creatormessaging.plugins.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler;
import com.facebook.messaging.events.plugins.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation;
import com.facebook.messaging.events.plugins.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Lazily decides, once per loader, whether each CTA plugin is enabled, and builds its handler when
 * it is. For every plugin an explicit plugin override wins. Without one, a kill switch override is
 * used, then a kill switch value cached per generation. The result is stored in the plugin's state
 * field so later calls skip the whole evaluation.
 */
public final class CtaHandlerLoader {

    public MEmuOnboardingCtaHandler mEmuOnboardingCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelCtaHandler;
    /**
     * Set only by isRequestAppointmentEnabled, and only when the plugin resolves to enabled.
     * Otherwise it stays null.
     */
    public RequestAppointmentCtaHandler requestAppointmentCtaHandler;
    /**
     * Set only when isAccountLinkEnabled resolves to enabled. Otherwise it stays null.
     */
    public AccountLinkCTAHandler accountLinkCtaHandler;
    /**
     * Set only when isCtxBusinessWhatsAppShareEnabled resolves to enabled. Otherwise it stays
     * null.
     */
    public CTXBusinessWhatsAppShareCtaHandler ctxBusinessWhatsAppShareCtaHandler;
    public CustomerInformationXmaCtaHandler customerInformationXmaCtaHandler;
    public ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl viewCommunityEventCtaHandler;
    public PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsCtaHandler;
    public CreatorCrmOptInLegacyCtaHandler creatorCrmOptInCtaHandler;
    public EventRsvpCtaHandlerImplementation eventRsvpCtaHandler;
    public LegacyViewEventCtaHandlerImplementation legacyViewEventCtaHandler;
    public ShareContactMessageCtaHandler shareContactMessageCtaHandler;
    public ShareContactViewProfileCtaHandler shareContactViewProfileCtaHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceXmaCallFunctionHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursCtaHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursCtaHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;

    // Per-plugin enabled state: null until evaluated, then EnabledState.ENABLED or EnabledState.DISABLED.
    public Object cachedPluginState;
    /**
     * Each field below follows the same rule as cachedPluginState. It is written only by its
     * matching is...Enabled method, and once non-null it is never evaluated again.
     */
    public Object requestAppointmentState;
    public Object rescheduleState;
    public Object accountLinkState;
    public Object ctxBusinessWhatsAppShareState;
    public Object rtcCallSummaryState;
    public Object pageAudioCallState;
    public Object phoneNumberUpsellCallAgainState;
    public Object phoneNumberUpsellMissedCallAgainState;

    public int cachedGeneration = -1;
    public final TraceSession3 traceSession = TraceSession3.DEFAULT;
    public final FbUserSession userSession;
    public final Context context;

    /**
     * Returns true unless the plugin resolved to DISABLED. On first use it also builds
     * requestAppointmentCtaHandler when enabled. If evaluation throws, the state is left DISABLED
     * and the exception propagates, so every later call returns false without retrying.
     */
    public static boolean isRequestAppointmentEnabled(CtaHandlerLoader loader) {
        if (loader.requestAppointmentState == null) {
            // Passed to each kill switch load in this evaluation. It starts fresh per call, so
            // counts never carry over between plugins.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            // The trace name drops the "plugins" package segment, but the override key below uses
            // the full class name. Keep the two apart when renaming.
            traceSession.markPluginStart("messaging.appointments.xmactas.requestappointment.RequestAppointmentCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler");
                Object state;
                if (override != null) {
                    // Both this branch and the kill switch branch below build the same handler, so
                    // a change to handler setup must be made in both.
                    if (override) {
                        FbUserSession session = getUserSession(loader, 0);
                        RequestAppointmentCtaHandler handler = new RequestAppointmentCtaHandler();
                        handler.userSession = session;
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.requestAppointmentCtaHandler = handler;
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                } else {
                    // The request appointment and reschedule plugins read this same appointments
                    // kill switch and share its static cache.
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        // A cached kill switch value counts only if it was stored under the
                        // current generation. A newer generation, or a null value, forces a reload
                        // through load.
                        if (AppointmentsKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = AppointmentsKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = AppointmentsKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = AppointmentsKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    if (isEnabled) {
                        FbUserSession session = getUserSession(loader, 0);
                        RequestAppointmentCtaHandler handler = new RequestAppointmentCtaHandler();
                        handler.userSession = session;
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.requestAppointmentCtaHandler = handler;
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                }
                // Written only after the handler field is set, so a non-null ENABLED state implies
                // the handler already exists.
                loader.requestAppointmentState = state;
            } catch (Exception e) {
                // Marking DISABLED before rethrowing stops a failing evaluation from being retried
                // on every call.
                loader.requestAppointmentState = EnabledState.DISABLED;
                throw e;
            } finally {
                // Runs even on the exception path, so the section opened by markPluginStart is
                // always closed.
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        // Anything other than DISABLED counts as enabled.
        return loader.requestAppointmentState != EnabledState.DISABLED;
    }

    /**
     * Same resolution as isRequestAppointmentEnabled, but no handler is built. Only the enabled
     * state is recorded.
     */
    public static boolean isServicesBookingRescheduleEnabled(CtaHandlerLoader loader) {
        if (loader.rescheduleState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart("messaging.appointments.xmactas.reschedulecta.ServicesBookingRescheduleCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.appointments.plugins.xmactas.reschedulecta.ServicesBookingRescheduleCtaHandler");
                Object state;
                if (override != null) {
                    // An explicit override is mapped straight to a state and skips the kill switch
                    // entirely.
                    state = CommonHelpers.toEnabledState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        // On a hit, this reuses a value already loaded by
                        // isRequestAppointmentEnabled in the same generation, and the reverse also
                        // holds.
                        if (AppointmentsKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = AppointmentsKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = AppointmentsKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = AppointmentsKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    state = isEnabled ? EnabledState.ENABLED : EnabledState.DISABLED;
                }
                loader.rescheduleState = state;
            } catch (Exception e) {
                loader.rescheduleState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.rescheduleState != EnabledState.DISABLED;
    }

    /**
     * Returns true unless account link resolved to DISABLED. When enabled, it builds
     * accountLinkCtaHandler from the loader's context. Exceptions leave the state DISABLED and are
     * rethrown.
     */
    public static boolean isAccountLinkEnabled(CtaHandlerLoader loader) {
        if (loader.accountLinkState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart("messaging.business.accountlink.implementations.accountlink.AccountLinkCTAHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler");
                Object state;
                if (override != null) {
                    if (override) {
                        Context context = loader.context;
                        loader.accountLinkCtaHandler = new AccountLinkCTAHandler(context);
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.accountlink.plugins.implementations.BusinessAccountlinkImplementationsKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        int cachedGeneration = AccountLinkKillSwitchCache.cachedGeneration;
                        // The assignment inside the condition runs only when the generation
                        // matches. So killSwitchValue is reassigned only on that path.
                        if (cachedGeneration == generation
                                && (killSwitchValue = AccountLinkKillSwitchCache.cachedValue) != null) {
                            isEnabled = killSwitchValue;
                        } else {
                            // Reached only when the cached value is missing or was stored under
                            // another generation. In that case the kill switch is resolved again
                            // for the current generation.
                            if (AccountLinkKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                // Counts this kill switch resolution in the per-call counter. This
                                // happens before the trace section opens, so the count rises even
                                // if tracing fails.
                                counter.getAndIncrement();
                                traceSession.markKillSwitchStart(
                                        "messaging.business.accountlink.implementations.BusinessAccountlinkImplementationsKillSwitch");
                                try {
                                    // The kill switch resolves to true here. So with no override
                                    // of either kind, the account link handler is always built.
                                    AccountLinkKillSwitchCache.cachedValue = true;
                                    AccountLinkKillSwitchCache.cachedGeneration = generation;
                                } finally {
                                    // Closes the kill switch trace section even if storing the
                                    // value throws.
                                    traceSession.markEnd();
                                }
                            }
                            // Read back from the static cache, which the block above has just
                            // filled for this generation.
                            isEnabled = AccountLinkKillSwitchCache.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    if (isEnabled) {
                        Context context = loader.context;
                        loader.accountLinkCtaHandler = new AccountLinkCTAHandler(context);
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                }
                loader.accountLinkState = state;
            } catch (Exception e) {
                loader.accountLinkState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.accountLinkState != EnabledState.DISABLED;
    }

    /**
     * Returns true unless the WhatsApp share plugin resolved to DISABLED. When enabled, it builds
     * ctxBusinessWhatsAppShareCtaHandler with the loader's context and session plus an injected
     * dependency. Exceptions leave the state DISABLED and are rethrown.
     */
    public static boolean isCtxBusinessWhatsAppShareEnabled(CtaHandlerLoader loader) {
        if (loader.ctxBusinessWhatsAppShareState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart("messaging.business.ads.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.ads.plugins.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler");
                Object state;
                if (override != null) {
                    if (override) {
                        Context context = loader.context;
                        FbUserSession session = loader.userSession;
                        // The context and session are checked before the handler is created. If
                        // either check throws, the catch below marks the plugin DISABLED and no
                        // handler is stored.
                        ArgChecks.checkContext(context);
                        ArgChecks.checkSession(session);
                        CTXBusinessWhatsAppShareCtaHandler handler = new CTXBusinessWhatsAppShareCtaHandler();
                        handler.context = context;
                        handler.userSession = session;
                        // Every field is filled before the fence and store below, so the stored
                        // handler is complete.
                        handler.dependency = Injector.provideDependency();
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.ctxBusinessWhatsAppShareCtaHandler = handler;
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.ads.plugins.core.BusinessAdsCoreKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        int cachedGeneration = BusinessAdsKillSwitchCache.cachedGeneration;
                        if (cachedGeneration == generation
                                && (killSwitchValue = BusinessAdsKillSwitchCache.cachedValue) != null) {
                            isEnabled = killSwitchValue;
                        } else {
                            // Mirrors the account link path. It is reached only on a stale or
                            // empty cache, and it stores true under the current generation.
                            if (BusinessAdsKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement();
                                traceSession.markKillSwitchStart("messaging.business.ads.core.BusinessAdsCoreKillSwitch");
                                try {
                                    BusinessAdsKillSwitchCache.cachedValue = true;
                                    BusinessAdsKillSwitchCache.cachedGeneration = generation;
                                } finally {
                                    traceSession.markEnd();
                                }
                            }
                            isEnabled = BusinessAdsKillSwitchCache.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    // Setup here must stay identical to the override branch above.
                    if (isEnabled) {
                        Context context = loader.context;
                        FbUserSession session = loader.userSession;
                        ArgChecks.checkContext(context);
                        ArgChecks.checkSession(session);
                        CTXBusinessWhatsAppShareCtaHandler handler = new CTXBusinessWhatsAppShareCtaHandler();
                        handler.context = context;
                        handler.userSession = session;
                        handler.dependency = Injector.provideDependency();
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.ctxBusinessWhatsAppShareCtaHandler = handler;
                        state = EnabledState.ENABLED;
                    } else {
                        state = EnabledState.DISABLED;
                    }
                }
                loader.ctxBusinessWhatsAppShareState = state;
            } catch (Exception e) {
                loader.ctxBusinessWhatsAppShareState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.ctxBusinessWhatsAppShareState != EnabledState.DISABLED;
    }

    /**
     * Records only the enabled state of the call summary plugin. No handler is built.
     */
    public static boolean isRtcCallSummaryEnabled(CtaHandlerLoader loader) {
        if (loader.rtcCallSummaryState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart("messaging.business.bizrtc.xmactas.callsummary.RtcCallSummaryCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.callsummary.RtcCallSummaryCtaHandler");
                Object state;
                if (override != null) {
                    state = CommonHelpers.toEnabledState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        // The call summary, page audio call and both phone number upsell plugins
                        // all share this one bizrtc kill switch cache. Whichever evaluates first
                        // in a generation loads it for the others.
                        if (BizrtcKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = BizrtcKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    state = isEnabled ? EnabledState.ENABLED : EnabledState.DISABLED;
                }
                loader.rtcCallSummaryState = state;
            } catch (Exception e) {
                loader.rtcCallSummaryState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.rtcCallSummaryState != EnabledState.DISABLED;
    }

    /**
     * Records only the enabled state of the page audio call plugin, using the shared bizrtc kill
     * switch. No handler is built.
     */
    public static boolean isPageAudioCallEnabled(CtaHandlerLoader loader) {
        if (loader.pageAudioCallState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart("messaging.business.bizrtc.xmactas.pageaudiocall.PageAudioCallCTAHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.pageaudiocall.PageAudioCallCTAHandler");
                Object state;
                if (override != null) {
                    state = CommonHelpers.toEnabledState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        if (BizrtcKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = BizrtcKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    state = isEnabled ? EnabledState.ENABLED : EnabledState.DISABLED;
                }
                loader.pageAudioCallState = state;
            } catch (Exception e) {
                loader.pageAudioCallState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.pageAudioCallState != EnabledState.DISABLED;
    }

    /**
     * Records only the enabled state of the call again upsell plugin, using the shared bizrtc kill
     * switch. No handler is built.
     */
    public static boolean isPhoneNumberUpsellCallAgainEnabled(CtaHandlerLoader loader) {
        if (loader.phoneNumberUpsellCallAgainState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart(
                    "messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.callagaincta.PhoneNumberUpsellCallAgainCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.phonenumberupsellcallagain.callagaincta.PhoneNumberUpsellCallAgainCtaHandler");
                Object state;
                if (override != null) {
                    state = CommonHelpers.toEnabledState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        if (BizrtcKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = BizrtcKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    state = isEnabled ? EnabledState.ENABLED : EnabledState.DISABLED;
                }
                loader.phoneNumberUpsellCallAgainState = state;
            } catch (Exception e) {
                loader.phoneNumberUpsellCallAgainState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.phoneNumberUpsellCallAgainState != EnabledState.DISABLED;
    }

    /**
     * Records only the enabled state of the missed call again upsell plugin, using the shared
     * bizrtc kill switch. No handler is built.
     */
    public static boolean isPhoneNumberUpsellMissedCallAgainEnabled(CtaHandlerLoader loader) {
        if (loader.phoneNumberUpsellMissedCallAgainState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession = loader.traceSession;
            traceSession.markPluginStart(
                    "messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.missedcallagaincta.PhoneNumberUpsellMissedCallAgainCtaHandler");
            try {
                Boolean override = getPluginOverride(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.phonenumberupsellcallagain.missedcallagaincta.PhoneNumberUpsellMissedCallAgainCtaHandler");
                Object state;
                if (override != null) {
                    state = CommonHelpers.toEnabledState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitchOverride(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = EnabledState.currentGeneration;
                        if (BizrtcKillSwitchCache.cachedGeneration == generation) {
                            killSwitchValue = BizrtcKillSwitchCache.cachedValue;
                            if (killSwitchValue != null) {
                                isEnabled = killSwitchValue;
                            } else {
                                isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                            }
                        } else {
                            isEnabled = BizrtcKillSwitchCache.load(traceSession, counter, generation);
                        }
                    } else {
                        isEnabled = killSwitchValue;
                    }
                    state = isEnabled ? EnabledState.ENABLED : EnabledState.DISABLED;
                }
                // Stored once. Later calls return this cached state even if the kill switch
                // generation changes afterwards.
                loader.phoneNumberUpsellMissedCallAgainState = state;
            } catch (Exception e) {
                loader.phoneNumberUpsellMissedCallAgainState = EnabledState.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.phoneNumberUpsellMissedCallAgainState != EnabledState.DISABLED;
    }
}
