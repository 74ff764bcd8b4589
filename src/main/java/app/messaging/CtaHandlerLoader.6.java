package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.creatormessaging.plugins.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler;
import com.facebook.messaging.events.plugins.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation;
import com.facebook.messaging.events.plugins.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.photobucket.plugins.momentadded.impl.MomentAddedLegacyCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmabuttoncta.PollingXmaButtonCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmacardcta.PollingXmaCardCtaHandler;
import com.facebook.messaging.publicchats.plugins.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler;
import com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

// Loads CTA handlers lazily and caches each availability decision.
public final class CtaHandlerLoader {
    /**
     * Passed to the handler constructors that take a context.
     */
    public final Context context;
    public final FbUserSession userSession;

    public int cachedIndex = -1;

    /**
     * Shared instance; every check below opens and closes its trace through it.
     */
    public final TraceLogger tracer = TraceLogger.INSTANCE;

    // Each state field stays null until checked, then holds GateState.ENABLED or GateState.DISABLED.
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public CreatorCrmOptInLegacyCtaHandler creatorCrmOptInCtaHandler;
    public Object creatorCrmOptInState;
    public EventRsvpCtaHandlerImplementation eventRsvpCtaHandler;
    public Object eventRsvpState;
    public LegacyViewEventCtaHandlerImplementation legacyViewEventCtaHandler;
    public Object legacyViewEventState;
    public ShareContactMessageCtaHandler shareContactMessageCtaHandler;
    public Object shareContactMessageState;
    public ShareContactViewProfileCtaHandler shareContactViewProfileCtaHandler;
    public Object shareContactViewProfileState;
    public FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessCtaHandler;
    public Object filledInThreadFormSuccessState;
    public FillInThreadFormCtaHandler fillInThreadFormHandler;
    public Object fillInThreadFormState;
    public MomentAddedLegacyCtaHandler momentAddedLegacyCtaHandler;
    public PollingXmaButtonCtaHandler pollingXmaButtonCtaHandler;
    public PollingXmaCardCtaHandler pollingXmaCardCtaHandler;
    public ChannelsJoinToInteractCtaHandler channelsJoinToInteractCtaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public PromptsXmaOpenViewerForTextCtaHandler addYoursOpenViewerCtaHandler;
    public MarketplaceCallingUpdatePreferencesCtaHandler marketplaceCallingHandler;
    public UrlCtaHandler urlCtaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public Object pluginState;

    /**
     * Decides once per loader whether the creator CRM opt-in handler is on, and builds the handler
     * when it is. The state field caches the answer, so later calls skip every lookup. A failed
     * check leaves DISABLED behind, so the handler stays off for the life of the loader even after
     * the exception has reached the caller.
     */
    public static boolean isCreatorCrmOptInAvailable(final CtaHandlerLoader loader) {
        if (loader.creatorCrmOptInState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            // The trace label is the flag key without the leading "com.facebook." and the
            // ".plugins" segment.
            tracer.markPluginStart("messaging.creatormessaging.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler");
            try {
                // The per-handler flag wins whenever it has a value. Only a null flag falls
                // through to the shared kill switch.
                Boolean gk = getFlag(loader, "com.facebook.messaging.creatormessaging.plugins.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler");
                if (gk != null) {
                    if (!gk) {
                        loader.creatorCrmOptInState = GateState.DISABLED;
                    } else {
                        // The handler is built before the state becomes ENABLED. If its
                        // constructor throws, the catch records DISABLED and the handler field
                        // stays null. These methods set a handler field only on the path that
                        // records ENABLED.
                        loader.creatorCrmOptInCtaHandler = new CreatorCrmOptInLegacyCtaHandler(getSession(loader, 1));
                        loader.creatorCrmOptInState = GateState.ENABLED;
                    }
                } else {
                    // A kill switch value of true keeps the handler on and false turns it off, the
                    // same sense as the flag.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.creatormessaging.plugins.cta.CreatormessagingCtaKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (CreatormessagingKillSwitchCache.version != GateState.currentVersion || CreatormessagingKillSwitchCache.value == null) {
                        if (CreatormessagingKillSwitchCache.value == null || CreatormessagingKillSwitchCache.version != GateState.currentVersion) {
                            // tryCount goes up only when the cache is actually filled, not on a
                            // cache hit.
                            tryCount.getAndIncrement();
                            tracer.markKillSwitchStart("messaging.creatormessaging.cta.CreatormessagingCtaKillSwitch");
                            try {
                                // A stale or empty cache resolves to true here. So with no flag
                                // and no kill switch value, the opt-in handler ends up enabled.
                                // Stamping the version keeps this from running again until the
                                // version changes.
                                CreatormessagingKillSwitchCache.value = true;
                                CreatormessagingKillSwitchCache.version = GateState.currentVersion;
                            } finally {
                                tracer.endKillSwitch();
                            }
                        }
                        gk = CreatormessagingKillSwitchCache.value;
                    } else {
                        gk = CreatormessagingKillSwitchCache.value;
                    }
                    if (!gk) {
                        loader.creatorCrmOptInState = GateState.DISABLED;
                    } else {
                        loader.creatorCrmOptInCtaHandler = new CreatorCrmOptInLegacyCtaHandler(getSession(loader, 1));
                        loader.creatorCrmOptInState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                // Recording DISABLED before rethrowing stops the next call from retrying a check
                // that just failed.
                loader.creatorCrmOptInState = GateState.DISABLED;
                throw e;
            } finally {
                // This block runs on every exit, including the rethrow, so the trace opened by
                // markPluginStart is always closed.
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // Only DISABLED counts as off, so ENABLED returns true.
        return loader.creatorCrmOptInState != GateState.DISABLED;
    }

    /**
     * Same lazy check as the opt-in method, for the event RSVP handler. Its fallback kill switch,
     * EventsXmaKillSwitch, is shared with the legacy view-event handler, so whichever of the two
     * is checked first fills the cache for the other.
     */
    public static boolean isEventRsvpAvailable(final CtaHandlerLoader loader) {
        if (loader.eventRsvpState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.events.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.events.plugins.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation");
                if (gk != null) {
                    if (!gk) {
                        loader.eventRsvpState = GateState.DISABLED;
                    } else {
                        loader.eventRsvpCtaHandler = new EventRsvpCtaHandlerImplementation(loader.userSession, loader.context);
                        loader.eventRsvpState = GateState.ENABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.events.plugins.xma.EventsXmaKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (EventsXmaKillSwitchCache.version == GateState.currentVersion && (gk = EventsXmaKillSwitchCache.value) != null) {
                        gk = EventsXmaKillSwitchCache.value;
                    } else {
                        gk = EventsXmaKillSwitchCache.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.eventRsvpState = GateState.DISABLED;
                    } else {
                        loader.eventRsvpCtaHandler = new EventRsvpCtaHandlerImplementation(loader.userSession, loader.context);
                        loader.eventRsvpState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                // As in the other checks, a failure here is remembered as DISABLED and is not
                // retried.
                loader.eventRsvpState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.eventRsvpState != GateState.DISABLED;
    }

    /**
     * Same pattern for the legacy view-event handler, sharing EventsXmaKillSwitch with event RSVP.
     * Unlike the other handlers, it takes the context before the session in its constructor.
     */
    public static boolean isLegacyViewEventAvailable(final CtaHandlerLoader loader) {
        if (loader.legacyViewEventState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.events.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.events.plugins.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation");
                if (gk != null) {
                    if (!gk) {
                        loader.legacyViewEventState = GateState.DISABLED;
                    } else {
                        Context context = loader.context;
                        FbUserSession userSession = loader.userSession;
                        // Checked before construction, so a null context or session throws inside
                        // the try, and the catch records it as DISABLED.
                        NullChecks.checkNotNull(context, 0);
                        NullChecks.checkNotNull(userSession, 1);
                        loader.legacyViewEventCtaHandler = new LegacyViewEventCtaHandlerImplementation(context, userSession);
                        loader.legacyViewEventState = GateState.ENABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.events.plugins.xma.EventsXmaKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (EventsXmaKillSwitchCache.version == GateState.currentVersion && (gk = EventsXmaKillSwitchCache.value) != null) {
                        gk = EventsXmaKillSwitchCache.value;
                    } else {
                        gk = EventsXmaKillSwitchCache.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.legacyViewEventState = GateState.DISABLED;
                    } else {
                        Context context = loader.context;
                        FbUserSession userSession = loader.userSession;
                        NullChecks.checkNotNull(context, 0);
                        NullChecks.checkNotNull(userSession, 1);
                        loader.legacyViewEventCtaHandler = new LegacyViewEventCtaHandlerImplementation(context, userSession);
                        loader.legacyViewEventState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                loader.legacyViewEventState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.legacyViewEventState != GateState.DISABLED;
    }

    /**
     * Same pattern for the share-contact message handler. Its fallback,
     * GraphSharecontactXmactahandlerKillSwitch, is also used by the view-profile handler, so one
     * load serves both.
     */
    public static boolean isShareContactMessageAvailable(final CtaHandlerLoader loader) {
        if (loader.shareContactMessageState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.graph.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler");
                if (gk != null) {
                    if (!gk) {
                        loader.shareContactMessageState = GateState.DISABLED;
                    } else {
                        loader.shareContactMessageCtaHandler = new ShareContactMessageCtaHandler(loader.userSession, loader.context);
                        loader.shareContactMessageState = GateState.ENABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.GraphSharecontactXmactahandlerKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (GraphSharecontactXmactahandlerKillSwitch.version == GateState.currentVersion && (gk = GraphSharecontactXmactahandlerKillSwitch.value) != null) {
                        gk = GraphSharecontactXmactahandlerKillSwitch.value;
                    } else {
                        gk = GraphSharecontactXmactahandlerKillSwitch.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.shareContactMessageState = GateState.DISABLED;
                    } else {
                        loader.shareContactMessageCtaHandler = new ShareContactMessageCtaHandler(loader.userSession, loader.context);
                        loader.shareContactMessageState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                loader.shareContactMessageState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.shareContactMessageState != GateState.DISABLED;
    }

    /**
     * Same pattern for the share-contact view-profile handler, sharing its fallback kill switch
     * and its cache with the message handler.
     */
    public static boolean isShareContactViewProfileAvailable(final CtaHandlerLoader loader) {
        if (loader.shareContactViewProfileState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.graph.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler");
                if (gk != null) {
                    if (!gk) {
                        loader.shareContactViewProfileState = GateState.DISABLED;
                    } else {
                        loader.shareContactViewProfileCtaHandler = new ShareContactViewProfileCtaHandler(loader.userSession, loader.context);
                        loader.shareContactViewProfileState = GateState.ENABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.GraphSharecontactXmactahandlerKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (GraphSharecontactXmactahandlerKillSwitch.version == GateState.currentVersion && (gk = GraphSharecontactXmactahandlerKillSwitch.value) != null) {
                        gk = GraphSharecontactXmactahandlerKillSwitch.value;
                    } else {
                        gk = GraphSharecontactXmactahandlerKillSwitch.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.shareContactViewProfileState = GateState.DISABLED;
                    } else {
                        loader.shareContactViewProfileCtaHandler = new ShareContactViewProfileCtaHandler(loader.userSession, loader.context);
                        loader.shareContactViewProfileState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                loader.shareContactViewProfileState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.shareContactViewProfileState != GateState.DISABLED;
    }

    /**
     * Same pattern for the lead-gen success handler. LeadgenXmactasKillSwitch is shared with the
     * fill-in form handler, so one load decides the fallback for both.
     */
    public static boolean isFilledInThreadFormSuccessAvailable(final CtaHandlerLoader loader) {
        if (loader.filledInThreadFormSuccessState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.leadgen.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.leadgen.plugins.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler");
                if (gk != null) {
                    if (!gk) {
                        loader.filledInThreadFormSuccessState = GateState.DISABLED;
                    } else {
                        loader.filledInThreadFormSuccessCtaHandler = new FilledInThreadFormSuccessCtaHandler(loader.userSession, loader.context);
                        loader.filledInThreadFormSuccessState = GateState.ENABLED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.leadgen.plugins.xmactas.LeadgenXmactasKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (LeadgenXmactasKillSwitch.version == GateState.currentVersion && (gk = LeadgenXmactasKillSwitch.value) != null) {
                        gk = LeadgenXmactasKillSwitch.value;
                    } else {
                        gk = LeadgenXmactasKillSwitch.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.filledInThreadFormSuccessState = GateState.DISABLED;
                    } else {
                        loader.filledInThreadFormSuccessCtaHandler = new FilledInThreadFormSuccessCtaHandler(loader.userSession, loader.context);
                        loader.filledInThreadFormSuccessState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                loader.filledInThreadFormSuccessState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.filledInThreadFormSuccessState != GateState.DISABLED;
    }

    /**
     * Same pattern for the lead-gen fill-in form handler, sharing LeadgenXmactasKillSwitch with
     * the success handler.
     */
    public static boolean isFillInThreadFormAvailable(final CtaHandlerLoader loader) {
        if (loader.fillInThreadFormState == null) {
            AtomicInteger tryCount = CoroutineErrors.newAtomicInteger();
            final TraceLogger tracer = loader.tracer;
            tracer.markPluginStart("messaging.leadgen.xmactas.fillinthreadforms.FillInThreadFormCtaHandler");
            try {
                Boolean gk = getFlag(loader, "com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler");
                if (gk != null) {
                    if (!gk) {
                        loader.fillInThreadFormState = GateState.DISABLED;
                    } else {
                        loader.fillInThreadFormHandler = new FillInThreadFormCtaHandler(loader.userSession, loader.context);
                        loader.fillInThreadFormState = GateState.ENABLED;
                    }
                } else {
                    // Reached only when the per-handler flag is null. A kill switch value
                    // overrides the cache and is not written back to it.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.leadgen.plugins.xmactas.LeadgenXmactasKillSwitch");
                    if (killSwitch != null) {
                        gk = killSwitch;
                    } else if (LeadgenXmactasKillSwitch.version == GateState.currentVersion && (gk = LeadgenXmactasKillSwitch.value) != null) {
                        gk = LeadgenXmactasKillSwitch.value;
                    } else {
                        gk = LeadgenXmactasKillSwitch.load(tracer, tryCount, GateState.currentVersion);
                    }
                    if (!gk) {
                        loader.fillInThreadFormState = GateState.DISABLED;
                    } else {
                        loader.fillInThreadFormHandler = new FillInThreadFormCtaHandler(loader.userSession, loader.context);
                        loader.fillInThreadFormState = GateState.ENABLED;
                    }
                }
            } catch (Exception e) {
                loader.fillInThreadFormState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return loader.fillInThreadFormState != GateState.DISABLED;
    }

}
