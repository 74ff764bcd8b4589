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
import com.facebook.messaging.appointments.plugins.xmactas.declinecta.ServicesBookingDeclineCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;
import com.facebook.messaging.business.ads.plugins.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler;
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler;
import com.facebook.messaging.business.customerfeedback.plugins.implementations.ctahandler.MsysCustomerFeedbackCTAHandler;
import com.facebook.messaging.business.customerinformation.plugins.implementations.ctahandler.CustomerInformationXmaCtaHandler;
import com.facebook.messaging.communitymessaging.mccoreevents.plugins.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl;
import com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation;
import com.facebook.messaging.creatormessaging.plugins.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler;
import com.facebook.messaging.events.plugins.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation;
import com.facebook.messaging.events.plugins.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.leadoutcomes.plugins.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler;
import com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.photobucket.plugins.momentadded.impl.MomentAddedLegacyCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmabuttoncta.PollingXmaButtonCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmacardcta.PollingXmaCardCtaHandler;
import com.facebook.messaging.portal.plugins.referral.ctahandler.PortalReferralSeeDetailsCTAHandler;
import com.facebook.messaging.publicchats.plugins.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler;
import com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler;
import com.facebook.messaging.shops.plugins.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler;
import com.facebook.messaging.shops.plugins.pdp.implementations.cta.ShopsPdpCtaHandler;
import com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.file.FileCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2MScanToPayXMAHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds one field per CTA handler plus a lazily resolved gate state for each. A gate state field
 * is null until resolved and is then never resolved again for the same instance.
 */
public final class CtaHandlerLoader {
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public BizAI1PAppointmentDeclineCtaHandler appointmentDeclineHandler;
    public BookAppointmentCtaHandler bookAppointmentHandler;
    public ViewAppointmentDetailsCtaHandler viewAppointmentDetailsHandler;
    public ServicesBookingConfirmCtaHandler servicesBookingConfirmHandler;
    public RequestAppointmentCtaHandler requestAppointmentHandler;
    public AccountLinkCTAHandler accountLinkHandler;
    public CTXBusinessWhatsAppShareCtaHandler ctxBusinessWhatsAppShareHandler;
    public ViewCatalogCtaHandler viewCatalogHandler;
    public MsysCustomerFeedbackCTAHandler customerFeedbackHandler;
    public CustomerInformationXmaCtaHandler customerInformationHandler;
    public ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl viewCommunityEventHandler;
    public PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsHandler;
    public CreatorCrmOptInLegacyCtaHandler creatorCrmOptInHandler;
    public EventRsvpCtaHandlerImplementation eventRsvpHandler;
    public LegacyViewEventCtaHandlerImplementation viewEventHandler;
    public ShareContactMessageCtaHandler shareContactMessageHandler;
    public ShareContactViewProfileCtaHandler shareContactViewProfileHandler;
    public FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessHandler;
    public FillInThreadFormCtaHandler fillInThreadFormHandler;
    public LocationSharingCtaHandler locationSharingHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
    public MontageXmaCtaHandler montageHandler;
    public MomentAddedLegacyCtaHandler momentAddedHandler;
    public PollingXmaButtonCtaHandler pollingButtonHandler;
    public PollingXmaCardCtaHandler pollingCardHandler;
    public ChannelsJoinToInteractCtaHandler channelsJoinToInteractHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public PromptsXmaOpenViewerForTextCtaHandler openViewerForTextHandler;
    public MarketplaceCallingUpdatePreferencesCtaHandler marketplaceCallingUpdatePreferencesHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursHandler;
    public SharedAlbumXmaOpenViewerCtaHandler sharedAlbumOpenViewerHandler;
    public ShopsPdpCtaHandler shopsPdpHandler;
    public SMAGPostbackCtaHandler smagPostbackHandler;
    public SendBotFeedbackCtaHandler sendBotFeedbackHandler;
    public OpenNativeCtaHandler openNativeHandler;
    public PostbackCtaHandler postbackHandler;
    public EndedAudioRtcCtaHandler endedAudioRtcHandler;
    public EndedVideoRtcCtaHandler endedVideoRtcHandler;
    public GroupAudioRtcCtaHandler groupAudioRtcHandler;
    public GroupVideoRtcCtaHandler groupVideoRtcHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcHandler;
    public RtcCallHoursCtaHandler rtcCallHoursHandler;
    public UrlCtaHandler urlHandler;
    public P2mAttachReceiptXmaHandler p2mAttachReceiptHandler;
    public P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerHandler;
    public P2mCheckoutXmaHandler p2mCheckoutHandler;
    public P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryHandler;
    public P2mInformationalMessageBottomSheetXmaHandler p2mInformationalMessageBottomSheetHandler;
    public P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferHandler;
    public P2mOnlinePaymentXMAHandler p2mOnlinePaymentHandler;
    public P2mPaymentDetailsXmaHandler p2mPaymentDetailsHandler;
    public P2mPaymentOnDeliveryXMAHandler p2mPaymentOnDeliveryHandler;
    public P2MScanToPayXMAHandler p2mScanToPayHandler;
    public P2pPaymentDetailsXmaHandler p2pPaymentDetailsHandler;
    public P2pReceiveMoneyXmaHandler p2pReceiveMoneyHandler;
    public P2pRequestPayXmaHandler p2pRequestPayHandler;
    public P2pVerifyInfoXmaHandler p2pVerifyInfoHandler;
    public String[] names;
    public ServicesBookingDeclineCtaHandler servicesBookingDeclineHandler;
    public ServicesBookingViewAppointmentDetailsCtaHandler servicesBookingViewAppointmentDetailsHandler;
    public LeadFormsViewFormDetailsCtaHandler leadFormsViewFormDetailsHandler;
    public PortalReferralSeeDetailsCTAHandler portalReferralSeeDetailsHandler;
    public BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewHandler;
    public FileCtaHandler fileHandler;
    public P2pSharedPaymentsDetailsXmaHandler p2pSharedPaymentsDetailsHandler;
    /**
     * Resolved gate state for the MEmu onboarding handler. It is null until
     * ensureMEmuOnboardingHandler runs, then GateState.ENABLED or GateState.DISABLED.
     */
    public Object checkoutCache;
    /**
     * Resolved gate state for the add-to-calendar handler. It is null until
     * ensureAddToCalendarHandler runs, and any non-null value other than GateState.DISABLED counts
     * as enabled.
     */
    public Object addToCalendarState;
    public Object pluginState3;
    public Object pluginState4;
    public Object pluginState5;
    public Object pluginState6;
    public Object pluginState7;
    public Object pluginState8;
    public Object pluginState9;
    public Object pluginState10;
    public Object pluginState11;
    public Object pluginState12;
    public Object pluginState13;
    public Object pluginState14;
    public Object pluginState15;
    public Object pluginState16;
    public Object pluginState17;
    public Object pluginState18;
    public Object pluginState19;
    public Object pluginState20;
    public Object pluginState21;
    public Object pluginState22;
    public Object pluginState23;
    public Object pluginState24;
    public Object pluginState25;
    public Object pluginState26;
    public Object pluginState27;
    public Object pluginState28;
    public Object pluginState29;
    public Object pluginState30;
    public Object pluginState31;
    public Object pluginState32;
    public Object pluginState33;
    public Object pluginState34;
    public Object pluginState35;
    public Object pluginState36;
    public Object pluginState37;
    public Object pluginState38;
    public Object pluginState39;
    public Object pluginState40;
    public Object pluginState41;
    public Object pluginState42;
    public Object pluginState43;
    public Object pluginState44;
    public Object pluginState45;
    public Object pluginState46;
    public Object pluginState47;
    public Object pluginState48;
    public Object pluginState49;
    public Object pluginState50;
    public Object pluginState51;
    public Object pluginState52;
    public Object pluginState53;
    public Object pluginState54;
    public Object pluginState55;
    public Object pluginState56;
    public Object pluginState57;
    public Object pluginState58;
    public Object pluginState59;
    public Object pluginState60;
    public Object pluginState61;
    public Object pluginState62;
    public Object pluginState63;
    public Object pluginState64;
    public Object pluginState65;
    public Object pluginState66;
    public Object pluginState67;
    public Object pluginState68;
    public Object pluginState69;
    public Object pluginState70;
    public Object pluginState71;
    public Object pluginState72;
    public Object pluginState73;
    public Object pluginState74;
    public Object pluginState75;
    public Object pluginState76;
    public Object pluginState77;
    public Object pluginState78;
    public Object pluginState79;
    public Object pluginState80;
    public Object pluginState81;
    /**
     * Second source, consulted through getKillSwitch only when flagStore has no override for a
     * handler.
     */
    public final BooleanLookup eventSink;
    /**
     * First source, consulted through getFlag. A non-null override decides a gate on its own and
     * skips the kill switch.
     */
    public final PluginRegistry flagStore;
    public int cachedIndex;
    public final TraceLogger3 tracer;
    public final FbUserSession userSession;
    public final Context context;

    /**
     * Only the session and context vary per instance. Both lookup sources and the tracer are
     * shared default instances.
     */
    public CtaHandlerLoader(FbUserSession fbUserSession, Context context) {
        this.userSession = fbUserSession;
        this.context = context;
        this.eventSink = GatekeeperDefaults.DEFAULT;
        this.flagStore = PluginRegistry.INSTANCE;
        this.cachedIndex = -1;
        this.tracer = TraceLogger3.INSTANCE;
    }

    /**
     * Both callers pass 0 for i. The same session object is returned after Preconditions2.verify
     * has seen it.
     */
    public static FbUserSession getSession(CtaHandlerLoader ctaHandlerLoader, int i) {
        FbUserSession fbUserSession = ctaHandlerLoader.userSession;
        Preconditions2.verify(fbUserSession, i);
        return fbUserSession;
    }

    /**
     * Callers treat a null result as "no override" and fall back to the kill switch.
     */
    public static Boolean getFlag(CtaHandlerLoader ctaHandlerLoader, String str) {
        return ctaHandlerLoader.flagStore.getOverride(str);
    }

    /**
     * Callers treat a null result as "no value" and fall back to the generation-keyed cache.
     */
    public static Boolean getKillSwitch(CtaHandlerLoader ctaHandlerLoader, String str) {
        return ctaHandlerLoader.eventSink.lookup(str);
    }

    // Resolves once whether the MEmu onboarding handler is enabled and creates it if so.
    public static boolean ensureMEmuOnboardingHandler(CtaHandlerLoader ctaHandlerLoader) {
        // Once checkoutCache is set, this block is skipped for good. That holds even when it was
        // set to DISABLED by a failure.
        if (ctaHandlerLoader.checkoutCache == null) {
            // Incremented once each time the kill switch cache is refilled.
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = ctaHandlerLoader.tracer;
            // Closed by TraceUtils.endTrace in the finally block, so the trace ends on every path,
            // including a thrown exception.
            traceLogger3.begin("messaging.aibot.xma.memu.MEmuOnboardingCtaHandler");
            try {
                Object gateState;
                Boolean flag = getFlag(ctaHandlerLoader, "com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler");
                if (flag == null) {
                    // Reached only when there is no override.
                    Boolean killswitch = getKillSwitch(ctaHandlerLoader, "com.facebook.messaging.aibot.plugins.xma.AibotXmaKillSwitch");
                    boolean killswitchbool;
                    if (killswitch == null) {
                        // The cached kill switch value is reused only if it was stored under the
                        // current GateState generation. For example, a value cached at generation
                        // 3 is ignored once GateState.generation is 4, and the cache is refilled.
                        int generation = GateState.generation;
                        int cachedGeneration = AibotXmaKillSwitchCache.generation;
                        if (cachedGeneration == generation && (killswitch = AibotXmaKillSwitchCache.value) != null) {
                            killswitchbool = killswitch;
                        } else {
                            if (AibotXmaKillSwitchCache.value == null || cachedGeneration != generation) {
                                counter.getAndIncrement();
                                // This nested trace wraps only the refill. It is closed in its own
                                // finally so the outer trace stays balanced if the refill throws.
                                traceLogger3.beginNested("messaging.aibot.xma.AibotXmaKillSwitch");
                                try {
                                    // A refill always stores true together with the current
                                    // generation. Until the generation changes, this path
                                    // therefore resolves as enabled.
                                    AibotXmaKillSwitchCache.value = true;
                                    AibotXmaKillSwitchCache.generation = generation;
                                } finally {
                                    traceLogger3.end();
                                }
                            }
                            killswitchbool = AibotXmaKillSwitchCache.value;
                        }
                    } else {
                        killswitchbool = killswitch;
                    }
                    // A true value here enables the handler. False records DISABLED without
                    // creating anything.
                    if (killswitchbool) {
                        FbUserSession session = getSession(ctaHandlerLoader, 0);
                        // The handler's fields are filled before it is stored in
                        // memuOnboardingHandler.
                        MEmuOnboardingCtaHandler memuhandler = new MEmuOnboardingCtaHandler();
                        memuhandler.fbUserSession = session;
                        memuhandler.dependencies = Injector.provide();
                        // This volatile write sits between filling the handler's fields and
                        // publishing the reference. It orders those stores before the publication,
                        // so a thread that reads memuOnboardingHandler sees an initialized
                        // handler. Keep it directly before the assignment below.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ctaHandlerLoader.memuOnboardingHandler = memuhandler;
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else if (flag) {
                    // An override of true builds the handler exactly as the kill switch path does.
                    // Keep the two branches in step.
                    FbUserSession session = getSession(ctaHandlerLoader, 0);
                    MEmuOnboardingCtaHandler memuhandler = new MEmuOnboardingCtaHandler();
                    memuhandler.fbUserSession = session;
                    memuhandler.dependencies = Injector.provide();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ctaHandlerLoader.memuOnboardingHandler = memuhandler;
                    gateState = GateState.ENABLED;
                } else {
                    gateState = GateState.DISABLED;
                }
                // The state is stored only after the handler is published. On this path, ENABLED
                // therefore implies that memuOnboardingHandler is set.
                ctaHandlerLoader.checkoutCache = gateState;
            } catch (Exception e) {
                // A failure is recorded as DISABLED before the rethrow. The first caller gets the
                // exception, and later calls return false without retrying.
                ctaHandlerLoader.checkoutCache = GateState.DISABLED;
                throw e;
            } finally {
                // Runs on success and failure alike, ending the trace begun before the try.
                TraceUtils.endTrace();
                Logger4.release(2);
            }
        }
        // Both ENABLED and any other non-DISABLED state return true.
        return ctaHandlerLoader.checkoutCache != GateState.DISABLED;
    }

    // Resolves once whether the add-to-calendar handler is enabled.
    public static boolean ensureAddToCalendarHandler(CtaHandlerLoader ctaHandlerLoader) {
        // This follows the same resolve-once rule as ensureMEmuOnboardingHandler, but no handler
        // is created here. Only the enabled state is recorded.
        if (ctaHandlerLoader.addToCalendarState == null) {
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = ctaHandlerLoader.tracer;
            traceLogger3.begin("messaging.appointments.xmactas.addtocalendarcta.ServicesBookingAddToCalendarCtaHandler");
            try {
                Object gateState;
                Boolean flag = getFlag(ctaHandlerLoader, "com.facebook.messaging.appointments.plugins.xmactas.addtocalendarcta.ServicesBookingAddToCalendarCtaHandler");
                if (flag == null) {
                    Boolean killswitch = getKillSwitch(ctaHandlerLoader, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                    boolean killswitchbool;
                    if (killswitch == null) {
                        int generation = GateState.generation;
                        // The KillSwitchGate2 value is reused only when its generation matches
                        // GateState.generation and the value is non-null. In every other case,
                        // compute refills it using the same tracer and counter.
                        if (KillSwitchGate2.generation == generation) {
                            killswitch = KillSwitchGate2.value;
                            if (killswitch != null) {
                                killswitchbool = killswitch;
                            } else {
                                killswitchbool = KillSwitchGate2.compute(traceLogger3, counter, generation);
                            }
                        } else {
                            killswitchbool = KillSwitchGate2.compute(traceLogger3, counter, generation);
                        }
                    } else {
                        killswitchbool = killswitch;
                    }
                    // When no override exists, the kill switch value alone decides the state.
                    gateState = killswitchbool ? GateState.ENABLED : GateState.DISABLED;
                } else {
                    // A non-null override is mapped through gateStateOf, and the kill switch is
                    // not consulted.
                    gateState = TraceUtils.gateStateOf(flag);
                }
                ctaHandlerLoader.addToCalendarState = gateState;
            } catch (Exception e) {
                // A failure is recorded as DISABLED before the rethrow, so later calls return
                // false instead of resolving again.
                ctaHandlerLoader.addToCalendarState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.endTrace();
                Logger4.release(2);
            }
        }
        // Only DISABLED reports false. Whatever gateStateOf returned for an override counts as
        // enabled unless it is DISABLED.
        return ctaHandlerLoader.addToCalendarState != GateState.DISABLED;
    }
}
