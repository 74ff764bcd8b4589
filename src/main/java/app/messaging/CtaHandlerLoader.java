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
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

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
                        // 3 is ignored once GateState.version is 4, and the cache is refilled.
                        int generation = GateState.version;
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
                TraceUtils.endSystraceSection();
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
                        int generation = GateState.version;
                        // The KillSwitchGate2 value is reused only when its generation matches
                        // GateState.version and the value is non-null. In every other case,
                        // compute refills it using the same tracer and counter.
                        if (KillSwitchGate2.cachedVersion == generation) {
                            killswitch = KillSwitchGate2.cachedEnabled;
                            if (killswitch != null) {
                                killswitchbool = killswitch;
                            } else {
                                killswitchbool = KillSwitchGate2.isEnabled(traceLogger3, counter, generation);
                            }
                        } else {
                            killswitchbool = KillSwitchGate2.isEnabled(traceLogger3, counter, generation);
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
                TraceUtils.endSystraceSection();
                Logger4.release(2);
            }
        }
        // Only DISABLED reports false. Whatever gateStateOf returned for an override counts as
        // enabled unless it is DISABLED.
        return ctaHandlerLoader.addToCalendarState != GateState.DISABLED;
    }

    // Lazily resolves the XMA CTA handler plugins and caches whether each one is available.
    public MEmuOnboardingCtaHandler memuOnboardingCtaHandler;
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
                TraceLogger3 traceSession3 = ctaHandlerLoader.tracer;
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
                                if (KillSwitchGate2.cachedVersion == key) {
                                    killSwitch = KillSwitchGate2.cachedEnabled;
                                    // A matching key does not guarantee a cached value. When the
                                    // cache holds null, the gate is evaluated fresh with the same
                                    // key.
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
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
                TraceLogger3 traceSession3 = ctaHandlerLoader.tracer;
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
                                if (KillSwitchGate2.cachedVersion == key) {
                                    killSwitch = KillSwitchGate2.cachedEnabled;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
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
                TraceLogger3 traceSession3 = ctaHandlerLoader.tracer;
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
                                if (KillSwitchGate2.cachedVersion == key) {
                                    killSwitch = KillSwitchGate2.cachedEnabled;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.isEnabled(traceSession3, counter, key);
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
                TraceLogger3 traceSession3 = ctaHandlerLoader.tracer;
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
                                if (KillSwitchGate2.cachedVersion == key) {
                                    killSwitch = KillSwitchGate2.cachedEnabled;
                                    if (killSwitch != null) {
                                        enabled = killSwitch;
                                    } else {
                                        enabled = KillSwitchGate2.isEnabled(traceSession3, atomicInteger, key);
                                    }
                                } else {
                                    enabled = KillSwitchGate2.isEnabled(traceSession3, atomicInteger, key);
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

    /**
     * Lazily creates CTA handlers, each guarded by its own load state.
     */
    // State fields: null until first checked, then loaded or unavailable
    /**
     * cachedStateE guards loadViewAppointmentDetailsHandler, F the confirm handler, G the decline
     * handler and H the services-booking details handler.
     */
    public Object cachedStateE;
    public Object cachedStateF;
    public Object cachedStateG;
    public Object cachedStateH;

    // Context/session
    public Object cachedSessionState;

    // Cached handler instances
    public BizAI1PAppointmentApproveCtaHandler bizAI1PAppointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler bizAI1PAppointmentCancelCtaHandler;
    public AccountLinkCTAHandler accountLinkCTAHandler;
    public CTXBusinessWhatsAppShareCtaHandler ctxBusinessWhatsAppShareCtaHandler;
    public ViewCatalogCtaHandler viewCatalogCtaHandler;
    public MsysCustomerFeedbackCTAHandler msysCustomerFeedbackCTAHandler;
    public PromptsXmaRollCallAddYoursCtaHandler promptsXmaRollCallAddYoursCtaHandler;
    public ServicesBookingDeclineCtaHandler servicesBookingDeclineCtaHandler;
    public ServicesBookingViewAppointmentDetailsCtaHandler servicesBookingViewAppointmentDetailsCtaHandler;

    /**
     * Returns true unless cachedStateE is unavailable. Only the first call decides, and the
     * outcome is cached. Later calls just read cachedStateE, so a handler that came out
     * unavailable is never retried for the life of this loader.
     */
    public static boolean loadViewAppointmentDetailsHandler(CtaHandlerLoader $this) {
        try {
            // Null means not yet decided. Any non-null value, loaded or unavailable, skips
            // straight to the cached check at the end.
            if ($this.cachedStateE == null) {

                // The counter is only passed to KillSwitchGate2.isEnabled, but it is created on
                // every first call, even when the flag decides alone.
                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler");

                try {
                    // A non-null flag decides alone and skips the kill switch entirely. Only a
                    // null flag falls back to the kill switch below.
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.generation;
                            // The gate's cached value is reused only when it was stored for the
                            // current LoadState2.generation and is non-null. Otherwise the gate is
                            // evaluated afresh.
                            if (KillSwitchGate2.cachedVersion == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedEnabled;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = $this.userSession;
                            // Only this kill-switch path checks the session. An invalid session
                            // leaves the handler field unset and records unavailable. The flag
                            // path below takes getSession($this, 0) with no such check.
                            if (isValidSession(session)) {
                                // Create handler with session
                                ViewAppointmentDetailsCtaHandler handler = new ViewAppointmentDetailsCtaHandler();
                                handler.session = session;
                                // The field is set before the state is recorded, so a loaded state
                                // always has a handler behind it. On unavailable the field keeps
                                // whatever it held before.
                                $this.viewAppointmentDetailsCtaHandler = handler;
                                result = LoadState2.loaded;
                            } else {
                                result = LoadState2.unavailable;
                            }
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ViewAppointmentDetailsCtaHandler handler = new ViewAppointmentDetailsCtaHandler();
                        handler.session = session;
                        $this.viewAppointmentDetailsCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateE = result;
                    return $this.cachedStateE != LoadState2.unavailable;
                } catch (Exception e) {
                    // A failure is cached as unavailable before rethrowing, so the next call
                    // returns false instead of trying again. Only Exception is caught here. An
                    // Error leaves cachedStateE null, and the next call runs the whole check
                    // again.
                    $this.cachedStateE = LoadState2.unavailable;
                    throw e;
                } finally {
                    // Runs on every exit from the try and closes the section opened by
                    // tracer.begin. begin sits outside the try, so a begin that throws is never
                    // closed here.
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateE != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same decision order as loadViewAppointmentDetailsHandler, guarded by cachedStateF. This
     * handler takes the Context instead of a session. Both enabling paths build it the same way,
     * with no session check.
     */
    public static boolean loadServicesBookingConfirmHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateF == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.confirmcta.ServicesBookingConfirmCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.confirmcta.ServicesBookingConfirmCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.generation;
                            if (KillSwitchGate2.cachedVersion == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedEnabled;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            Context ctx = $this.context;
                            // If this throws on a null context, the inner catch caches unavailable
                            // and rethrows. The confirm handler then stays off for this loader.
                            Preconditions2.requireNotNull(ctx, 0);
                            // Create handler with context
                            ServicesBookingConfirmCtaHandler handler = new ServicesBookingConfirmCtaHandler();
                            handler.context = ctx;
                            $this.servicesBookingConfirmCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        Context ctx = $this.context;
                        Preconditions2.requireNotNull(ctx, 0);
                        ServicesBookingConfirmCtaHandler handler = new ServicesBookingConfirmCtaHandler();
                        handler.context = ctx;
                        $this.servicesBookingConfirmCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateF = result;
                    return $this.cachedStateF != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateF = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateF != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same decision order, guarded by cachedStateG. Both enabling paths take the session from
     * getSession($this, 0) without the isValidSession check used by the view-details handler.
     */
    public static boolean loadServicesBookingDeclineHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateG == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.declinecta.ServicesBookingDeclineCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.declinecta.ServicesBookingDeclineCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.generation;
                            if (KillSwitchGate2.cachedVersion == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedEnabled;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = getSession($this, 0);
                            // Create handler with session
                            ServicesBookingDeclineCtaHandler handler = new ServicesBookingDeclineCtaHandler();
                            handler.session = session;
                            $this.servicesBookingDeclineCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ServicesBookingDeclineCtaHandler handler = new ServicesBookingDeclineCtaHandler();
                        handler.session = session;
                        $this.servicesBookingDeclineCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateG = result;
                    return $this.cachedStateG != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateG = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateG != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same decision order, guarded by cachedStateH. The handler is built exactly as the decline
     * handler is, from getSession($this, 0) on both enabling paths.
     */
    public static boolean loadServicesBookingViewDetailsHandler(CtaHandlerLoader $this) {
        try {
            if ($this.cachedStateH == null) {

                AtomicInteger counter = CoroutineUtils.newCounter();

                $this.tracer.begin("messaging.appointments.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler");

                try {
                    Boolean mcResult = getFlag($this, "com.facebook.messaging.appointments.plugins.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler");

                    Object result;
                    if (mcResult == null) {
                        // kill switch check
                        Boolean ks = getKillSwitch($this, "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                        boolean ksEnabled;
                        if (ks == null) {
                            int stateIdx = LoadState2.generation;
                            if (KillSwitchGate2.cachedVersion == stateIdx) {
                                Boolean cached2 = KillSwitchGate2.cachedEnabled;
                                ksEnabled = cached2 != null ? (boolean) cached2 : KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            } else {
                                ksEnabled = KillSwitchGate2.isEnabled($this.tracer, counter, stateIdx);
                            }
                        } else {
                            ksEnabled = ks;
                        }
                        if (ksEnabled) {
                            FbUserSession session = getSession($this, 0);
                            // Create handler with session
                            ServicesBookingViewAppointmentDetailsCtaHandler handler = new ServicesBookingViewAppointmentDetailsCtaHandler();
                            handler.session = session;
                            $this.servicesBookingViewAppointmentDetailsCtaHandler = handler;
                            result = LoadState2.loaded;
                        } else {
                            result = LoadState2.unavailable;
                        }
                    } else if (mcResult) {
                        FbUserSession session = getSession($this, 0);
                        ServicesBookingViewAppointmentDetailsCtaHandler handler = new ServicesBookingViewAppointmentDetailsCtaHandler();
                        handler.session = session;
                        $this.servicesBookingViewAppointmentDetailsCtaHandler = handler;
                        result = LoadState2.loaded;
                    } else {
                        result = LoadState2.unavailable;
                    }
                    $this.cachedStateH = result;
                    return $this.cachedStateH != LoadState2.unavailable;
                } catch (Exception e) {
                    $this.cachedStateH = LoadState2.unavailable;
                    throw e;
                } finally {
                    LoaderTracing.endSection();
                    LoaderMarkers.markEnd(2);
                }
            }
            return $this.cachedStateH != LoadState2.unavailable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lazily decides, once per loader, whether each CTA plugin is enabled, and builds its handler when
     * it is. For every plugin an explicit plugin override wins. Without one, a kill switch override is
     * used, then a kill switch value cached per generation. The result is stored in the plugin's state
     * field so later calls skip the whole evaluation.
     */
    public MEmuOnboardingCtaHandler mEmuOnboardingCtaHandler;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelCtaHandler;
    /**
     * Set only when isAccountLinkEnabled resolves to enabled. Otherwise it stays null.
     */
    public AccountLinkCTAHandler accountLinkCtaHandler;
    public CustomerInformationXmaCtaHandler customerInformationXmaCtaHandler;
    public ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl viewCommunityEventCtaHandler;
    public PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsCtaHandler;
    public CreatorCrmOptInLegacyCtaHandler creatorCrmOptInCtaHandler;
    public EventRsvpCtaHandlerImplementation eventRsvpCtaHandler;
    public LegacyViewEventCtaHandlerImplementation legacyViewEventCtaHandler;
    public ShareContactMessageCtaHandler shareContactMessageCtaHandler;
    public ShareContactViewProfileCtaHandler shareContactViewProfileCtaHandler;
    public MarketplaceXmaCallFunctionHandler marketplaceXmaCallFunctionHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursCtaHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;

    // Per-plugin enabled state: null until evaluated, then LoadState2.ENABLED or LoadState2.DISABLED.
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler");
                Object state;
                if (override != null) {
                    // Both this branch and the kill switch branch below build the same handler, so
                    // a change to handler setup must be made in both.
                    if (override) {
                        FbUserSession session = getSession(loader, 0);
                        RequestAppointmentCtaHandler handler = new RequestAppointmentCtaHandler();
                        handler.userSession = session;
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.requestAppointmentCtaHandler = handler;
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    // The request appointment and reschedule plugins read this same appointments
                    // kill switch and share its static cache.
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                        FbUserSession session = getSession(loader, 0);
                        RequestAppointmentCtaHandler handler = new RequestAppointmentCtaHandler();
                        handler.userSession = session;
                        // Publishes the fully built handler before it is stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.requestAppointmentCtaHandler = handler;
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Written only after the handler field is set, so a non-null ENABLED state implies
                // the handler already exists.
                loader.requestAppointmentState = state;
            } catch (Exception e) {
                // Marking DISABLED before rethrowing stops a failing evaluation from being retried
                // on every call.
                loader.requestAppointmentState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs even on the exception path, so the section opened by markPluginStart is
                // always closed.
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        // Anything other than DISABLED counts as enabled.
        return loader.requestAppointmentState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.appointments.plugins.xmactas.reschedulecta.ServicesBookingRescheduleCtaHandler");
                Object state;
                if (override != null) {
                    // An explicit override is mapped straight to a state and skips the kill switch
                    // entirely.
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.appointments.plugins.xmactas.AppointmentsXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                    state = isEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                loader.rescheduleState = state;
            } catch (Exception e) {
                loader.rescheduleState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.rescheduleState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler");
                Object state;
                if (override != null) {
                    if (override) {
                        Context context = loader.context;
                        loader.accountLinkCtaHandler = new AccountLinkCTAHandler(context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.accountlink.plugins.implementations.BusinessAccountlinkImplementationsKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                loader.accountLinkState = state;
            } catch (Exception e) {
                loader.accountLinkState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.accountLinkState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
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
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.ads.plugins.core.BusinessAdsCoreKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                loader.ctxBusinessWhatsAppShareState = state;
            } catch (Exception e) {
                loader.ctxBusinessWhatsAppShareState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.ctxBusinessWhatsAppShareState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.callsummary.RtcCallSummaryCtaHandler");
                Object state;
                if (override != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                    state = isEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                loader.rtcCallSummaryState = state;
            } catch (Exception e) {
                loader.rtcCallSummaryState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.rtcCallSummaryState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.pageaudiocall.PageAudioCallCTAHandler");
                Object state;
                if (override != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                    state = isEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                loader.pageAudioCallState = state;
            } catch (Exception e) {
                loader.pageAudioCallState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.pageAudioCallState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.phonenumberupsellcallagain.callagaincta.PhoneNumberUpsellCallAgainCtaHandler");
                Object state;
                if (override != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                    state = isEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                loader.phoneNumberUpsellCallAgainState = state;
            } catch (Exception e) {
                loader.phoneNumberUpsellCallAgainState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.phoneNumberUpsellCallAgainState != LoadState2.DISABLED;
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
                Boolean override = getFlag(loader,
                        "com.facebook.messaging.business.bizrtc.plugins.xmactas.phonenumberupsellcallagain.missedcallagaincta.PhoneNumberUpsellMissedCallAgainCtaHandler");
                Object state;
                if (override != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    Boolean killSwitchValue = getKillSwitch(loader,
                            "com.facebook.messaging.business.bizrtc.plugins.xmactas.BusinessBizrtcXmactasKillSwitch");
                    boolean isEnabled;
                    if (killSwitchValue == null) {
                        int generation = LoadState2.currentGeneration;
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
                    state = isEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                // Stored once. Later calls return this cached state even if the kill switch
                // generation changes afterwards.
                loader.phoneNumberUpsellMissedCallAgainState = state;
            } catch (Exception e) {
                loader.phoneNumberUpsellMissedCallAgainState = LoadState2.DISABLED;
                throw e;
            } finally {
                CommonHelpers.endTraceSection();
                TraceLogger.endSection(2);
            }
        }
        return loader.phoneNumberUpsellMissedCallAgainState != LoadState2.DISABLED;
    }



    public FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessCtaHandler;
    public MontageXmaCtaHandler montageCtaHandler;
    public MsysCustomerFeedbackCTAHandler msysCustomerFeedbackCtaHandler;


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
                        int state = GateState.version;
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
                        int state = GateState.version;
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
                        int state = GateState.version;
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
                        int state = GateState.version;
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
                        int state = GateState.version;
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

    // Loads CTA handlers lazily and caches each availability decision.



    // Each state field stays null until checked, then holds GateState.ENABLED or GateState.DISABLED.
    public Object creatorCrmOptInState;
    public Object eventRsvpState;
    public Object legacyViewEventState;
    public Object shareContactMessageState;
    public Object shareContactViewProfileState;
    public Object filledInThreadFormSuccessState;
    public Object fillInThreadFormState;
    public MomentAddedLegacyCtaHandler momentAddedLegacyCtaHandler;
    public PollingXmaButtonCtaHandler pollingXmaButtonCtaHandler;
    public PollingXmaCardCtaHandler pollingXmaCardCtaHandler;
    public ChannelsJoinToInteractCtaHandler channelsJoinToInteractCtaHandler;
    public PromptsXmaOpenViewerForTextCtaHandler addYoursOpenViewerCtaHandler;
    public MarketplaceCallingUpdatePreferencesCtaHandler marketplaceCallingHandler;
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (CreatormessagingKillSwitchCache.version != GateState.version || CreatormessagingKillSwitchCache.value == null) {
                        if (CreatormessagingKillSwitchCache.value == null || CreatormessagingKillSwitchCache.version != GateState.version) {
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
                                CreatormessagingKillSwitchCache.version = GateState.version;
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (EventsXmaKillSwitchCache.version == GateState.version && (gk = EventsXmaKillSwitchCache.value) != null) {
                        gk = EventsXmaKillSwitchCache.value;
                    } else {
                        gk = EventsXmaKillSwitchCache.load(tracer, tryCount, GateState.version);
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (EventsXmaKillSwitchCache.version == GateState.version && (gk = EventsXmaKillSwitchCache.value) != null) {
                        gk = EventsXmaKillSwitchCache.value;
                    } else {
                        gk = EventsXmaKillSwitchCache.load(tracer, tryCount, GateState.version);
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (GraphSharecontactXmactahandlerKillSwitch.version == GateState.version && (gk = GraphSharecontactXmactahandlerKillSwitch.value) != null) {
                        gk = GraphSharecontactXmactahandlerKillSwitch.value;
                    } else {
                        gk = GraphSharecontactXmactahandlerKillSwitch.load(tracer, tryCount, GateState.version);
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (GraphSharecontactXmactahandlerKillSwitch.version == GateState.version && (gk = GraphSharecontactXmactahandlerKillSwitch.value) != null) {
                        gk = GraphSharecontactXmactahandlerKillSwitch.value;
                    } else {
                        gk = GraphSharecontactXmactahandlerKillSwitch.load(tracer, tryCount, GateState.version);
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (LeadgenXmactasKillSwitch.version == GateState.version && (gk = LeadgenXmactasKillSwitch.value) != null) {
                        gk = LeadgenXmactasKillSwitch.value;
                    } else {
                        gk = LeadgenXmactasKillSwitch.load(tracer, tryCount, GateState.version);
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
            final TraceLogger3 tracer = loader.tracer;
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
                    } else if (LeadgenXmactasKillSwitch.version == GateState.version && (gk = LeadgenXmactasKillSwitch.value) != null) {
                        gk = LeadgenXmactasKillSwitch.value;
                    } else {
                        gk = LeadgenXmactasKillSwitch.load(tracer, tryCount, GateState.version);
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

    public SendBotFeedbackCtaHandler botFeedbackHandler;
    public LeadFormsViewFormDetailsCtaHandler leadFormsViewFormDetailsCtaHandler;
    public PortalReferralSeeDetailsCTAHandler portalReferralSeeDetailsCtaHandler;
    // Lazily resolved gate states: null until checked, then GateState.ENABLED or GateState.DISABLED
    public Object leadFormsViewFormDetailsState;
    public Object leadFormsRequestEditableState;
    public Object locationSharingState;
    public Object marketplaceCallFunctionState;
    public Object montageCtaState;
    public Object momentAddedState;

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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                        handler.context = context;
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
                        handler.context = context;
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
                EventLogger.logEvent(2);
            }
        }
        return bls.momentAddedState != GateState.DISABLED;
    }



    // All handler instances start null
    public EndedAudioRtcCtaHandler endedAudioHandler;
    public EndedVideoRtcCtaHandler endedVideoHandler;
    public GroupAudioRtcCtaHandler groupAudioHandler;
    public GroupVideoRtcCtaHandler groupVideoHandler;


    // Lazy load state per plugin (null = not yet attempted)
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
            TraceLogger3 tracer = thisObj.tracer;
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
            TraceLogger3 tracer = thisObj.tracer;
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
            TraceLogger3 tracer = thisObj.tracer;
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
            TraceLogger3 tracer = thisObj.tracer;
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
            TraceLogger3 tracer = thisObj.tracer;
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
            TraceLogger3 tracer = thisObj.tracer;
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

    public BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler;
    public int index = -1;
    public Object marketplaceCallingState;
    public Object sharedAlbumAddYoursState;
    public Object sharedAlbumOpenViewerState;
    public Object orderReviewState;
    public Object shopsPdpState;
    public P2mAttachReceiptXmaHandler p2mAttachReceiptXmaHandler;
    public P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerXmaHandler;
    public RtcCallHoursCtaHandler rtcCallHoursCtaHandler;

    /**
     * Decides in a fixed order. A per-handler override from getFlag wins first, then a kill-switch
     * override from getKillSwitch, then the cached flag for the current generation, and only then
     * a fresh check. The outcome is stored, so a FAILED handler is never retried on this loader,
     * and later calls return false without building anything.
     */
    public static boolean initMarketplaceCalling(CtaHandlerLoader loader) {
        if (loader.marketplaceCallingState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceLogger3 traceHandle = loader.tracer;
            // This key is passed to getKillSwitch below, while the trace and getFlag use the
            // handler's own name.
            String string = StringTable4.getString(389);
            traceHandle.startTrace("messaging.rtc.marketplace.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = getSession(loader, 0);
                        MarketplaceCallingUpdatePreferencesCtaHandler handler = new MarketplaceCallingUpdatePreferencesCtaHandler();
                        handler.fbUserSession = session;
                        handler.resultWrapper = ResultWrapper.createDefaultProvider();
                        // This volatile write sits between filling in the handler's fields and
                        // publishing the handler on the loader, so those stores are not reordered
                        // after the publish. Moving the loader assignment above it could let
                        // another thread see a handler whose session or wrapper is still unset.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.marketplaceCallingHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, string);
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        // The cached value counts only if it was stored for the current
                        // LoadState2.generation. After the generation changes, the next call goes
                        // through isEnabled again.
                        if (KillSwitchFlags.cachedGeneration == generation) {
                            killSwitch = KillSwitchFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = KillSwitchFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = KillSwitchFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    // The handler is built only when the resolved value is true. False records
                    // FAILED without constructing anything.
                    if (isEnabled) {
                        FbUserSession session = getSession(loader, 0);
                        MarketplaceCallingUpdatePreferencesCtaHandler handler = new MarketplaceCallingUpdatePreferencesCtaHandler();
                        handler.fbUserSession = session;
                        handler.resultWrapper = ResultWrapper.createDefaultProvider();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.marketplaceCallingHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.marketplaceCallingState = state;
            } catch (Exception e) {
                // The failure is recorded before rethrowing, so an exception during construction
                // leaves the state non-null. Later calls then return false instead of retrying.
                loader.marketplaceCallingState = LoadState2.FAILED;
                throw e;
            } finally {
                // Runs on success, on a disabled result and on a rethrown exception alike, so
                // every startAsyncTracking is paired with an end.
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Only FAILED yields false, so LOADED returns true.
        return loader.marketplaceCallingState != LoadState2.FAILED;
    }

    public static boolean initSharedAlbumAddYours(CtaHandlerLoader loader) {
        if (loader.sharedAlbumAddYoursState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceLogger3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.sharedalbum.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        // Takes the session directly from the loader field, unlike the handlers
                        // that go through getSession.
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        loader.sharedAlbumAddYoursCtaHandler = new SharedAlbumXmaAddYoursCtaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    // Both shared-album handlers use this same kill-switch key and the same
                    // SharedAlbumFlags cache, so one value enables or disables both.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.sharedalbum.plugins.SharedalbumKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        if (SharedAlbumFlags.cachedGeneration == generation) {
                            killSwitch = SharedAlbumFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    // The handler gets the loader's session and context as they are at the moment
                    // of loading.
                    if (isEnabled) {
                        FbUserSession session2 = loader.userSession;
                        Context context2 = loader.context;
                        loader.sharedAlbumAddYoursCtaHandler = new SharedAlbumXmaAddYoursCtaHandler(session2, context2);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.sharedAlbumAddYoursState = state;
            } catch (Exception e) {
                loader.sharedAlbumAddYoursState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Returns true on LOADED. Callers read sharedAlbumAddYoursCtaHandler only after this
        // returns true.
        return loader.sharedAlbumAddYoursState != LoadState2.FAILED;
    }

    public static boolean initSharedAlbumOpenViewer(CtaHandlerLoader loader) {
        if (loader.sharedAlbumOpenViewerState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceLogger3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.sharedalbum.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        loader.sharedAlbumOpenViewerHandler = new SharedAlbumXmaOpenViewerCtaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.sharedalbum.plugins.SharedalbumKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        if (SharedAlbumFlags.cachedGeneration == generation) {
                            killSwitch = SharedAlbumFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        FbUserSession session2 = loader.userSession;
                        Context context2 = loader.context;
                        loader.sharedAlbumOpenViewerHandler = new SharedAlbumXmaOpenViewerCtaHandler(session2, context2);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.sharedAlbumOpenViewerState = state;
            } catch (Exception e) {
                loader.sharedAlbumOpenViewerState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        return loader.sharedAlbumOpenViewerState != LoadState2.FAILED;
    }

    public static boolean initOrderReview(CtaHandlerLoader loader) {
        if (loader.orderReviewState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceLogger3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.shops.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.shops.plugins.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession fbUserSession = loader.userSession;
                        Context context = loader.context;
                        // Checks both arguments before the handler is built. A null session or
                        // context throws here, the catch marks the state FAILED, and no handler is
                        // published.
                        Preconditions2.checkNotNull(fbUserSession, 0);
                        Preconditions2.checkNotNull(context, 1);
                        BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler2 = new BuyerInitiatedOrderReviewCtaHandler();
                        buyerInitiatedOrderReviewCtaHandler2.fbUserSession = fbUserSession;
                        buyerInitiatedOrderReviewCtaHandler2.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.buyerInitiatedOrderReviewCtaHandler = buyerInitiatedOrderReviewCtaHandler2;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.shops.plugins.bioreview.BuyerInitiatedOrderReviewCtaKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = OrderReviewFlags.cachedGeneration;
                        // Uses the cache only when the generation matches and a value is present.
                        // Either a stale generation or a null value falls through to a fresh read.
                        if (cachedGeneration == generation && (killSwitch = OrderReviewFlags.cachedValue) != null) {
                            isEnabled = killSwitch;
                        } else {
                            // Reads the flag again when no value is cached for the current generation
                            if (OrderReviewFlags.cachedValue == null || cachedGeneration != generation) {
                                // Counts the extra sub-trace on the tracking counter started for
                                // this init call.
                                startAsyncTracking.getAndIncrement();
                                traceHandle.startSubTrace("messaging.shops.bioreview.BuyerInitiatedOrderReviewCtaKillSwitch");
                                try {
                                    // The value is stored before the generation stamp. If
                                    // getBoolean throws, cachedGeneration keeps its old number, so
                                    // the next call reads the flag again, and the outer catch
                                    // marks this handler FAILED.
                                    OrderReviewFlags.cachedValue = CoroutineUtils.getBoolean(ConfigProvider.get(), 36315421661472085L);
                                    OrderReviewFlags.cachedGeneration = generation;
                                } finally {
                                    traceHandle.endTrace();
                                }
                            }
                            // Unboxes the value that the block above either found or just stored
                            // for this generation.
                            isEnabled = OrderReviewFlags.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        Preconditions2.checkNotNull(session, 0);
                        Preconditions2.checkNotNull(context, 1);
                        BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler = new BuyerInitiatedOrderReviewCtaHandler();
                        buyerInitiatedOrderReviewCtaHandler.fbUserSession = session;
                        buyerInitiatedOrderReviewCtaHandler.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.buyerInitiatedOrderReviewCtaHandler = buyerInitiatedOrderReviewCtaHandler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                // Records LOADED or FAILED for both the override path and the flag path, so this
                // method runs its checks only once per loader.
                loader.orderReviewState = state;
            } catch (Exception e) {
                loader.orderReviewState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Returns true only when buyerInitiatedOrderReviewCtaHandler was built on this or an
        // earlier call.
        return loader.orderReviewState != LoadState2.FAILED;
    }

    public static boolean initShopsPdp(CtaHandlerLoader loader) {
        if (loader.shopsPdpState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceLogger3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.shops.pdp.implementations.cta.ShopsPdpCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.shops.plugins.pdp.implementations.cta.ShopsPdpCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = getSession(loader, 0);
                        ShopsPdpCtaHandler shopsPdpCtaHandler = new ShopsPdpCtaHandler();
                        shopsPdpCtaHandler.fbUserSession = session;
                        // The service comes from the locator at load time, so each load path looks
                        // it up once for the handler it builds.
                        shopsPdpCtaHandler.service = ServiceLocator8.getService(115140);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.shopsPdpHandler = shopsPdpCtaHandler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.shops.plugins.pdp.ShopsPdpKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = ShopsPdpFlags.cachedGeneration;
                        // Same cache rule as the order-review check: a matching generation and a
                        // non-null value are both required.
                        if (cachedGeneration == generation && (killSwitch = ShopsPdpFlags.cachedValue) != null) {
                            isEnabled = killSwitch;
                        } else {
                            // Refreshes the cached value when none is cached for the current generation
                            if (ShopsPdpFlags.cachedValue == null || cachedGeneration != generation) {
                                startAsyncTracking.getAndIncrement();
                                traceHandle.startSubTrace("messaging.shops.pdp.ShopsPdpKillSwitch");
                                try {
                                    // The cache is always filled with true, so with no override
                                    // and no kill-switch value this handler loads.
                                    ShopsPdpFlags.cachedValue = true;
                                    ShopsPdpFlags.cachedGeneration = generation;
                                } finally {
                                    traceHandle.endTrace();
                                }
                            }
                            isEnabled = ShopsPdpFlags.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        // This path builds the handler exactly as the override path does, so a
                        // change to either one belongs in both.
                        FbUserSession session2 = getSession(loader, 0);
                        ShopsPdpCtaHandler shopsPdpCtaHandler2 = new ShopsPdpCtaHandler();
                        shopsPdpCtaHandler2.fbUserSession = session2;
                        shopsPdpCtaHandler2.service = ServiceLocator8.getService(115140);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.shopsPdpHandler = shopsPdpCtaHandler2;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                // Set for every outcome that does not throw. A thrown exception is recorded by the
                // catch below instead.
                loader.shopsPdpState = state;
            } catch (Exception e) {
                loader.shopsPdpState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        return loader.shopsPdpState != LoadState2.FAILED;
    }


    public FileCtaHandler fileCtaHandler;
    public P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryXmaHandler;
    public P2mInformationalMessageBottomSheetXmaHandler p2mInformationalMessageBottomSheetXmaHandler;
    public P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferXmaHandler;
    public P2mOnlinePaymentXMAHandler p2mOnlinePaymentXmaHandler;
    public P2mPaymentDetailsXmaHandler p2mPaymentDetailsXmaHandler;
    public Object pluginLoadState;

    // ---- smagPostbackHandler ----
    public Object smagPostbackState;
    /**
     * Resolves the SMAG postback handler at most once per loader. The state is null until the
     * first call, then LOADED or ABSENT, and later calls only read it.
     */
    public static boolean isSmagPostbackEnabled(CtaHandlerLoader loader) {
        if (loader.smagPostbackState == null) {
            // A fresh counter per call; it moves only when this call refills the kill-switch
            // cache.
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.support.cta.smagpostback.SMAGPostbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler");
                // A non-null plugin flag decides on its own. The support kill switch is consulted
                // only when the flag gives no answer.
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.smagPostbackHandler = new SMAGPostbackCtaHandler(loader.userSession, loader.context);
                        loader.smagPostbackState = LoadState2.LOADED;
                    } else {
                        loader.smagPostbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.support.plugins.cta.SupportCtaKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = KillSwitchCache2.generation;
                        // A cached kill-switch value counts only when it is stamped with the
                        // current LoadState2 generation. A changed generation forces a refill even
                        // if a value is present.
                        if (cachedGeneration == generation && (killSwitch = KillSwitchCache2.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            // The cached value is missing or belongs to an older generation.
                            if (KillSwitchCache2.cachedValue == null || cachedGeneration != generation) {
                                // Counted only on an actual refill, never on a cache hit.
                                loadCounter.getAndIncrement();
                                tracer.beginNested("messaging.support.cta.SupportCtaKillSwitch");
                                try {
                                    // A refill stores true, so an unanswered kill switch leaves
                                    // the handler enabled. Stamping the generation makes the next
                                    // call in the same generation a hit.
                                    KillSwitchCache2.cachedValue = true;
                                    KillSwitchCache2.generation = generation;
                                } finally {
                                    // Closes the nested section even if the refill throws.
                                    tracer.end();
                                }
                            }
                            enabled = KillSwitchCache2.cachedValue;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.smagPostbackHandler = new SMAGPostbackCtaHandler(loader.userSession, loader.context);
                        loader.smagPostbackState = LoadState2.LOADED;
                    } else {
                        loader.smagPostbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // Marking ABSENT before rethrowing means a failed load is never retried. Later
                // calls return false without running the flag or kill-switch checks again.
                loader.smagPostbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                // Runs on every path, including the rethrow, so tracing for this load always
                // finishes.
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        // LOADED is the only other value ever stored, so this is true exactly when the handler
        // field was assigned.
        return loader.smagPostbackState != LoadState2.ABSENT;
    }

    // ---- botFeedbackHandler ----
    public Object botFeedbackState;
    /**
     * Follows the same once-only resolution as isSmagPostbackEnabled, but against the XMA template
     * core kill switch and its shared checker.
     */
    public static boolean isSendBotFeedbackEnabled(CtaHandlerLoader loader) {
        if (loader.botFeedbackState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.botfeedback.SendBotFeedbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        // Both checks run before the handler exists. If either fails, the catch
                        // leaves the state ABSENT and no handler is stored.
                        ArgChecks.checkSession(session);
                        ArgChecks.checkContext(context);
                        SendBotFeedbackCtaHandler handler = new SendBotFeedbackCtaHandler();
                        handler.userSession = session;
                        handler.context = context;
                        handler.injectedProvider = LazyInjector.get(16409);
                        // The handler is stored only after all three of its fields are set.
                        loader.botFeedbackHandler = handler;
                        loader.botFeedbackState = LoadState2.LOADED;
                    } else {
                        loader.botFeedbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        // A null result means no usable cached value. The call then goes to
                        // loadValue with this call's counter and generation.
                        killSwitch = KillSwitchChecker.getCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.isEnabled(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This builds the handler the same way as the flag-true branch. Keep the two
                    // in step when construction changes.
                    if (enabled) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        ArgChecks.checkSession(session);
                        ArgChecks.checkContext(context);
                        SendBotFeedbackCtaHandler handler = new SendBotFeedbackCtaHandler();
                        handler.userSession = session;
                        handler.context = context;
                        handler.injectedProvider = LazyInjector.get(16409);
                        loader.botFeedbackHandler = handler;
                        loader.botFeedbackState = LoadState2.LOADED;
                    } else {
                        loader.botFeedbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // As in every resolver here, an exception leaves the state ABSENT for the rest of
                // this loader's life.
                loader.botFeedbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.botFeedbackState != LoadState2.ABSENT;
    }

    // ---- fileCtaHandler ----
    public Object fileCtaState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The handler
     * receives only the session from getSession(loader, 0), not the loader's context.
     */
    public static boolean isFileCtaEnabled(CtaHandlerLoader loader) {
        if (loader.fileCtaState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.file.FileCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.file.FileCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = getSession(loader, 0);
                        FileCtaHandler handler = new FileCtaHandler();
                        handler.userSession = session;
                        loader.fileCtaHandler = handler;
                        loader.fileCtaState = LoadState2.LOADED;
                    } else {
                        loader.fileCtaState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.getCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.isEnabled(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This mirrors the flag-true branch, so both paths store the same kind of
                    // handler.
                    if (enabled) {
                        FbUserSession session = getSession(loader, 0);
                        FileCtaHandler handler = new FileCtaHandler();
                        handler.userSession = session;
                        loader.fileCtaHandler = handler;
                        loader.fileCtaState = LoadState2.LOADED;
                    } else {
                        loader.fileCtaState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.fileCtaState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.fileCtaState != LoadState2.ABSENT;
    }

    // ---- openNativeHandler (OpenNativeCtaHandler; context/userSession used) ----
    public Object openNativeState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The handler
     * is built from the loader's own session and context fields.
     */
    public static boolean isOpenNativeEnabled(CtaHandlerLoader loader) {
        if (loader.openNativeState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.opennative.OpenNativeCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.openNativeHandler = new OpenNativeCtaHandler(loader.userSession, loader.context);
                        loader.openNativeState = LoadState2.LOADED;
                    } else {
                        loader.openNativeState = LoadState2.ABSENT;
                    }
                } else {
                    // This is the same kill switch as the other XMA template handlers, so all of
                    // them share one cached value.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.getCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.isEnabled(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.openNativeHandler = new OpenNativeCtaHandler(loader.userSession, loader.context);
                        loader.openNativeState = LoadState2.LOADED;
                    } else {
                        loader.openNativeState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.openNativeState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.openNativeState != LoadState2.ABSENT;
    }

    // ---- postbackHandler ----
    public Object postbackState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The postback
     * handler takes only the loader's session field.
     */
    public static boolean isPostbackEnabled(CtaHandlerLoader loader) {
        if (loader.postbackState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.postback.PostbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.postbackHandler = new PostbackCtaHandler(loader.userSession);
                        loader.postbackState = LoadState2.LOADED;
                    } else {
                        loader.postbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.getCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.isEnabled(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.postbackHandler = new PostbackCtaHandler(loader.userSession);
                        loader.postbackState = LoadState2.LOADED;
                    } else {
                        loader.postbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.postbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.postbackState != LoadState2.ABSENT;
    }

    // ---- endedAudioHandler (EndedAudioRtcCtaHandler; userSession only) ----
    public Object endedAudioState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The session
     * comes from getSession(loader, 0) rather than the loader's field.
     */
    public static boolean isEndedAudioRtcEnabled(CtaHandlerLoader loader) {
        if (loader.endedAudioState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceLogger3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = getSession(loader, 0);
                        // The session is passed to the constructor, and the handler's userSession
                        // field is then assigned the same session again.
                        EndedAudioRtcCtaHandler handler = new EndedAudioRtcCtaHandler(session);
                        handler.userSession = session;
                        loader.endedAudioHandler = handler;
                        loader.endedAudioState = LoadState2.LOADED;
                    } else {
                        loader.endedAudioState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.getCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.isEnabled(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This mirrors the flag-true branch. Keep the two constructions identical.
                    if (enabled) {
                        FbUserSession session = getSession(loader, 0);
                        EndedAudioRtcCtaHandler handler = new EndedAudioRtcCtaHandler(session);
                        handler.userSession = session;
                        loader.endedAudioHandler = handler;
                        loader.endedAudioState = LoadState2.LOADED;
                    } else {
                        loader.endedAudioState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.endedAudioState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        // This is true only after a resolution that stored LOADED and assigned endedAudioHandler.
        return loader.endedAudioState != LoadState2.ABSENT;
    }

    /**
     * Holds lazily created CTA handlers, each paired with a cached gate result. A handler field is set
     * only after its gate resolves to enabled, and stays null otherwise.
     */















    // Cached gate results: null until first checked, then GateState.ENABLED or GateState.DISABLED.
    public Object groupAudioState;

    public Object groupVideoState;

    public Object missedAudioRtcState;

    public Object missedVideoRtcState;


    public Object endedVideoState;


    // Creates the handler on first use if its gate (or the core kill switch) allows it.
    public static boolean hasEndedVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        // The gate is evaluated at most once per loader. Once the state is non-null, later calls
        // only compare it and never rebuild the handler.
        if (loader.endedVideoState == null) {
            // This counter is used only when the core kill switch has to be evaluated from scratch
            // below.
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler");
            try {
                try {
                    // The per-handler flag, when present, decides on its own. The core kill switch
                    // is consulted only when this returns null.
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            EndedVideoRtcCtaHandler whenClosed = new EndedVideoRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // This volatile write sits between the session store and publishing
                            // the handler, so the session is written before the handler becomes
                            // reachable through the loader field.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.endedVideoHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        // Fallback order: the loader-level value first, then the cached value for
                        // CORE_KILL_SWITCH_ID, then a full evaluation. Only the last step uses the
                        // tracer and counter.
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCachedValue(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.isEnabled(loader2, trace, killSwitchId));
                        }
                        // A true result enables the handler, the same as a true flag above.
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            EndedVideoRtcCtaHandler whenClosed2 = new EndedVideoRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.endedVideoHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // The state is written after the handler field, so an ENABLED state means the
                    // handler is already stored.
                    loader.endedVideoState = value3;
                } catch (Exception e) {
                    // A failed check is recorded as DISABLED before rethrowing. The exception
                    // surfaces only once, and later calls return false without retrying.
                    loader.endedVideoState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                // Runs on every exit from the first check, including a rethrown exception. It does
                // not run on later calls that find a cached state.
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        // True only for ENABLED. A null state cannot reach here, because the block above always
        // sets one or throws.
        return loader.endedVideoState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules as hasEndedVideoRtcHandler. Here the handler takes
     * loader.userSession directly instead of going through getSession.
     */
    public static boolean hasGroupAudioRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.groupAudioState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            // There is no fence here, because the session is passed only through
                            // the constructor and no separate field is written before publishing.
                            loader.groupAudioHandler = new GroupAudioRtcCtaHandler(loader.userSession);
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        // Same core kill switch fallback as the flag-less path in
                        // hasEndedVideoRtcHandler. A true result enables the handler.
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCachedValue(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.isEnabled(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            loader.groupAudioHandler = new GroupAudioRtcCtaHandler(loader.userSession);
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    loader.groupAudioState = value3;
                } catch (Exception e) {
                    // Caches DISABLED so the failure is not retried, then rethrows to the first
                    // caller only.
                    loader.groupAudioState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.groupAudioState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules as hasEndedVideoRtcHandler. The handler is built with no
     * arguments, and both session fields are set before it is published.
     */
    public static boolean hasGroupVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.groupVideoState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            GroupVideoRtcCtaHandler ctaHandler_onBindView = new GroupVideoRtcCtaHandler();
                            // The base class and the handler each keep their own session field.
                            ((RtcCtaHandlerBase) ctaHandler_onBindView).session = session;
                            // A fence follows each session store, so both stores come before the
                            // handler is published below.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ctaHandler_onBindView.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.groupVideoHandler = ctaHandler_onBindView;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCachedValue(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.isEnabled(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            GroupVideoRtcCtaHandler ctaHandler_onBindView2 = new GroupVideoRtcCtaHandler();
                            ((RtcCtaHandlerBase) ctaHandler_onBindView2).session = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ctaHandler_onBindView2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.groupVideoHandler = ctaHandler_onBindView2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // Written after groupVideoHandler, so ENABLED always implies a stored handler.
                    loader.groupVideoState = value3;
                } catch (Exception e) {
                    loader.groupVideoState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.groupVideoState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules and publishing order as hasEndedVideoRtcHandler: flag first,
     * then the core kill switch, and a cached DISABLED state on failure.
     */
    public static boolean hasMissedAudioRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.missedAudioRtcState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            MissedAudioRtcCtaHandler whenClosed = new MissedAudioRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // Orders the session store before the handler is published into
                            // missedAudioRtcCtaHandler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedAudioRtcCtaHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCachedValue(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.isEnabled(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            MissedAudioRtcCtaHandler whenClosed2 = new MissedAudioRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedAudioRtcCtaHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    // Set only after the handler is stored. A non-null state stops any later
                    // re-evaluation.
                    loader.missedAudioRtcState = value3;
                } catch (Exception e) {
                    loader.missedAudioRtcState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.missedAudioRtcState != GateState.DISABLED;
    }

    /**
     * Follows the same gate rules and publishing order as hasEndedVideoRtcHandler: flag first,
     * then the core kill switch, and a cached DISABLED state on failure.
     */
    public static boolean hasMissedVideoRtcHandler(CtaHandlerLoader loader) {
        Object value3;
        if (loader.missedVideoRtcState == null) {
            AtomicInteger trace = CoroutineErrors.newCounter();
            TraceLogger3 loader2 = loader.tracer;
            loader2.logPlugin("messaging.xma.template.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler");
            try {
                try {
                    Boolean value = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler");
                    if (value != null) {
                        if (value) {
                            FbUserSession session = getSession(loader, 0);
                            MissedVideoRtcCtaHandler whenClosed = new MissedVideoRtcCtaHandler(session);
                            whenClosed.fbUserSession = session;
                            // Orders the session store before the handler is published into
                            // missedVideoRtcCtaHandler.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedVideoRtcCtaHandler = whenClosed;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    } else {
                        Boolean bool2 = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                        if (bool2 == null) {
                            int killSwitchId = GateState.CORE_KILL_SWITCH_ID;
                            Boolean cached = KillSwitchChecker.getCachedValue(killSwitchId);
                            bool2 = cached != null ? cached : Boolean.valueOf(KillSwitchChecker.isEnabled(loader2, trace, killSwitchId));
                        }
                        if (bool2.booleanValue()) {
                            FbUserSession session = getSession(loader, 0);
                            MissedVideoRtcCtaHandler whenClosed2 = new MissedVideoRtcCtaHandler(session);
                            whenClosed2.fbUserSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            loader.missedVideoRtcCtaHandler = whenClosed2;
                            value3 = GateState.ENABLED;
                        } else {
                            value3 = GateState.DISABLED;
                        }
                    }
                    loader.missedVideoRtcState = value3;
                } catch (Exception e) {
                    // Caches DISABLED before rethrowing, so this handler is reported absent from
                    // then on.
                    loader.missedVideoRtcState = GateState.DISABLED;
                    throw e;
                }
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endMarker(2);
            }
        }
        return loader.missedVideoRtcState != GateState.DISABLED;
    }

    /**
     * Lazily creates CTA handlers, each behind its plugin flag or kill switch.
     */
    public P2pVerifyInfoXmaHandler p2pVerifyInfoXmaHandler;
    public String[] gateKeys;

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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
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
                TraceUtils.endSystraceSection();
                Logger4.finish(2);
            }
        }
        return loader.checkoutState != GateState.DISABLED;
    }

    // Lazily builds the CTA handlers: each init method checks a cached state, consults the
    // flag and kill-switch lookups, and builds the matching handler when it is enabled.
    public BizAI1PAppointmentApproveCtaHandler bizAiAppointmentApproveCtaHandler;
    public BizAI1PAppointmentCancelCtaHandler bizAiAppointmentCancelCtaHandler;
    public P2pSharedPaymentsDetailsXmaHandler p2pSharedPaymentsDetailsXmaHandler;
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
                    TraceLogger3 localTracer = bls.tracer;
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
            // rethrown ones above, leaves through sneakyThrow.
            throw sneakyThrow(undeclared);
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
            TraceLogger3 localTracer = bls.tracer;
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
                    TraceLogger3 localTracer = bls.tracer;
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
            // Every throwable leaves through sneakyThrow, so the method declares no checked
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same rules as initInformationalMessageBottomSheetHandler, applied to the online payment
     * handler.
     */
    public static boolean initOnlinePaymentHandler(CtaHandlerLoader bls) {
        if (bls.onlinePaymentState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger3 localTracer = bls.tracer;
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
                    TraceLogger3 localTracer = bls.tracer;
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
            throw sneakyThrow(undeclared);
        }
    }

   /**
    * These five state fields start as null, meaning not yet resolved. After the matching method
    * runs, each holds GateState.ENABLED or GateState.DISABLED and is never reset here.
    */
   public Object p2mPaymentOnDeliveryState;
   public Object p2mScanToPayState;
   public Object p2pPaymentDetailsState;
   public Object p2pReceiveMoneyState;
   public Object p2pRequestPayState;

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isPaymentOnDeliveryHandlerReady(CtaHandlerLoader loader) {
      // Only the first call does the lookup, builds the handler and traces. Once the state is set,
      // later calls just compare it.
      if(loader.p2mPaymentOnDeliveryState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler");

         try {
            // A non-null flag decides outright and the kill switch is never consulted. The kill
            // switch is read only when the flag is null.
            Boolean flag = getFlag(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = loader.userSession;
                  Context context = loader.context;
                  loader.p2mPaymentOnDeliveryHandler = new P2mPaymentOnDeliveryXMAHandler(session, context);
                  loader.p2mPaymentOnDeliveryState = GateState.ENABLED;
               } else {
                  loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mMessengerPaymentCtahandlerPaymentondeliveryKillSwitch");
               boolean enabled;
               // A null kill switch falls back to the static per-generation cache. That cache is
               // shared by every loader instance, not kept per loader.
               if(killSwitch == null) {
                  int generation = GateState.version;
                  int cachedGeneration = P2mPaymentOnDeliveryKillSwitch.cachedIndex;
                  // The cached value is reused only if it was stored under the current
                  // GateState.version and is non-null. A generation bump forces a refresh.
                  if(cachedGeneration == generation && (killSwitch = P2mPaymentOnDeliveryKillSwitch.cachedValue) != null) {
                     enabled = killSwitch.booleanValue();
                  } else {
                     if(P2mPaymentOnDeliveryKillSwitch.cachedValue == null || cachedGeneration != generation) {
                        counter.getAndIncrement();
                        logger.logCheckpoint("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mMessengerPaymentCtahandlerPaymentondeliveryKillSwitch");

                        try {
                           // A refresh always stores true, so the first miss in a new generation
                           // resolves the handler as enabled. The value is stamped with the
                           // generation so later loaders in that generation hit the cache.
                           P2mPaymentOnDeliveryKillSwitch.cachedValue = Boolean.valueOf(true);
                           P2mPaymentOnDeliveryKillSwitch.cachedIndex = generation;
                        } catch (Exception e) {
                           throw e;
                        } finally {
                           // This closes the trace section around the refresh even if the
                           // assignment throws.
                           logger.exitSection();
                        }
                     }

                     // The refresh above has just set cachedValue, so it is non-null here.
                     enabled = P2mPaymentOnDeliveryKillSwitch.cachedValue.booleanValue();
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = loader.userSession;
                  Context context = loader.context;
                  loader.p2mPaymentOnDeliveryHandler = new P2mPaymentOnDeliveryXMAHandler(session, context);
                  loader.p2mPaymentOnDeliveryState = GateState.ENABLED;
               } else {
                  loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            // On any failure, the state is marked DISABLED before rethrowing. Later calls on this
            // loader then return false without retrying, and the handler field keeps whatever it
            // held before.
            loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
            throw e;
         } finally {
            // These run on every path, including the rethrow, to close the section opened by
            // enterSection.
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      // ENABLED yields true. State is non-null here because every path above either sets it or
      // throws.
      return loader.p2mPaymentOnDeliveryState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isScanToPayHandlerReady(CtaHandlerLoader loader) {
      if(loader.p2mScanToPayState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2m.messenger.payment.ctahandler.scantopay.P2MScanToPayXMAHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2MScanToPayXMAHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  // Unlike the payment-on-delivery handler, this one is built without the session
                  // or context.
                  loader.p2mScanToPayHandler = new P2MScanToPayXMAHandler();
                  loader.p2mScanToPayState = GateState.ENABLED;
               } else {
                  loader.p2mScanToPayState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2mMessengerPaymentCtahandlerScantopayKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.version;
                  int cachedGeneration = P2mScanToPayKillSwitch.cachedIndex;
                  if(cachedGeneration == generation && (killSwitch = P2mScanToPayKillSwitch.cachedValue) != null) {
                     enabled = killSwitch.booleanValue();
                  } else {
                     // The same per-generation refresh as payment on delivery, but with its own
                     // static cache. A refresh stores true and stamps the current generation.
                     if(P2mScanToPayKillSwitch.cachedValue == null || cachedGeneration != generation) {
                        counter.getAndIncrement();
                        logger.logCheckpoint("payments.p2m.messenger.payment.ctahandler.scantopay.P2mMessengerPaymentCtahandlerScantopayKillSwitch");

                        try {
                           P2mScanToPayKillSwitch.cachedValue = Boolean.valueOf(true);
                           P2mScanToPayKillSwitch.cachedIndex = generation;
                        } catch (Exception e) {
                           throw e;
                        } finally {
                           logger.exitSection();
                        }
                     }

                     enabled = P2mScanToPayKillSwitch.cachedValue.booleanValue();
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  loader.p2mScanToPayHandler = new P2MScanToPayXMAHandler();
                  loader.p2mScanToPayState = GateState.ENABLED;
               } else {
                  loader.p2mScanToPayState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2mScanToPayState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2mScanToPayState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pPaymentDetailsReady(CtaHandlerLoader loader) {
      if(loader.p2pPaymentDetailsState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  // The session comes from getSession rather than the loader's userSession field,
                  // unlike the p2m handlers.
                  FbUserSession session = getSession(loader, 0);
                  P2pPaymentDetailsXmaHandler handler = new P2pPaymentDetailsXmaHandler();
                  handler.userSession = session;
                  // Each handler instance gets a freshly created correlation id when it is built.
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pPaymentDetailsHandler = handler;
                  loader.p2pPaymentDetailsState = GateState.ENABLED;
               } else {
                  loader.p2pPaymentDetailsState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.version;
                  // The cache is keyed by cachedSeed against the current generation. On a stale
                  // seed or a null cached value, isEnabled is asked instead.
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pPaymentDetailsXmaHandler handler = new P2pPaymentDetailsXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pPaymentDetailsHandler = handler;
                  loader.p2pPaymentDetailsState = GateState.ENABLED;
               } else {
                  loader.p2pPaymentDetailsState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            // Same rule as above: a failure leaves this handler permanently DISABLED for this
            // loader.
            loader.p2pPaymentDetailsState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pPaymentDetailsState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pReceiveMoneyReady(CtaHandlerLoader loader) {
      if(loader.p2pReceiveMoneyState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = getSession(loader, 0);
                  P2pReceiveMoneyXmaHandler handler = new P2pReceiveMoneyXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pReceiveMoneyHandler = handler;
                  loader.p2pReceiveMoneyState = GateState.ENABLED;
               } else {
                  loader.p2pReceiveMoneyState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.version;
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pReceiveMoneyXmaHandler handler = new P2pReceiveMoneyXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pReceiveMoneyHandler = handler;
                  loader.p2pReceiveMoneyState = GateState.ENABLED;
               } else {
                  loader.p2pReceiveMoneyState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2pReceiveMoneyState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pReceiveMoneyState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pRequestPayReady(CtaHandlerLoader loader) {
      if(loader.p2pRequestPayState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = getSession(loader, 0);
                  P2pRequestPayXmaHandler handler = new P2pRequestPayXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pRequestPayHandler = handler;
                  loader.p2pRequestPayState = GateState.ENABLED;
               } else {
                  loader.p2pRequestPayState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.version;
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pRequestPayXmaHandler handler = new P2pRequestPayXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pRequestPayHandler = handler;
                  loader.p2pRequestPayState = GateState.ENABLED;
               } else {
                  loader.p2pRequestPayState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2pRequestPayState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pRequestPayState != GateState.DISABLED;
   }

    /**
     * Lazily decides, once per instance, whether each call-to-action handler is enabled, and builds
     * the payment handlers when they are. Each state field caches the outcome so later calls skip the
     * flag and kill-switch lookups.
     */

    public Object pendingState;
    public Object flagState;
    public Object gateState;
    public Object featureState;
    public Object resolvedState;
    public Object lookupState;
    public Object sharedPaymentsDetailsState;
    public Object verifyInfoState;
    public Object acceptReferralState;
    public Object fbShopSeeDetailsState;
    public Object inviteFriendsState;
    public Object seeDetailsState;
    public Object seeTermsState;
    public Object sendMoneyState;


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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation != ReferralKillSwitch.cachedSeed
                                ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                        LoadState2.generation)
                                : ReferralKillSwitch.cachedValue == null
                                    ? ReferralKillSwitch.isEnabled(tracer, sessionCounter,
                                            LoadState2.generation)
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
            TraceLogger3 tracer = loader.tracer;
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
                        handler.loggerService = ResultWrapper.createLogger();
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
                            ? (LoadState2.generation == P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed)
                                ? (P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue == null
                                    ? P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                            sessionCounter, LoadState2.generation)
                                    : P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue)
                                : P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                        sessionCounter, LoadState2.generation)
                            : killBool;

                    if (killEnabled) {
                        FbUserSession session = getSession(loader, 0);
                        P2pVerifyInfoXmaHandler handler = new P2pVerifyInfoXmaHandler();
                        handler.session = session;
                        handler.loggerService = ResultWrapper.createLogger();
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
            TraceLogger3 tracer = loader.tracer;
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
                            ? (LoadState2.generation == P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed)
                                ? (P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue == null
                                    ? P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                            sessionCounter, LoadState2.generation)
                                    : P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue)
                                : P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(tracer,
                                        sessionCounter, LoadState2.generation)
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

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write a throw statement; this never returns normally.
        throw (T) thrown;
    }
}
