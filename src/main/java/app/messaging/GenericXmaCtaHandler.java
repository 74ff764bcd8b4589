/*
 * Routes taps on XMA call-to-action buttons to code chosen by a CTA type string. The static
 * dispatchCta and the instance method handleCta each walk an if/else-if chain that pairs a type
 * constant with a CtaHandlerLoader gate, and only the first branch where both match runs;
 * handleCta passes unmatched types to handleXmaClick with its span still open. Branches read ids,
 * URLs and JSON payloads from the cached CTA model or the message, then open screens or URIs, send
 * postback messages, submit GraphQL or mailbox requests, log analytics, or hand a CtaEvent to a
 * listener. Each branch counts itself and opens a trace step that finally blocks close, and
 * shouldIntercept lets the join-to-interact handler claim a tap before it is handled.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.attachments.OtherAttachmentData;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.communitymessaging.polls.plugins.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation;
import com.facebook.messaging.creatormessaging.plugins.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler;
import com.facebook.messaging.events.plugins.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.leadgen.plugins.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.platformmetadata.types.webhook.IgnoreForWebhookPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.webhook.WebhookPlatformPostbackMetadata;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.payments.p2m.qrscanner.QRScannerFragment;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.ui.ActionContentBlobActivity;
import com.facebook.messenger.fbpay.garvoria.GarvoriaCheckoutLauncherMsgrProvider;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler;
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
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.util.concurrent.Futures.FutureCombiner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.Gson;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.FragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptdecline.BizAI1PAppointmentDeclineCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizaibooking.BookAppointmentCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.confirmcta.ServicesBookingConfirmCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler;
import com.facebook.messaging.business.ads.plugins.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler;
import com.facebook.messaging.business.customerfeedback.plugins.implementations.ctahandler.MsysCustomerFeedbackCTAHandler;
import com.facebook.messaging.business.customerinformation.plugins.implementations.ctahandler.CustomerInformationXmaCtaHandler;
import com.facebook.messaging.communitymessaging.mccoreevents.plugins.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl;
import com.facebook.messaging.events.plugins.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler;
import com.facebook.messaging.graph.plugins.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler;
import com.facebook.messaging.livelocation.plugins.core.xmactahandler.LocationSharingCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.photobucket.plugins.momentadded.impl.MomentAddedLegacyCtaHandler;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.polling.plugins.core.xmabuttoncta.PollingXmaButtonCtaHandler;
import com.facebook.messaging.polling.plugins.core.xmacardcta.PollingXmaCardCtaHandler;
import com.facebook.messaging.publicchats.plugins.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler;
import com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler;
import com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import java.util.Set;

/*
 * Dispatches clicks on XMA call-to-action buttons to the matching CTA handler.
 */
public final class GenericXmaCtaHandler {
    /**
     * Plugin spec given to the constructor; create fills it from PluginLoader. The field is final,
     * so an instance keeps the spec it was built with for its whole life.
     */
    public final CtaHandlerSpec spec;

    /**
     * Takes a spec that is already loaded and stores it as it is. create is the path that loads
     * one from PluginLoader and then calls this constructor.
     */
    public GenericXmaCtaHandler(CtaHandlerSpec spec) {
        this.spec = spec;
    }

    public static GenericXmaCtaHandler create(Context context, FbUserSession fbUserSession) {
        // The plugin is found by a fixed spec key and the variant name All, and gets the session
        // and the context packed into an Object array in that order. The result is cast to
        // CtaHandlerSpec, so a plugin of any other type fails here with ClassCastException before
        // any instance exists.
        CtaHandlerSpec spec = (CtaHandlerSpec) PluginLoader.load("com_facebook_messaging_xma_template_plugins_interfaces_cta_GenericXmaCtaHandlerSpec",
                "All", new Object[]{fbUserSession, context});
        return new GenericXmaCtaHandler(spec);
    }

    /**
     * Reads one cached nullable string field from the CTA model. The cast requires a
     * CachedStringModel, so any other ModelMarker throws ClassCastException. Every caller in this
     * class checks the result for null, or replaces null with "{}", before parsing it as JSON or
     * decoding it with a serializer.
     */
    public static String getPayload(Object model) {
        return ((CachedStringModel) model).getCachedNullableString(-1151218932);
    }

    /**
     * Same cached lookup as getPayload under a different field key. Callers treat the value as an
     * order, album, poll, referral, page or product id. Some pass a null straight on, while others
     * parse it with Long.parseLong, which throws NumberFormatException for text such as "12a".
     */
    public static String getTargetId(Object model) {
        return ((CachedStringModel) model).getCachedNullableString(-815576439);
    }

    /**
     * Handles one tap by testing ctaType against each type constant in turn, and runs the first
     * branch whose constant matches and whose CtaHandlerLoader gate returns true. An unknown type,
     * or a known type whose gate is false, matches nothing, and the call then only ends
     * traceSession. A null ctaType throws NullPointerException at the first equals. Each branch
     * increments atomicInteger once, so after the call the counter has grown by one exactly when a
     * branch was entered.
     */
    public static void dispatchCta(View view, FbUserSession fbUserSession, CtaHandlerLoader ctaHandlerLoader, ModelMarker modelMarker, Message message, XmaEnvironment xmaEnvironment, ThreadKey threadKey, TraceSession traceSession, XmaActionListener actionListener, XmaMessageSource xmaMessageSource, String ctaType, String ctaSource, AtomicInteger atomicInteger) {
        // Any Throwable from a branch or from the finally blocks goes to rethrowUnchecked and its
        // result is thrown, so the method declares no checked exceptions even though branches
        // parse JSON and numbers.
        try {
            // Set once a handler has begun; its trace section is then closed on the way out.
            boolean sectionOpen = false;
            // The inner finally closes the step a branch opened and ends traceSession. It runs on
            // the early returns inside branches as well as on exceptions, so no branch needs its
            // own cleanup on the normal path.
            try {
                // Each condition tests the string first, so a gate such as isOpenNativeEnabled
                // runs only for its own type. Because the type constants are all distinct, a
                // matching type whose gate returns false finds no later match and the tap does
                // nothing.
                if (ctaType.equals("xma_open_native") && CtaHandlerLoader.isOpenNativeEnabled(ctaHandlerLoader)) {
                    // The increment comes before the step and the body, so atomicInteger records
                    // the branch even when the body then throws or returns early. Every branch
                    // below keeps the same order: increment, begin the step, set sectionOpen.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.opennative.OpenNativeCtaHandler", "invoke");
                    // sectionOpen is set only after begin returns, so if begin itself throws, the
                    // finally does not try to end a section that never opened.
                    sectionOpen = true;
                    OpenNativeCtaHandler openNativeCtaHandler = ctaHandlerLoader.openNativeHandler;
                    // A null model throws here before anything is logged. In dispatchCta only this
                    // branch and the shared payment details branch turn a missing model into an
                    // exception; the others skip their work instead.
                    if (modelMarker == null) {
                        throw CollectionFactory.illegalState();
                    }
                    // Stays null unless the attachment's XMA root supplies a tracking id further
                    // down, and is then logged as null with the URLs.
                    String trackingId = null;
                    String messageId = message.messageId;
                    // The logger provider is read once from the handler and queried again for each
                    // log call; logStart, both logClick calls and every logResult below go through
                    // it.
                    Provider4 loggerProvider = openNativeCtaHandler.loggerHolder.provider;
                    CtaLogger ctaLogger = ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider));
                    // The handler's own session is used for the funding log, the access checks and
                    // URL logging, not the fbUserSession argument.
                    FbUserSession session = openNativeCtaHandler.session;
                    // logStart is called with the message id and a null second argument, before
                    // the template style is known.
                    ctaLogger.logStart(messageId, null);
                    XmaSource xmaAttachment = message.xmaAttachment;
                    XmaContent content;
                    TreeJNI root;
                    int templateStyle;
                    // The assignments inside the condition run left to right and stop at the first
                    // null, so the template style comes from the XMA root only when attachment,
                    // content and root all exist; otherwise 0 is logged as the style.
                    if (xmaAttachment != null && (content = xmaAttachment.getXma()) != null
                            && (root = content.getRoot()) != null) {
                        templateStyle = root.getIntValue(1208616083);
                    } else {
                        templateStyle = 0;
                    }
                    // A second logger is taken from the same provider for the click log.
                    CtaLogger clickLogger = ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider));
                    ThreadKey threadKey2 = message.threadKey;
                    // The click is logged under the xma_open_native type with both trailing flags
                    // false, before the listener is checked, so a tap with no listener still logs
                    // a click.
                    clickLogger.logClick(threadKey2, messageId, "xma_open_native", templateStyle, false, false);
                    // The whole forwarding path needs a listener. Without one, control falls to
                    // the end of this branch, which logs an error, shows a toast with the view's
                    // context and records missing_xmaCallback.
                    if (actionListener != null) {
                        ((XmaClickTracker) ServiceLocator7.get(openNativeCtaHandler.clickTracker)).markClicked(threadKey2, messageId);
                        // The funding log is gated on a mobile config flag and on an attachment
                        // being present, and fires only when the root's template type is
                        // FUBS_EXCLUSIVE_CONTENT_TEASER. A null root gives a null template type,
                        // and equals on that string returns false.
                        if (CommonUtils.getBoolean(MobileConfigs.get(), 72342526463388607L) && xmaAttachment != null) {
                            XmaContent fubsContent = xmaAttachment.getXma();
                            if (fubsContent != null) {
                                XmaRoot fubsRoot = fubsContent.getRoot();
                                if ("FUBS_EXCLUSIVE_CONTENT_TEASER".equals(fubsRoot != null ? fubsRoot.getTemplateType() : null)) {
                                    FundingEventLogger.log(FundingEvent.FUNDING_CONSIDERATION_PAGE_CTA_CLICK, session, message);
                                }
                            }
                        }
                        // Both access-scope checks need a thread key, so for a message without one
                        // the URLs are forwarded with no access check.
                        if (threadKey2 != null) {
                            // The default resolver is used for both checks, and the URL branch
                            // below uses the same resolver.
                            DeepLinkResolver deepLinkResolver = DeepLinkResolvers.DEFAULT;
                            Context context = openNativeCtaHandler.context;
                            CachedFieldReader fields = (CachedStringModel) modelMarker;
                            String actionUrl = fields.getCachedNullableString(1852205030);
                            // A null URL is checked as the empty string. A restricted URL logs
                            // not_public_accessscope, and when AppHelpers.shouldShowToast allows
                            // it, shows the access toast and ends the branch.
                            if (deepLinkResolver.isRestricted(context, threadKey2, session, actionUrl == null ? "" : actionUrl, "OpenNativeCtaHandler_actionUrl")) {
                                ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "not_public_accessscope", false);
                                if (AppHelpers.shouldShowToast()) {
                                    MessagingUtils.showToast(context, 2132039121, 1);
                                    return;
                                }
                            }
                            // The native URL is checked the same way under its own tag and after
                            // the action URL, so one tap can log the same reason for both URLs.
                            String nativeUrl = fields.getCachedNullableString(-1190436537);
                            if (deepLinkResolver.isRestricted(context, threadKey2, session, nativeUrl == null ? "" : nativeUrl, "OpenNativeCtaHandler_nativeUrl")) {
                                ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "not_public_accessscope", false);
                                if (AppHelpers.shouldShowToast()) {
                                    MessagingUtils.showToast(context, 2132039121, 1);
                                    return;
                                }
                            }
                        }
                        // The CallToAction carries both URLs, the OPEN_NATIVE type and the model
                        // id; only the bundle made from it reaches the listener.
                        CallToActionBuilder builder = new CallToActionBuilder();
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String actionUrl = fields.getCachedNullableString(1852205030);
                        builder.setActionUrl(actionUrl);
                        String nativeUrl = fields.getCachedNullableString(-1190436537);
                        builder.setNativeUrl(nativeUrl);
                        // OPEN_NATIVE marks the action type, while the URL branch below sets
                        // OPEN_URL on the same builder class.
                        builder.type = CtaTypeMapper.OPEN_NATIVE;
                        builder.id = fields.getId();
                        CallToAction callToAction = new CallToAction(builder);
                        // The CTA id is read from the model; a null id is written as "0" in the
                        // bundle.
                        String ctaId = MessagingUtils.getCtaId(fields);
                        // toBundle combines the CallToAction, the CTA id, the generic-attachment
                        // surface value and the value from the handler's ctaConfig resolver into
                        // the bundle the listener receives.
                        Bundle bundle = CartLauncherConfig.toBundle(callToAction, ctaId == null ? "0" : ctaId, CtaSurface.PLATFORM_GENERIC_ATTACHMENT.dbValue, ((ConfigResolver) ServiceLocator7.get(openNativeCtaHandler.ctaConfig)).getValue());
                        // URL logging needs a thread key, but the click event below is sent
                        // whether or not one exists.
                        if (threadKey2 != null) {
                            OpenUrlLogger urlLogger = new OpenUrlLogger();
                            urlLogger.session = session;
                            urlLogger.threadKey = threadKey2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The tracking id comes from the attachment's XMA root, not from the
                            // CTA model, and stays null unless attachment, content and root are
                            // all present.
                            if (xmaAttachment != null) {
                                XmaContent trackingContent = xmaAttachment.getXma();
                                if (trackingContent != null) {
                                    CachedFieldReader trackingFields = trackingContent.getRoot();
                                    if (trackingFields != null) {
                                        trackingId = trackingFields.getCachedNullableString(-2011102794);
                                    }
                                }
                            }
                            // The native URL comes first, then the action URL. Null and empty
                            // strings are dropped, so a CTA with only an action URL leaves one
                            // entry in nonEmptyUrls, and one with neither leaves none.
                            List urls = AndroidUtils.listOf(nativeUrl, actionUrl);
                            AbstractCollection nonEmptyUrls = CollectionFactory.newArrayList();
                            for (Object item : urls) {
                                String url = (String) item;
                                if (url != null && url.length() != 0) {
                                    nonEmptyUrls.add(item);
                                }
                            }
                            // uris starts from the filtered list and is then extended below.
                            ArrayList uris = ListCopier2.newArrayList(nonEmptyUrls);
                            // Each remaining string is parsed with Uri.parse and added to uris,
                            // which is logged with the tracking id under the xma_open_native tag.
                            Iterator iterator = nonEmptyUrls.iterator();
                            while (iterator.hasNext()) {
                                uris.add(Uri.parse(CollectionFactory.nextString(iterator)));
                            }
                            urlLogger.logUrls(trackingId, "xma_open_native", uris);
                        }
                        // Forwarded as xma_action_cta_clicked, the same event name the web URL
                        // branch uses; the return skips the error lines that follow.
                        actionListener.onAction(view, new CtaEvent(bundle, null, "xma_action_cta_clicked"));
                        return;
                    }
                    // Reached only when actionListener was null, since the listener path always
                    // ends in a return.
                    Logger4.logError("OpenNativeCtaHandler", "Cannot process native url");
                    MessagingUtils.showToast(view.getContext(), 2132024425, 1);
                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "missing_xmaCallback", false);
                } else if (ctaType.equals("xma_postback") && CtaHandlerLoader.isPostbackEnabled(ctaHandlerLoader)) {
                    // The postback branch posts a new message into the tapped message's thread,
                    // with metadata that marks it as a platform postback. A null model skips
                    // everything, including the click log.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.postback.PostbackCtaHandler", "invoke");
                    sectionOpen = true;
                    PostbackCtaHandler postbackCtaHandler = ctaHandlerLoader.postbackHandler;
                    if (modelMarker != null) {
                        XmaActionLogger actionLogger = (XmaActionLogger) ServiceLocator7.get(postbackCtaHandler.actionLogger);
                        // The handler's session is used for the click log and for looking up the
                        // message sender; the fbUserSession argument is not read here.
                        FbUserSession session = postbackCtaHandler.session;
                        // The CTA click is logged before the message is built, so it is recorded
                        // even if building or sending throws.
                        actionLogger.logCtaClick(session, modelMarker);
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        // The CTA id is taken from the model first. Only when that is null is the
                        // model's JSON data field parsed and postback.cta_id read from it; with no
                        // data field or no postback object, ctaId stays null and the metadata
                        // carries a null id.
                        String ctaId = MessagingUtils.getCtaId(fields);
                        if (ctaId == null) {
                            String xmaData = fields.getCachedNullableString(-500227283);
                            ctaId = null;
                            if (xmaData != null) {
                                // The data field is parsed with the shared JSON parser; only the
                                // postback object is read from the resulting tree.
                                JsonTree tree = JsonParsers.get().parse(xmaData);
                                Checks.checkNotNull(tree);
                                JsonTree postback = tree.get("postback");
                                if (postback != null) {
                                    ctaId = SharedHelpers.getJsonString(postback, "cta_id", null);
                                }
                            }
                        }
                        String messageId = message.messageId;
                        // The metadata gets the resolved CTA id and the tapped message's id, with
                        // the four middle arguments null and the two trailing flags false and
                        // true.
                        WebhookPlatformPostbackMetadata metadata = new WebhookPlatformPostbackMetadata(ctaId, null, null, null, null, messageId, false, true);
                        // The send dependency is loaded before the message sender is looked up
                        // from the session.
                        ServiceLocator7.load(postbackCtaHandler.sendDependency);
                        // One new offline threading id serves as both the message id and the
                        // offline threading id of the outgoing message.
                        String offlineThreadingId = MessagingHelpers.newOfflineThreadingId();
                        MessageBuilder3 messageBuilder = new MessageBuilder3();
                        // The new message takes the tapped message's thread key, so the postback
                        // goes into the same thread.
                        messageBuilder.threadKey = message.threadKey;
                        messageBuilder.messageId = offlineThreadingId;
                        messageBuilder.offlineThreadingId = offlineThreadingId;
                        // The model id becomes the new message's XMA id, and the message starts in
                        // PENDING_SEND.
                        SharedHelpers.setXmaId(messageBuilder, fields.getId());
                        messageBuilder.setSendState(SendState.PENDING_SEND);
                        // The postback metadata and an IgnoreForWebhookPlatformMetadata(true)
                        // entry are placed in one metadata map on the message.
                        messageBuilder.setPlatformMetadata(PlatformMetadataMaps.of(metadata, new IgnoreForWebhookPlatformMetadata(true)));
                        // The data field is read again; when present it becomes the message's xma
                        // content, so the postback carries the same JSON that may have supplied
                        // the fallback CTA id.
                        String xmaData = fields.getCachedNullableString(-500227283);
                        if (xmaData != null) {
                            messageBuilder.xma = xmaData;
                        }
                        // The sender is resolved from the handler's session, not from the
                        // fbUserSession argument.
                        MessageSender messageSender = (MessageSender) ContextServiceLocator.get(session, 147901);
                        Message postbackMessage = new Message(messageBuilder);
                        NavigationTrigger trigger = NavigationTrigger.create("MESSENGER_PLATFORM_POSTBACK");
                        // Sent with source PLATFORM_POSTBACK and a navigation trigger whose name
                        // matches the final tag string.
                        messageSender.send(SendSource.PLATFORM_POSTBACK, postbackMessage, trigger, "MESSENGER_PLATFORM_POSTBACK");
                    }
                } else if (ctaType.equals("xma_rtc_ended_audio") && CtaHandlerLoader.isEndedAudioRtcEnabled(ctaHandlerLoader)) {
                    // The ended and missed call branches do no work of their own: each forwards
                    // view, model, message and ctaSource to the loader's handler for its type.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    // The handler receives the model as it stands, so a null model reaches it
                    // unchanged.
                    ctaHandlerLoader.endedAudioHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_ended_video") && CtaHandlerLoader.hasEndedVideoRtcHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.endedVideoHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_audio") && CtaHandlerLoader.hasGroupAudioRtcHandler(ctaHandlerLoader)) {
                    // Group audio waits for the thread to load before acting. The load result
                    // completes a settable future, and the call runnable runs on the UI executor
                    // once that future succeeds.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    GroupAudioRtcCtaHandler groupAudioRtcCtaHandler = ctaHandlerLoader.groupAudioHandler;
                    Checks.checkArgument(ctaSource);
                    ThreadKey threadKey3 = message.threadKey;
                    // Without a thread key there is nothing to load, so the branch returns at
                    // once; the finally still ends the step.
                    if (threadKey3 == null) {
                        return;
                    }
                    // The view's context is checked before the load starts, even though the
                    // context is not read again in this branch.
                    Checks.checkNotNull(view.getContext());
                    // The one-element array exists because whenAllSucceed takes its futures as an
                    // array; the settable future is its only member.
                    ListenableFuture[] futures = new ListenableFuture[1];
                    SettableFuture future = CommonUtils.newSettableFuture();
                    futures[0] = future;
                    // The loader comes from RuntimeHelpers and is passed to the static load call
                    // together with the handler's session and a named caller context.
                    ThreadViewLoader loader = RuntimeHelpers.getThreadViewLoader();
                    FbUserSession session = groupAudioRtcCtaHandler.session;
                    CallerContext callerContext = CallerContext.fromName("GroupAudioRtcCtaHandler");
                    // FutureListener is attached to the load future with the settable future and
                    // code 2; the video branch uses the same class with code 3.
                    ThreadViewLoader.load(LoadParams.DEFAULT, session, callerContext, loader, threadKey3)
                            .addListener(new FutureListener(future, 2));
                    // The UI executor is the one the call runnable will run on.
                    ExecutorService service = RuntimeHelpers.getUiExecutor();
                    // With Guava's whenAllSucceed the runnable runs only if every future in the
                    // array succeeds, so a failed load means the call is never started.
                    FutureCombiner combiner = FutureCallbacks.whenAllSucceed(futures);
                    // The runnable receives the thread key and the same settable future it waited
                    // on, along with view, model, message, handler and ctaSource.
                    Runnable runnable = new GroupAudioRtcRunnable(view, modelMarker, message, threadKey3, groupAudioRtcCtaHandler, future, ctaSource);
                    combiner.run(runnable, service);
                } else if (ctaType.equals("xma_rtc_video") && CtaHandlerLoader.hasGroupVideoRtcHandler(ctaHandlerLoader)) {
                    // Same wait-then-run flow as group audio, using the group video handler.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    GroupVideoRtcCtaHandler groupVideoRtcCtaHandler = ctaHandlerLoader.groupVideoHandler;
                    Checks.checkArgument(ctaSource);
                    ThreadKey threadKey4 = message.threadKey;
                    // A missing thread key returns before the load, as in the audio branch.
                    if (threadKey4 == null) {
                        return;
                    }
                    Checks.checkNotNull(view.getContext());
                    FbUserSession session = groupVideoRtcCtaHandler.session;
                    ListenableFuture[] futures = new ListenableFuture[1];
                    SettableFuture future = CommonUtils.newSettableFuture();
                    futures[0] = future;
                    ThreadViewLoader loader = RuntimeHelpers.getThreadViewLoader();
                    CallerContext callerContext = CallerContext.fromName("GroupVideoRtcCtaHandler");
                    ThreadViewLoader.load(LoadParams.DEFAULT, session, callerContext, loader, threadKey4)
                            .addListener(new FutureListener(future, 3));
                    // The video runnable also runs on the UI executor once the load future
                    // succeeds.
                    ExecutorService service = RuntimeHelpers.getUiExecutor();
                    FutureCombiner combiner = FutureCallbacks.whenAllSucceed(futures);
                    // Unlike the audio runnable, this one is built without the thread key.
                    Runnable runnable = new GroupVideoRtcRunnable(view, modelMarker, message, groupVideoRtcCtaHandler, future, ctaSource);
                    combiner.run(runnable, service);
                } else if (ctaType.equals("xma_rtc_missed_audio") && CtaHandlerLoader.hasMissedAudioRtcHandler(ctaHandlerLoader)) {
                    // The missed audio and video branches forward their arguments exactly as the
                    // ended call branches do.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.missedAudioRtcCtaHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_missed_video") && CtaHandlerLoader.hasMissedVideoRtcHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.missedVideoRtcCtaHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("rtc_call_hours") && CtaHandlerLoader.initRtcCallHoursCtaHandler(ctaHandlerLoader)) {
                    // Opens the page call hours screen in a sheet, with the page id and the
                    // device's current time zone, after a sampled click event.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler", "invoke");
                    sectionOpen = true;
                    RtcCallHoursCtaHandler rtcCallHoursCtaHandler = ctaHandlerLoader.rtcCallHoursCtaHandler;
                    // ctaSource is checked as a parameter but not read afterwards in this branch.
                    Checks.checkParameterAt(ctaSource, 2);
                    // Calendar.getInstance uses the default time zone at tap time, so a device set
                    // to Europe/Paris sends the id Europe/Paris.
                    TimeZone timeZone = Calendar.getInstance().getTimeZone();
                    Context context = view.getContext();
                    FbUserSession session = rtcCallHoursCtaHandler.session;
                    // The page id is the session's actor id; the cast means a session that is not
                    // an FbUserSessionImpl throws ClassCastException here.
                    String pageId = ((FbUserSessionImpl) session).actorId;
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).newEvent("missed_call_xma_call_hours_click");
                    // The missed_call_xma_call_hours_click event is logged only when sampled, and
                    // before any screen work, so a later failure does not undo it.
                    if (event.isSampled()) {
                        event.addString("page_id", pageId);
                        event.log();
                    }
                    String timeZoneId = timeZone.getID();
                    // params holds three pairs: jump_to_time_zone_picker with a null value, the
                    // page id and the time zone id, the last two under keys from GarvoriaStrings.
                    Map params = MapHelpers.linkedMapOf(SharedHelpers.pairsOf("jump_to_time_zone_picker", null,
                            Pair2.of(GarvoriaStrings.get(114), pageId), Pair2.of(GarvoriaStrings.get(116), timeZoneId)));
                    // screenParams receives all of params below and is the map both later maps are
                    // built from.
                    LinkedHashMap screenParams = CommonUtils.newLinkedHashMap();
                    Boolean enabled = true;
                    // A negative count from putAllAndCount skips the screen and reaches the
                    // IllegalStateException thrown at the end of the branch.
                    if (AppHelpers.putAllAndCount(screenParams, params) >= 0) {
                        LinkedHashMap mappedParams = CommonUtils.newLinkedHashMap();
                        Iterator iterator = CollectionFactory.entryIterator(screenParams);
                        // Each entry is copied into mappedParams through GarvoriaValueMapper,
                        // while paramsCopy keeps the raw values; the request carries both maps.
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            GarvoriaHelpers.putMapped(entry.getKey(), mappedParams, entry, GarvoriaValueMapper.INSTANCE);
                        }
                        Map paramsCopy = MapHelpers.toMutableMap(screenParams);
                        // The request names the call hours screen query; the numeric arguments are
                        // passed as they stand.
                        GarvoriaScreenRequest request = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.screen_query.PageCallHoursScreenQuery",
                                null, null, paramsCopy, mappedParams, 719983200, 0L, true);
                        GarvoriaHostFactory hostFactory = GarvoriaHostFactory.INSTANCE;
                        Checks.checkValue(context);
                        // The screen opens through a host from GarvoriaHostFactory with one
                        // GarvoriaSheetOption whose three boolean flags are false; Arrays.copyOf
                        // with length 1 hands open a one-element copy of that array.
                        request.open(context, hostFactory.create(context, null, true),
                                Arrays.copyOf(new GarvoriaOpenOption[]{new GarvoriaSheetOption(null, null, null, null, null, false, false, false)}, 1));
                        // The return skips the throw, so the exception is reached only on a
                        // negative count.
                        return;
                    }
                    throw ExceptionFactory.illegalState();
                } else if (ctaType.equals("xma_file_url") && CtaHandlerLoader.isFileCtaEnabled(ctaHandlerLoader)) {
                    // The file branch sends a download-dialog event. It needs a model, a message
                    // source, and a non-empty attachment id and name; any missing piece ends the
                    // branch silently.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.file.FileCtaHandler", "invoke");
                    sectionOpen = true;
                    // Both the model and the message source are required, because the attachment
                    // id and name come from the source and the title and subtitle from the model.
                    if (modelMarker != null && xmaMessageSource != null) {
                        String attachmentId = xmaMessageSource.attachmentId;
                        if (attachmentId != null && attachmentId.length() != 0) {
                            String attachmentName = xmaMessageSource.attachmentName;
                            if (attachmentName != null && attachmentName.length() != 0) {
                                CachedFieldReader fields = (CachedStringModel) modelMarker;
                                // Subtitle and title are read from the model and may be null; they
                                // are passed on as they are.
                                String subtitleText = fields.getCachedNullableString(-1690722221);
                                String titleText = fields.getCachedNullableString(-673417101);
                                OtherAttachmentData data = new OtherAttachmentData(null, attachmentId, attachmentName, titleText, subtitleText, "*/*", 0);
                                // The event is created with null bundle and null second argument;
                                // its data goes in the extras.
                                CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_download_dialog");
                                // The attachment data travels in the event's extras under
                                // extra_other_attachment_data.
                                ctaEvent.extras.putParcelable("extra_other_attachment_data", data);
                                // Everything is built before the listener check, so a null
                                // listener only drops the event.
                                if (actionListener != null) {
                                    actionListener.onAction(view, ctaEvent);
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_web_url") && CtaHandlerLoader.initUrlCtaHandler(ctaHandlerLoader)) {
                    // The web URL branch first tries to hand a CallToAction to the listener, and
                    // falls back to opening the URL itself when there is no listener or the model
                    // has no URL.
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.url.UrlCtaHandler", "invoke");
                    sectionOpen = true;
                    UrlCtaHandler urlCtaHandler = ctaHandlerLoader.urlCtaHandler;
                    // The context comes from the loader, not from the view or the handler, and
                    // that same context is used for every launch and check below.
                    Context context = ctaHandlerLoader.context;
                    Checks.checkParameterAt(context, 0);
                    Checks.checkArgumentNotNull(ctaSource);
                    Checks.checkReceiver(fbUserSession);
                    // Both providers are resolved up front: the URI launcher is used only on the
                    // model fallback path, and the config resolver only when building the bundle.
                    ServiceLocator7 uriLauncherProvider = AppServices.provider(147888);
                    ServiceLocator7 ctaConfigProvider = AppServices.provider(131123);
                    // The click tracker comes from the fbUserSession argument, and the click is
                    // marked before any URL check, so taps that end in an error are still marked.
                    XmaClickTracker clickTracker = (XmaClickTracker) ContextServiceLocator.get(fbUserSession, 131661);
                    String messageId = message.messageId;
                    ThreadKey threadKey5 = message.threadKey;
                    clickTracker.markClicked(threadKey5, messageId);
                    // As in open-native, one logger provider serves logStart, logClick, every
                    // logStep and every logResult of this branch.
                    Provider4 loggerProvider = urlCtaHandler.loggerHolder.provider;
                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logStart(messageId, null);
                    // The template style is computed exactly as in the open-native branch, with 0
                    // when any link is missing.
                    XmaSource xmaAttachment = message.xmaAttachment;
                    XmaContent content;
                    TreeJNI root;
                    int templateStyle;
                    if (xmaAttachment != null && (content = xmaAttachment.getXma()) != null
                            && (root = content.getRoot()) != null) {
                        templateStyle = root.getIntValue(1208616083);
                    } else {
                        templateStyle = 0;
                    }
                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logClick(threadKey5, messageId, "xma_web_url", templateStyle, false, false);
                    // The listener path needs both a listener and a model; failing either, control
                    // drops to the model fallback below.
                    if (actionListener != null && modelMarker != null) {
                        CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                        String actionUrl = cachedStringModel.getCachedNullableString(1852205030);
                        // hasUrl ends false only when both the action URL and the native URL are
                        // null or empty; an empty action URL with a non-empty native URL keeps it
                        // true.
                        boolean hasUrl = true;
                        if (actionUrl == null || "".equals(actionUrl)) {
                            String fallbackUrl = cachedStringModel.getCachedNullableString(-1190436537);
                            if (fallbackUrl == null || "".equals(fallbackUrl)) {
                                hasUrl = false;
                            }
                        }
                        if (hasUrl) {
                            // targetUrl prefers the action URL and falls back to the native URL
                            // only on null, so an empty action URL stays "" even when a native URL
                            // exists. Only the disclosure callback uses it.
                            String targetUrl = cachedStringModel.getCachedNullableString(1852205030);
                            if (targetUrl == null) {
                                targetUrl = cachedStringModel.getCachedNullableString(-1190436537);
                                if (targetUrl == null) {
                                    targetUrl = null;
                                }
                            }
                            // The disclosure step runs only in one-to-one threads where the sender
                            // id differs from the other participant's id, which includes a message
                            // with no sender, because equals with a null argument returns false.
                            if (threadKey5 != null && ThreadKey.isOneToOne(threadKey5)) {
                                ParticipantInfo senderInfo = message.sender;
                                String senderId = senderInfo != null ? senderInfo.getUserId() : null;
                                if (!MessagingUtils.getOtherUserId(threadKey5).equals(senderId)) {
                                    // The disclosure dependency is loaded before the exclusion
                                    // check, so it loads even for excluded threads.
                                    ServiceLocator7.load(urlCtaHandler.disclosureDependency);
                                    // Threads whose first user id is in ExcludedIds skip the
                                    // disclosure. Otherwise markShown runs at once and the page
                                    // info fetch starts, its callback receiving the session,
                                    // tracker, thread key and target URL.
                                    if (!ExcludedIds.contains(String.valueOf(threadKey5.firstUserId))) {
                                        DisclosureTracker disclosureTracker = (DisclosureTracker) ContextServiceLocator.get(fbUserSession, 83363);
                                        disclosureTracker.markShown();
                                        ((PageInfoFetcher) ServiceLocator7.get(urlCtaHandler.pageInfoFetcher))
                                                .fetch(context, fbUserSession, Long.valueOf(threadKey5.firstUserId))
                                                .addCallback(new PageDisclosureCallback(fbUserSession, disclosureTracker, threadKey5, targetUrl));
                                    }
                                }
                            }
                            // The CallToAction carries both URLs, the OPEN_URL type, the model id
                            // and the action content blob as its payload.
                            CallToActionBuilder builder = new CallToActionBuilder();
                            builder.setActionUrl(actionUrl);
                            String nativeUrl = cachedStringModel.getCachedNullableString(-1190436537);
                            builder.setNativeUrl(nativeUrl);
                            builder.type = CtaTypeMapper.OPEN_URL;
                            builder.id = cachedStringModel.getId();
                            builder.payload = MessagingUtils.getActionContentBlob(cachedStringModel);
                            // The height field picks the sheet ratio: 1 gives 0.5, 2 gives 0.85,
                            // and any other value, 0 included, gives 1.0.
                            int heightType = cachedStringModel.getIntValue(743861074);
                            builder.heightRatio = HeightRatios.of(heightType != 1
                                    ? heightType != 2 ? 1.0 : 0.85 : 0.5);
                            CallToAction callToAction = new CallToAction(builder);
                            ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logStep(messageId, "open_url_by_call_to_action");
                            String ctaId = MessagingUtils.getCtaId(cachedStringModel);
                            // As in open-native, a null CTA id is written as "0"; the last value
                            // comes from the config provider resolved at the start.
                            Bundle bundle = CartLauncherConfig.toBundle(callToAction, ctaId == null ? "0" : ctaId,
                                    CtaSurface.PLATFORM_GENERIC_ATTACHMENT.dbValue, ((ConfigResolver) ctaConfigProvider.get()).getValue());
                            // The same two access checks as open-native, tagged for UrlCtaHandler,
                            // run after the bundle is built and before it is sent.
                            if (threadKey5 != null) {
                                DeepLinkResolver deepLinkResolver = DeepLinkResolvers.DEFAULT;
                                if (deepLinkResolver.isRestricted(context, threadKey5, fbUserSession, actionUrl == null ? "" : actionUrl, "UrlCtaHandler_actionUrl")) {
                                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "not_public_accessscope", false);
                                    if (AppHelpers.shouldShowToast()) {
                                        MessagingUtils.showToast(context, 2132039121, 1);
                                        return;
                                    }
                                }
                                if (deepLinkResolver.isRestricted(context, threadKey5, fbUserSession, nativeUrl == null ? "" : nativeUrl, "UrlCtaHandler_nativeUrl")) {
                                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "not_public_accessscope", false);
                                    if (AppHelpers.shouldShowToast()) {
                                        MessagingUtils.showToast(context, 2132039121, 1);
                                        return;
                                    }
                                }
                            }
                            // Forwarded as xma_action_cta_clicked; the return skips the model
                            // fallback.
                            actionListener.onAction(view, new CtaEvent(bundle, null, "xma_action_cta_clicked"));
                            return;
                        }
                    }
                    // Fallback path, reached with no listener, with a model that has no URL, or
                    // with no model; the last case only logs no_extra_or_model_data_to_open_url.
                    if (modelMarker != null) {
                        ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logStep(messageId, "open_url_using_model");
                        ((XmaActionLogger) ServiceLocator7.get(urlCtaHandler.actionLogger)).logCtaClick(fbUserSession, modelMarker);
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        // A content blob wins: ActionContentBlobActivity is started with the
                        // action URL and the blob, and the launch result is logged under
                        // BLOB_RESULT.
                        String actionContentBlob = MessagingUtils.getActionContentBlob(fields);
                        if (actionContentBlob != null) {
                            String actionUrl = fields.getCachedNullableString(1852205030);
                            Intent intent = new Intent(context, ActionContentBlobActivity.class)
                                    .putExtra("action_url", actionUrl)
                                    .putExtra("action_content_blob", actionContentBlob);
                            Checks.checkNotNull(intent);
                            // ActivityLauncher reports whether the start succeeded, and that flag
                            // decides the logged reason.
                            boolean launched = ActivityLauncher.launch(context, intent);
                            // A failed launch logs fail_launch_activity_using_action_content_blob
                            // with false; a successful one logs a null reason with true.
                            String failureReason = !launched ? "fail_launch_activity_using_action_content_blob" : null;
                            ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(IntValues.BLOB_RESULT, messageId, failureReason, launched);
                        } else {
                            // Without a blob the action URL is launched, or else the native URL,
                            // through the URI launcher with source XMA_CTA_CLICK; with neither,
                            // no_url_in_model is logged.
                            String url = fields.getCachedNullableString(1852205030);
                            if (url == null) {
                                url = fields.getCachedNullableString(-1190436537);
                                if (url == null) {
                                    ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "no_url_in_model", false);
                                    Logger4.logError("UrlCtaHandler", "No URL in model to open");
                                } else {
                                    ((UriLauncher) uriLauncherProvider.get()).launch(context, Uris.parse(url), fbUserSession, message, LaunchSource.XMA_CTA_CLICK);
                                }
                            } else {
                                ((UriLauncher) uriLauncherProvider.get()).launch(context, Uris.parse(url), fbUserSession, message, LaunchSource.XMA_CTA_CLICK);
                            }
                        }
                    } else {
                        ((CtaLogger) ProviderHelpers.getFromProvider(loggerProvider)).logResult(null, messageId, "no_extra_or_model_data_to_open_url", false);
                        Logger4.logError("UrlCtaHandler", "No extra or model data found to open URL");
                    }
                } else if (ctaType.equals("xma_p2m_checkout") && CtaHandlerLoader.initP2mCheckoutXmaHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    // Checkout opens only when the model has a non-empty native URL that
                    // CheckoutUris recognises and whose query gives a non-empty order id and
                    // thread id; any failure ends the branch silently.
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.checkout.P2mCheckoutXmaHandler", "invoke");
                    sectionOpen = true;
                    // The context is the checkout handler's own, not the view's.
                    Context context = ctaHandlerLoader.p2mCheckoutXmaHandler.context;
                    Checks.checkContext(context);
                    if (modelMarker != null) {
                        String nativeUrl = ((CachedStringModel) modelMarker).getCachedNullableString(-1190436537);
                        if (nativeUrl != null && nativeUrl.length() != 0) {
                            Uri uri = Uris.parse(nativeUrl);
                            if (CheckoutUris.isCheckout(uri)) {
                                String orderId = uri.getQueryParameter("order_id");
                                // The thread id is first read under a key from StringPool, and
                                // only when that is missing or empty under thread_key.
                                String threadId = uri.getQueryParameter(StringPool.get(71));
                                if (threadId == null || threadId.length() == 0) {
                                    threadId = uri.getQueryParameter("thread_key");
                                }
                                if (orderId != null && orderId.length() != 0 && threadId != null && threadId.length() != 0) {
                                    // The checkout launcher provider is initialised right before
                                    // the launch, on every tap that reaches this point.
                                    GarvoriaCheckoutLauncherMsgrProvider.init();
                                    CheckoutLauncher.launch(context, orderId, threadId);
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_informational_message_bottom_sheet") && CtaHandlerLoader.initInformationalMessageBottomSheetHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler", "invoke");
                    sectionOpen = true;
                    // The payload is decoded into BottomSheetContent with its serializer; a null
                    // payload or decode result shows nothing.
                    P2mInformationalMessageBottomSheetXmaHandler bottomSheetHandler = ctaHandlerLoader.p2mInformationalMessageBottomSheetXmaHandler;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            JsonDecoder decoder = JsonDecoder.DEFAULT;
                            PropertyRef[] properties = BottomSheetContent.PROPERTIES;
                            BottomSheetContent sheetContent = (BottomSheetContent) decoder.decode(payload, BottomSheetContentSerializer.INSTANCE);
                            if (sheetContent != null) {
                                // On the main thread the sheet is shown at once; on any other
                                // thread a ShowBottomSheetRunnable is posted to the main handler,
                                // so the sheet appears later.
                                if (MiscHelpers.isMainThread()) {
                                    P2mInformationalMessageBottomSheetXmaHandler.show(view, bottomSheetHandler.host, sheetContent, bottomSheetHandler);
                                } else {
                                    CollectionFactory.mainHandler().post(new ShowBottomSheetRunnable(view, sheetContent, bottomSheetHandler));
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_payment_details") && CtaHandlerLoader.initPaymentDetailsHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mPaymentDetailsXmaHandler p2mPaymentDetailsXmaHandler = ctaHandlerLoader.p2mPaymentDetailsXmaHandler;
                    // The context comes from the view through AndroidUtils and is used both for
                    // GarvoriaInit and for opening the screen.
                    Context context = AndroidUtils.getViewContext(view);
                    if (modelMarker != null) {
                        // The target id is the order id and is parsed with Long.parseLong below,
                        // so a value such as "12a" throws NumberFormatException after GarvoriaInit
                        // has run.
                        String orderId = getTargetId(modelMarker);
                        if (orderId != null) {
                            GarvoriaInit.ensure(context);
                            ScreenConfigBuilder configBuilder = new ScreenConfigBuilder();
                            // The handler's session drives the page viewer test and is applied to
                            // the config when that test fails.
                            FbUserSession session = p2mPaymentDetailsXmaHandler.session;
                            // hasPageViewer becomes true only for a non-anonymous session whose
                            // viewer context is non-empty, a page context, not a groups anonymous
                            // voice, has a non-empty auth token and the session's user id, and is
                            // the same instance a fresh lookup returns.
                            boolean hasPageViewer = false;
                            try {
                                FbUserSessionImpl sessionImpl = (FbUserSessionImpl) session;
                                if (!sessionImpl.isAnonymous) {
                                    ViewerContext viewerContext = ViewerContexts.get(session);
                                    if (!viewerContext.equals(ViewerContext.EMPTY) && viewerContext.isPageContext()
                                            && !viewerContext.mIsGroupsAnonymousVoice) {
                                        String authToken = viewerContext.mAuthToken;
                                        if (authToken != null && authToken.length() != 0
                                                && Checks.areEqual(viewerContext.mUserId, sessionImpl.userId)
                                                && ViewerContexts.get(session) == viewerContext) {
                                            hasPageViewer = true;
                                        }
                                    }
                                }
                            } catch (NullPointerException e) {
                            }
                            // A NullPointerException during those checks is swallowed and leaves
                            // hasPageViewer false. Only when there is no page viewer is the
                            // session applied to the config builder.
                            if (!hasPageViewer) {
                                Checks.checkParameterAt(session, 0);
                                ScreenConfigBuilder.applySession(session, configBuilder, IntValues.SCREEN_MODE);
                            }
                            MSGAppScreenConfig config = new MSGAppScreenConfig(configBuilder);
                            HashMap params = CollectionFactory.newHashMap();
                            HashMap screenExtras = CollectionFactory.newHashMap();
                            HashMap extraParams = CollectionFactory.newHashMap();
                            // The BitSet tracks one required property; bit 0 is set right after
                            // order_id is put, so the missing-props check cannot fail once parsing
                            // succeeds.
                            BitSet required = new BitSet(1);
                            CommonUtils.putLong("order_id", params, Long.parseLong(orderId));
                            required.set(0);
                            if (required.nextClearBit(0) < 1) {
                                throw CollectionFactory.illegalState("Missing Required Props");
                            }
                            HashMap wrappedParams = GarvoriaParams.wrap(params);
                            ArrayList list = CollectionFactory.newArrayList();
                            Map allExtras = CollectionFactory.newHashMap();
                            allExtras.putAll(extraParams);
                            // Opens the order details screen with the wrapped params; the list and
                            // both extra maps are empty here.
                            GarvoriaScreens.open(context, config, "com.garvoria.www.p2m.order.details", list, allExtras, screenExtras, wrappedParams);
                        }
                    }
                } else if (ctaType.equals("xma_p2m_offsite_bank_transfer") && CtaHandlerLoader.initOffsiteBankTransferHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler", "invoke");
                    sectionOpen = true;
                    // Builds an offsite_bank_transfer deep link with optional invoice_id and
                    // page_id query parameters and launches it. A null model still launches the
                    // bare link with no parameters.
                    P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferXmaHandler = ctaHandlerLoader.p2mOffsiteBankTransferXmaHandler;
                    Uri.Builder builder = Uris.parse("fb-messenger://messaging_commerce/offsite_bank_transfer/").buildUpon();
                    if (modelMarker != null) {
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        // The CTA id is used as the invoice id.
                        String invoiceId = MessagingUtils.getCtaId(fields);
                        if (invoiceId != null) {
                            builder.appendQueryParameter("invoice_id", invoiceId);
                        }
                        // The page id comes from its own model field and is appended only when
                        // present.
                        String pageId = fields.getCachedNullableString(-1184643414);
                        if (pageId != null) {
                            builder.appendQueryParameter("page_id", pageId);
                        }
                    }
                    // The launcher, context and session all come from the handler, and the launch
                    // source is UNKNOWN.
                    UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2mOffsiteBankTransferXmaHandler.uriLauncher);
                    FbUserSession session = p2mOffsiteBankTransferXmaHandler.session;
                    uriLauncher.launch(p2mOffsiteBankTransferXmaHandler.context, ResultWrapper.buildUri(builder), session, message, LaunchSource.UNKNOWN);
                } else if (ctaType.equals("xma_p2m_attach_receipt") && CtaHandlerLoader.initP2mAttachReceiptXmaHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler", "invoke");
                    sectionOpen = true;
                    // Same shape as the offsite transfer branch, building an attach_receipt link
                    // instead.
                    P2mAttachReceiptXmaHandler p2mAttachReceiptXmaHandler = ctaHandlerLoader.p2mAttachReceiptXmaHandler;
                    Uri.Builder builder = Uris.parse("fb-messenger://messaging_commerce/attach_receipt/").buildUpon();
                    if (modelMarker != null) {
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String invoiceId = MessagingUtils.getCtaId(fields);
                        if (invoiceId != null) {
                            builder.appendQueryParameter("invoice_id", invoiceId);
                        }
                        String pageId = fields.getCachedNullableString(-1184643414);
                        if (pageId != null) {
                            builder.appendQueryParameter("page_id", pageId);
                        }
                    }
                    UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2mAttachReceiptXmaHandler.uriLauncher);
                    FbUserSession session = p2mAttachReceiptXmaHandler.session;
                    uriLauncher.launch(p2mAttachReceiptXmaHandler.context, ResultWrapper.buildUri(builder), session, message, LaunchSource.UNKNOWN);
                } else if (ctaType.equals("xma_consumer_inbox_order_history") && CtaHandlerLoader.initConsumerInboxOrderHistoryHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryXmaHandler = ctaHandlerLoader.p2mConsumerInboxOrderHistoryXmaHandler;
                    // The URI comes from StringPool. The intent gets two flags and a category from
                    // ExtraStrings, then starts through the internal launcher registry with the
                    // handler's context.
                    Uri uri = Uris.parse(StringPool.get(1287)).buildUpon().build();
                    Intent intent = new Intent().setData(uri).addFlags(268435456).addFlags(32768).addCategory(ExtraStrings.get(9));
                    Checks.checkNotNull(intent);
                    GarvoriaHelpers.getLauncherRegistry().internal().startActivity(p2mConsumerInboxOrderHistoryXmaHandler.context, intent);
                } else if (ctaType.equals("xma_p2m_pod_payment") && CtaHandlerLoader.isPaymentOnDeliveryHandlerReady(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler", "invoke");
                    sectionOpen = true;
                    // order_id is added only when present, while payment_method is always
                    // payment_on_delivery, so the screen opens even without an order id.
                    P2mPaymentOnDeliveryXMAHandler p2mPaymentOnDeliveryXMAHandler = ctaHandlerLoader.p2mPaymentOnDeliveryHandler;
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2m.order.details");
                    // The analytics name p2m_order_details is shared with the online payment
                    // branch, which opens the same screen.
                    params.analyticsName = "p2m_order_details";
                    if (modelMarker != null) {
                        String orderId = getTargetId(modelMarker);
                        if (orderId != null) {
                            params.put("order_id", orderId);
                        }
                    }
                    params.put("payment_method", "payment_on_delivery");
                    // The launcher comes from the handler and the launch uses the handler's
                    // context.
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) ServiceLocator7.get(p2mPaymentOnDeliveryXMAHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(p2mPaymentOnDeliveryXMAHandler.context, garvoriaLauncher, params);
                } else if (ctaType.equals("xma_p2m_online_payment") && CtaHandlerLoader.initOnlinePaymentHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler", "invoke");
                    sectionOpen = true;
                    // The content blob is decoded into OnlinePaymentData. The CTA id becomes
                    // order_id, and extra_data goes into the params' extras map rather than the
                    // main params.
                    P2mOnlinePaymentXMAHandler p2mOnlinePaymentXMAHandler = ctaHandlerLoader.p2mOnlinePaymentXmaHandler;
                    if (modelMarker != null) {
                        CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                        String actionContentBlob = MessagingUtils.getActionContentBlob(cachedStringModel);
                        if (actionContentBlob != null) {
                            JsonDecoder decoder = JsonDecoder.DEFAULT;
                            PropertyRef[] properties = OnlinePaymentData.PROPERTIES;
                            // A blob that decodes to null ends the branch without opening
                            // anything.
                            OnlinePaymentData paymentData = (OnlinePaymentData) decoder.decode(actionContentBlob, OnlinePaymentDataSerializer.INSTANCE);
                            if (paymentData != null) {
                                GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2m.order.details");
                                params.analyticsName = "p2m_order_details";
                                String orderId = MessagingUtils.getCtaId(cachedStringModel);
                                if (orderId != null) {
                                    params.put("order_id", orderId);
                                }
                                Map extraData = paymentData.extraData;
                                if (extraData != null) {
                                    params.extras.put("extra_data", extraData);
                                }
                                GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) ServiceLocator7.get(p2mOnlinePaymentXMAHandler.garvoriaLauncher);
                                MessagingUtils.launchGarvoria(p2mOnlinePaymentXMAHandler.context, garvoriaLauncher, params);
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_async_controller") && CtaHandlerLoader.initP2mGarvoriaAsyncControllerXmaHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerXmaHandler = ctaHandlerLoader.p2mGarvoriaAsyncControllerXmaHandler;
                    // isRunning guards against repeat taps: while it is true the branch does
                    // nothing. It is set to true before the model and blob checks run, and this
                    // method does not set it back.
                    if (!p2mGarvoriaAsyncControllerXmaHandler.isRunning) {
                        p2mGarvoriaAsyncControllerXmaHandler.isRunning = true;
                        if (modelMarker != null) {
                            CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                            String actionContentBlob = MessagingUtils.getActionContentBlob(cachedStringModel);
                            if (actionContentBlob != null) {
                                JsonDecoder decoder = JsonDecoder.DEFAULT;
                                PropertyRef[] properties = AsyncControllerData.PROPERTIES;
                                // The blob is decoded into AsyncControllerData, whose action type,
                                // entry point and extra data fill the request.
                                AsyncControllerData controllerData = (AsyncControllerData) decoder.decode(actionContentBlob, AsyncControllerDataSerializer.INSTANCE);
                                if (controllerData != null) {
                                    String ctaId = MessagingUtils.getCtaId(cachedStringModel);
                                    if (ctaId != null) {
                                        // The CTA id must parse as a long; "42" becomes target_id
                                        // 42, while "4x" yields null and nothing is sent.
                                        Number targetId = LongParser.toLongOrNull(ctaId);
                                        if (targetId != null) {
                                            long targetIdValue = targetId.longValue();
                                            FbUserSession session = p2mGarvoriaAsyncControllerXmaHandler.session;
                                            Context context = p2mGarvoriaAsyncControllerXmaHandler.context;
                                            // The action context is built from the handler's
                                            // context and session, the same pair the async action
                                            // runs with.
                                            GarvoriaActionContext actionContext = GarvoriaActionContext.create(context, session);
                                            AsyncControllerCallback callback = new AsyncControllerCallback(p2mGarvoriaAsyncControllerXmaHandler, 1);
                                            AbstractMap params = CollectionFactory.newHashMap();
                                            HashMap extras = CollectionFactory.newHashMap();
                                            BitSet required = new BitSet(1);
                                            // target_id is the required property recorded in the
                                            // BitSet; action_type and entry_point come from the
                                            // decoded data.
                                            CommonUtils.putLong("target_id", params, targetIdValue);
                                            params.put("action_type", controllerData.actionType);
                                            required.set(0);
                                            params.put("entry_point", controllerData.entryPoint);
                                            Map extraData = controllerData.extraData;
                                            // extra_data is sent only when it is non-null and
                                            // non-empty.
                                            if (extraData != null && !extraData.isEmpty()) {
                                                params.put("extra_data", extraData);
                                            }
                                            if (required.nextClearBit(0) < 1) {
                                                throw CollectionFactory.illegalState("Missing Required Props");
                                            }
                                            // The async action runs first; the progress dialog is
                                            // posted afterwards.
                                            GarvoriaHelpers.newAsyncAction(callback,
                                                    "com.garvoria.www.payments.person_to_merchant.async_controller",
                                                    params, extras).run(context, actionContext);
                                            String dialogText;
                                            // The dialog text is extra_data's
                                            // progress_dialog_text, falling back to a string
                                            // resource when the extra data or that key is missing.
                                            if (extraData == null
                                                    || (dialogText = CollectionFactory.getString("progress_dialog_text", extraData)) == null) {
                                                dialogText = context.getString(2132024414);
                                            }
                                            // The dialog is always posted to the main handler,
                                            // even when this code already runs on the main thread.
                                            CollectionFactory.mainHandler().post(new ShowProgressRunnable(p2mGarvoriaAsyncControllerXmaHandler, dialogText));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_scan_to_pay") && CtaHandlerLoader.isScanToPayHandlerReady(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.scantopay.P2MScanToPayXMAHandler", "invoke");
                    sectionOpen = true;
                    // Scan-to-pay needs a page id in the model; the funnel log and the QR scanner
                    // fragment both carry it.
                    P2MScanToPayXMAHandler p2MScanToPayXMAHandler = ctaHandlerLoader.p2mScanToPayHandler;
                    Checks.checkParameter(fbUserSession);
                    if (modelMarker != null) {
                        String pageId = ((CachedStringModel) modelMarker).getCachedNullableString(-1184643414);
                        if (pageId != null) {
                            ThreadKey threadKey6 = message.threadKey;
                            // The thread id logged is the key's canonical id, or null when the
                            // message has no thread key.
                            Long threadFbId = threadKey6 != null ? Long.valueOf(threadKey6.getCanonicalId()) : null;
                            Map scannerParams = SingletonMaps.of("page_id", pageId);
                            P2mFunnelLogger funnelLogger = (P2mFunnelLogger) ServiceLocator7.get(p2MScanToPayXMAHandler.funnelLogger);
                            FunnelProduct product = FunnelProduct.DEFAULT;
                            // parseLongOrNull leaves pageIdValue null for a non-numeric page id;
                            // the funnel log still runs with null, and the fragment still gets the
                            // string.
                            Long pageIdValue = AndroidUtils.parseLongOrNull(pageId);
                            FunnelAction funnelAction = FunnelAction.OPEN_SCAN_TO_PAY;
                            FunnelFlow funnelFlow = FunnelFlow.SCAN_TO_PAY;
                            // The funnel event records the QR scan entry point, the open action
                            // and flow, the session, page id and thread id, with an empty extra
                            // map.
                            funnelLogger.log(null, ScanEntryPoint.QR_SCAN_XMA, funnelAction, funnelFlow, product,
                                    fbUserSession, pageIdValue, threadFbId, null, null, MapHelpers.emptyMap());
                            QrScanSource scanSource = QrScanSource.P2M_THREAD_TOP;
                            // The fragment is configured by field assignment: scan source
                            // P2M_THREAD_TOP and the single page_id parameter.
                            QRScannerFragment fragment = new QRScannerFragment();
                            fragment.scanSource = scanSource;
                            fragment.extraParams = scannerParams;
                            // The fragment is shown only through the listener; without one nothing
                            // appears, although the funnel event was already logged.
                            if (actionListener != null) {
                                actionListener.showFragment(view, fragment);
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2p_payment_details") && CtaHandlerLoader.isP2pPaymentDetailsReady(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    // The payment-details, receive-money, request-pay and verify-info branches
                    // differ only in which handler's session and launcher they pass to
                    // openPaymentReceipt along with the target id.
                    P2pPaymentDetailsXmaHandler p2pPaymentDetailsXmaHandler = ctaHandlerLoader.p2pPaymentDetailsHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2pPaymentDetailsXmaHandler.uriLauncher);
                            // The handler's session is used rather than the fbUserSession
                            // argument.
                            openPaymentReceipt(view, p2pPaymentDetailsXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_payment_details_receive_money") && CtaHandlerLoader.isP2pReceiveMoneyReady(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pReceiveMoneyXmaHandler p2pReceiveMoneyXmaHandler = ctaHandlerLoader.p2pReceiveMoneyHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2pReceiveMoneyXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pReceiveMoneyXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_request_pay") && CtaHandlerLoader.isP2pRequestPayReady(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pRequestPayXmaHandler p2pRequestPayXmaHandler = ctaHandlerLoader.p2pRequestPayHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2pRequestPayXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pRequestPayXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_shared_payment_details") && CtaHandlerLoader.isP2pSharedPaymentsDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    // Unlike the other P2P branches, a missing model or target id throws
                    // IllegalStateException, which leaves through rethrowUnchecked.
                    if (modelMarker == null) {
                        throw CollectionFactory.illegalState("model must not be null");
                    }
                    String targetId = getTargetId(modelMarker);
                    if (targetId == null) {
                        throw CollectionFactory.illegalState("targetId must not be null");
                    }
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2p.payments.transaction.detail");
                    // entry_point is the shared-payment-details value and the target id goes under
                    // a key from ExtraStrings; the launcher is the global one, not a handler's.
                    params.put("entry_point", P2pEntryPoint.SHARED_PAYMENT_DETAILS.mValue);
                    params.put(ExtraStrings.get(132), targetId);
                    GarvoriaLauncher garvoriaLauncher = GarvoriaHelpers.getGarvoriaLauncher();
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                } else if (ctaType.equals("xma_p2p_verify_info") && CtaHandlerLoader.isP2pVerifyInfoEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pVerifyInfoXmaHandler p2pVerifyInfoXmaHandler = ctaHandlerLoader.p2pVerifyInfoXmaHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) ServiceLocator7.get(p2pVerifyInfoXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pVerifyInfoXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_referral_accept") && CtaHandlerLoader.isAcceptReferralEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.acceptreferral.AcceptReferralCtaHandler", "invoke");
                    sectionOpen = true;
                    // The payload JSON must contain referral_id. A JSONException is soft-reported
                    // with the payload text appended, and nothing opens.
                    Checks.checkParameterNotNull(fbUserSession);
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                String referralId = CommonUtils.parseJson(payload).getString("referral_id");
                                // The referral screen gets the view's context, the referral entry
                                // point and two true flags as they stand.
                                ReferralScreens.openReferral(AndroidUtils.getViewContext(view), referralId, P2pEntryPoint.REFERRAL.mValue, true, true);
                            } catch (JSONException e) {
                                ((ErrorReporter) MessagingHelpers.getErrorReporter()).softReport("P2PReferralException",
                                        StringConcat.concat("Unable to parse JSON string from Accept Referral XMA", payload));
                            }
                        }
                    }
                } else if (ctaType.equals("xma_fb_shops_referral_detail") && CtaHandlerLoader.isFbShopSeeDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.fbshopsseedetails.FBShopReferralSeeDetailsCtaHandler", "invoke");
                    sectionOpen = true;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                String referralId = CommonUtils.parseJson(payload).getString("referral_id");
                                ParticipantInfo participantInfo = message.sender;
                                // A null sender throws IllegalStateException, which the
                                // JSONException catch does not take, so it leaves through
                                // rethrowUnchecked.
                                if (participantInfo == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                String senderId = participantInfo.getUserId();
                                Checks.checkValue(senderId);
                                Checks.checkValue(referralId);
                                // The shop referral screen gets the referral id and the sender's
                                // user id.
                                ShopReferralScreens.open(AndroidUtils.getViewContext(view), referralId, senderId);
                            } catch (JSONException e) {
                                ((ErrorReporter) MessagingHelpers.getErrorReporter()).softReport("FBShopsReferralException",
                                        StringConcat.concat("Unable to parse JSON string from XMA", payload));
                            }
                        }
                    }
                } else if (ctaType.equals("xma_referral_invite_friends") && CtaHandlerLoader.isInviteFriendsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.invitefriends.InviteFriendsCtaHandler", "invoke");
                    sectionOpen = true;
                    // On success the outer finally ends the step. On failure the catch ends it
                    // itself, clears sectionOpen so the outer finally does not end it a second
                    // time, and rethrows.
                    try {
                        String entryPoint = P2pEntryPoint.REFERRAL.mValue;
                        // A new session id is generated on every tap and sent with the referral
                        // entry point.
                        String sessionId = AndroidUtils.newSessionId();
                        Context context = AndroidUtils.getViewContext(view);
                        GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2p.payment.referral_share_sheet");
                        params.put("entry_point", entryPoint);
                        params.put("session_id", sessionId);
                        MessagingUtils.launchGarvoria(context, GarvoriaHelpers.getGarvoriaLauncher(), params);
                    } catch (Throwable t) {
                        // This handler closes its trace section through a different call when it fails.
                        sectionOpen = false;
                        CommonHelpers.endTraceSection();
                        Logs.popScope(2);
                        throw t;
                    }
                } else if (ctaType.equals("xma_referral_see_details") && CtaHandlerLoader.isSeeDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.seedetails.SeeDetailsCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkParameterNotNull(fbUserSession);
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                // The receipt link is the fixed prefix plus the raw transaction
                                // id, so id 77 gives product_id=77.
                                String transactionId = CommonUtils.parseJson(payload).getString("incentive_transaction_id");
                                Checks.checkValue(transactionId);
                                Context context = view.getContext();
                                Intent intent = CollectionFactory.newIntent("android.intent.action.VIEW");
                                intent.setData(Uris.parse(StringConcat.concat("fb-messenger://payments/receipt?product_id=", transactionId)));
                                // The intent is started through the secure launcher with the
                                // view's context.
                                AndroidUtils.getSecureLauncher().startActivity(context, intent);
                            } catch (JSONException e) {
                                ((ErrorReporter) MessagingHelpers.getErrorReporter()).softReport("P2PReferralException",
                                        StringConcat.concat("Unable to parse JSON string from XMA", payload));
                            }
                        }
                    }
                } else if (ctaType.equals("xma_referral_see_terms") && CtaHandlerLoader.isSeeTermsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.seeterms.SeeTermsCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkParameterNotNull(fbUserSession);
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                JSONObject json = CommonUtils.parseJson(payload);
                                // A payload without is_sender does nothing. is_sender picks
                                // sender_reward_id or receiver_reward_id, and when the picked key
                                // is missing the method returns early, with the step still closed
                                // by the finally.
                                if (json.has("is_sender")) {
                                    String rewardId;
                                    if (json.getBoolean("is_sender")) {
                                        if (!json.has("sender_reward_id")) {
                                            return;
                                        }
                                        rewardId = json.getString("sender_reward_id");
                                    } else {
                                        if (!json.has("receiver_reward_id")) {
                                            return;
                                        }
                                        rewardId = json.getString("receiver_reward_id");
                                    }
                                    if (rewardId != null) {
                                        String entryPoint = P2pEntryPoint.REFERRAL.mValue;
                                        // The terms screen gets the chosen reward id and the
                                        // referral entry point.
                                        ReferralScreens.openTerms(AndroidUtils.getViewContext(view), rewardId, entryPoint);
                                    }
                                }
                            } catch (JSONException e) {
                                ((ErrorReporter) MessagingHelpers.getErrorReporter()).softReport("P2PReferralException",
                                        StringConcat.concat("Unable to parse JSON string from XMA", payload));
                            }
                        }
                    }
                } else if (ctaType.equals("xma_referral_send_money") && CtaHandlerLoader.isSendMoneyEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.sendmoney.SendMoneyCtaHandler", "invoke");
                    sectionOpen = true;
                    // Same failure handling as invite friends: the catch closes the step, clears
                    // sectionOpen and rethrows.
                    try {
                        Intent intent = CollectionFactory.newIntent("android.intent.action.VIEW");
                        intent.setData(Uris.parse(StringConcat.concat("fb-messenger://payments/new?source=referral_h1_2021",
                                P2pEntryPoint.REFERRAL.mValue)));
                        AndroidUtils.getSecureLauncher().startActivity(view.getContext(), intent);
                    } catch (Throwable t) {
                        // This handler closes its trace section through a different call when it fails.
                        sectionOpen = false;
                        CommonHelpers.endTraceSection();
                        Logs.popScope(2);
                        throw t;
                    }
                } else if (ctaType.equals("xma_view_messenger_catalog") && CtaHandlerLoader.ensureViewCatalogHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler", "invoke");
                    sectionOpen = true;
                    ViewCatalogCtaHandler viewCatalogCtaHandler = ctaHandlerLoader.viewCatalogCtaHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    // Garvoria is initialised with the handler's context before the model is read.
                    GarvoriaInit.ensure(viewCatalogCtaHandler.context);
                    String actionUrl = null;
                    if (modelMarker != null) {
                        actionUrl = ((CachedStringModel) modelMarker).getCachedNullableString(1852205030);
                    }
                    String extraValue = "";
                    // A missing action URL is parsed as an empty string. referrer falls back to
                    // catalog_xma, and the value for the StringPool key falls back to an empty
                    // string, whenever the query lacks those parameters.
                    Uri uri = Uris.parse(actionUrl == null ? "" : actionUrl);
                    String referrer = uri.getQueryParameter("referrer");
                    if (referrer == null) {
                        referrer = "catalog_xma";
                    }
                    String extraKey = StringPool.get(298);
                    String extraParameter = uri.getQueryParameter(extraKey);
                    if (extraParameter != null) {
                        extraValue = extraParameter;
                    }
                    ScreenConfigBuilder configBuilder = new ScreenConfigBuilder();
                    MSGAppScreenConfig config = new MSGAppScreenConfig(configBuilder);
                    if (modelMarker != null) {
                        // The target id serves as the page id for the log, the funnel and the
                        // screen.
                        String pageId = getTargetId(modelMarker);
                        if (pageId != null) {
                            ServiceLocator7.load(viewCatalogCtaHandler.catalogLoggerDependency);
                            // The page id is parsed with Long.parseLong only for logging; a
                            // non-numeric id throws before the funnel starts or the screen opens,
                            // while the screen itself receives the string.
                            long pageIdValue = Long.parseLong(pageId);
                            CatalogLogger.logOpen(fbUserSession, KeyStrings.get(17), pageIdValue);
                            BizFunnelLogger funnelLogger = (BizFunnelLogger) ContextServiceLocator.get(fbUserSession, 66070);
                            // The funnel is started with the logger from the fbUserSession
                            // argument and funnel type 14 as it stands.
                            BizFunnelLogger.start(funnelLogger, BizFunnels.create(fbUserSession, funnelLogger, 14));
                            Context context = view.getContext();
                            AbstractMap params = CollectionFactory.newHashMap();
                            HashMap screenExtras = CollectionFactory.newHashMap();
                            HashMap extraParams = CollectionFactory.newHashMap();
                            BitSet required = new BitSet(1);
                            params.put("page_id", pageId);
                            required.set(0);
                            params.put("referrer", referrer);
                            params.put(extraKey, extraValue);
                            // The screen gets page_id, referrer and the extra value, with the
                            // BitSet marking page_id as present.
                            CatalogScreen.open(context, config, required, extraParams, screenExtras, params);
                        }
                    }
                } else if (ctaType.equals("xma_roll_call_open_viewer") && CtaHandlerLoader.isPromptsOpenViewerForTextEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.rollcall.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler", "invoke");
                    sectionOpen = true;
                    // The two prompts branches are identical apart from their handler and the
                    // source tag passed to open.
                    PromptsXmaOpenViewerForTextCtaHandler promptsXmaOpenViewerForTextCtaHandler = ctaHandlerLoader.addYoursOpenViewerCtaHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    // Eligibility is resolved through a SessionProvider bound to the fbUserSession
                    // argument.
                    ServiceLocator7 eligibilityProvider = new SessionProvider(fbUserSession, 147738);
                    PromptsViewerLauncher viewerLauncher = (PromptsViewerLauncher) ServiceLocator7.get(promptsXmaOpenViewerForTextCtaHandler.viewerLauncher);
                    String promptText = null;
                    ThreadKey threadKey7 = message.threadKey;
                    // The target id and the attachment id may be null and are passed on as null.
                    String targetId = modelMarker != null ? getTargetId(modelMarker) : null;
                    String messageId = message.messageId;
                    String attachmentId = null;
                    // The prompt text is read from the attachment model only when source,
                    // attachment and model all exist.
                    if (xmaMessageSource != null) {
                        attachmentId = xmaMessageSource.attachmentId;
                        XmaAttachmentModel attachment = xmaMessageSource.attachment;
                        if (attachment != null) {
                            CachedFieldReader fields = attachment.getModel();
                            if (fields != null) {
                                promptText = fields.getCachedNullableString(763714479);
                            }
                        }
                    }
                    // Eligibility and the capability flag are both computed before open; a message
                    // with no capabilities gives false.
                    boolean eligible = ((PromptsEligibility) eligibilityProvider.get()).isEligible(message);
                    Capabilities capabilities = message.capabilities;
                    boolean hasCapability = capabilities != null && capabilities.has(223);
                    // open gets the listener as it is, so a null listener is left for the viewer
                    // launcher to handle.
                    viewerLauncher.open(view, threadKey7, actionListener, targetId, messageId, attachmentId, promptText,
                            "PromptsXmaOpenViewerForTextCtaHandler", eligible, hasCapability);
                } else if (ctaType.equals("xma_roll_call_add_yours") && CtaHandlerLoader.isPromptsRollCallAddYoursEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.rollcall.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler", "invoke");
                    sectionOpen = true;
                    // Same as the open-viewer branch, with the roll-call handler and its own
                    // source tag.
                    PromptsXmaRollCallAddYoursCtaHandler promptsXmaRollCallAddYoursCtaHandler = ctaHandlerLoader.rollCallAddYoursHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    ServiceLocator7 eligibilityProvider = new SessionProvider(fbUserSession, 147738);
                    PromptsViewerLauncher viewerLauncher = (PromptsViewerLauncher) ServiceLocator7.get(promptsXmaRollCallAddYoursCtaHandler.viewerLauncher);
                    String promptText = null;
                    ThreadKey threadKey8 = message.threadKey;
                    String targetId = modelMarker != null ? getTargetId(modelMarker) : null;
                    String messageId = message.messageId;
                    String attachmentId = null;
                    if (xmaMessageSource != null) {
                        attachmentId = xmaMessageSource.attachmentId;
                        XmaAttachmentModel attachment = xmaMessageSource.attachment;
                        if (attachment != null) {
                            CachedFieldReader fields = attachment.getModel();
                            if (fields != null) {
                                promptText = fields.getCachedNullableString(763714479);
                            }
                        }
                    }
                    boolean eligible = ((PromptsEligibility) eligibilityProvider.get()).isEligible(message);
                    Capabilities capabilities = message.capabilities;
                    boolean hasCapability = capabilities != null && capabilities.has(223);
                    viewerLauncher.open(view, threadKey8, actionListener, targetId, messageId, attachmentId, promptText,
                            "PromptsXmaRollCallAddYoursCtaHandler", eligible, hasCapability);
                } else if (ctaType.equals("xma_rtc_new_audio_default") && CtaHandlerLoader.isPageAudioCallEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bizrtc.xmactas.pageaudiocall.PageAudioCallCTAHandler", "invoke");
                    sectionOpen = true;
                    // Reads the payload as a JSON map and chooses the entry point by whether
                    // expiration_date is present; the call itself runs later on the background
                    // executor.
                    Checks.checkArgumentNotNull(fbUserSession);
                    ServiceLocator7 callLauncher = LazyRefs.of(115932);
                    BackgroundExecutor executor = RuntimeHelpers.getBackgroundExecutor();
                    Object noExpiration = null;
                    String payload = null;
                    if (modelMarker != null) {
                        payload = getPayload(modelMarker);
                    }
                    kotlin.jvm.internal.Ref.ObjectRef expiration = new kotlin.jvm.internal.Ref.ObjectRef();
                    // A missing payload is parsed as {}, giving an empty map, and a null result is
                    // replaced with an empty map, so containsKey below never runs on null.
                    Map map = (Map) new Gson().fromJson(payload == null ? "{}" : payload, new MapTypeToken().type);
                    if (map == null) {
                        map = MapHelpers.emptyMap();
                    }
                    String entryPoint;
                    if (map.containsKey("expiration_date")) {
                        Object value = map.get("expiration_date");
                        // Gson reads JSON numbers in an untyped map as Double, so a numeric
                        // expiration_date is kept and any other type becomes null. The entry point
                        // depends only on the key being present, so a string expiration still
                        // selects the GarvoriaStrings entry point.
                        expiration.element = value instanceof Double ? value : noExpiration;
                        entryPoint = GarvoriaStrings.get(169);
                    } else {
                        entryPoint = "page_incoming_missed_admin_message";
                    }
                    // expiration is passed as a Ref holder, so the runnable reads whatever value
                    // it holds when it runs.
                    Runnable runnable = new PageAudioCallRunnable(view, fbUserSession, callLauncher, message, entryPoint, expiration);
                    executor.submit(runnable);
                } else if (ctaType.equals("xma_pstn_audio") && CtaHandlerLoader.isPhoneNumberUpsellCallAgainEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.callagaincta.PhoneNumberUpsellCallAgainCtaHandler", "invoke");
                    sectionOpen = true;
                    // Both PSTN branches hand the tap to PstnEventLauncher, differing only in the
                    // PstnEventData value.
                    Checks.checkArgument(fbUserSession);
                    PstnEventLauncher.INSTANCE.launch(view, fbUserSession, PstnEventData.PHONE_NUMBER_UPSELL_CALL_AGAIN, modelMarker);
                } else if (ctaType.equals("xma_pstn_missed_audio") && CtaHandlerLoader.isPhoneNumberUpsellMissedCallAgainEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.missedcallagaincta.PhoneNumberUpsellMissedCallAgainCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkArgument(fbUserSession);
                    PstnEventLauncher.INSTANCE.launch(view, fbUserSession, PstnEventData.PHONE_NUMBER_UPSELL_CALL_AGAIN_MISSED, modelMarker);
                } else if (ctaType.equals("xma_account_link") && CtaHandlerLoader.isAccountLinkEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.accountlink.implementations.accountlink.AccountLinkCTAHandler", "invoke");
                    sectionOpen = true;
                    AccountLinkCTAHandler accountLinkCTAHandler = ctaHandlerLoader.accountLinkCtaHandler;
                    Checks.checkArgument(fbUserSession);
                    // String.valueOf on a null Integer gives the text "null", which is why the
                    // check below compares against it; a model field holding 5 gives "5".
                    String ctaId = String.valueOf(modelMarker != null
                            ? Integer.valueOf(((CachedStringModel) modelMarker).getIntValue(-1350568534)) : null);
                    ThreadKey threadKey9 = message.threadKey;
                    // pageId is the thread key's first user id as text, or "null" without a key.
                    String pageId = String.valueOf(threadKey9 != null ? Long.valueOf(threadKey9.firstUserId) : null);
                    // Returns when either id is empty or "null"; the finally still closes the
                    // step.
                    if (ctaId.length() == 0 || ctaId.equals("null") || pageId.length() == 0 || pageId.equals("null")) {
                        return;
                    }
                    AccountLinkMutator mutator = (AccountLinkMutator) ServiceLocator7.get(accountLinkCTAHandler.mutator);
                    String messageId = message.messageId;
                    AccountLinkCallback callback = new AccountLinkCallback(fbUserSession, accountLinkCTAHandler, pageId, ctaId);
                    // A perf marker is started on the mutator's logger before the mutation is
                    // built.
                    ServiceLocator7.getPerfLogger(mutator.perfLogger).markerStart(508626044);
                    // Each input field is first set to null, then cta_id and message_id are
                    // written over with real values, leaving action_url, actor_id,
                    // client_mutation_id and page_id null.
                    CallInput input = GraphQlHelpers.newCallInput(GraphQlCallInput.inputFactory, null, "action_url");
                    CallInput.set(input, null, "actor_id");
                    CallInput.set(input, null, "client_mutation_id");
                    CallInput.set(input, null, "cta_id");
                    CallInput.set(input, null, "message_id");
                    CallInput.set(input, null, "page_id");
                    CallInput.set(input, ctaId, "cta_id");
                    CallInput.set(input, messageId, "message_id");
                    AccountLinkMutation mutation = new AccountLinkMutation();
                    // The input is stored under input in the mutation's params.
                    GraphQlQueryParamSet.putInput(input, mutation.params, "input");
                    BackgroundExecutor executor = ServiceLocator7.getBackgroundExecutor(mutator.executor);
                    // The mutation runs on the mutator's background executor; the callback gets
                    // pageId and ctaId, and the runnable gets ctaId too.
                    executor.submit(new AccountLinkRunnable(fbUserSession, mutation, callback, mutator, ctaId));
                } else if (ctaType.equals("xma_event_rsvp") && CtaHandlerLoader.isEventRsvpAvailable(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.events.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation", "invoke");
                    sectionOpen = true;
                    EventRsvpCtaHandlerImplementation eventRsvpCtaHandlerImplementation = ctaHandlerLoader.eventRsvpCtaHandler;
                    Number threadFbId = null;
                    XmaSource xmaAttachment = message.xmaAttachment;
                    String eventId;
                    if (xmaAttachment != null) {
                        // The attachment is cast to EventXmaSource, so a message with another XMA
                        // source type throws ClassCastException.
                        eventId = ((EventXmaSource) xmaAttachment).getEventId();
                    } else {
                        eventId = null;
                    }
                    ThreadKey threadKey10 = message.threadKey;
                    if (threadKey10 != null) {
                        threadFbId = MessagingUtils.getThreadFbId(threadKey10);
                    }
                    // Event id, thread id and listener are all required; without any of them
                    // nothing is sent or logged.
                    if (eventId != null && threadFbId != null && actionListener != null) {
                        CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_event_rsvp_bottom_sheet");
                        // Long.parseLong throws NumberFormatException for a non-numeric event id.
                        long eventIdValue = Long.parseLong(eventId);
                        long threadFbIdValue = threadFbId.longValue();
                        // The RSVP params use the context from the handler's provider, with
                        // thread_view and xma as the surfaces.
                        ExtensionParams params = EventRsvpParams.create(RuntimeHelpers.getContext(eventRsvpCtaHandlerImplementation.contextProvider),
                                "thread_view", "xma", null, eventIdValue, threadFbIdValue);
                        ctaEvent.extras.putParcelable("extra_event_rsvp_extension_params", params);
                        // The event is posted to the UI executor and the click is logged right
                        // after, so the log may come before the listener sees the event.
                        SharedHelpers.getExecutor(eventRsvpCtaHandlerImplementation.uiExecutor)
                                .execute(new EventRsvpActionRunnable(view, ctaEvent, actionListener));
                        ((EventXmaLogger) ServiceLocator7.get(eventRsvpCtaHandlerImplementation.eventLogger))
                                .logClick(eventRsvpCtaHandlerImplementation.session, eventId, "xma", "thread_view", null);
                    }
                } else if (ctaType.equals("fill_in_thread_form") && CtaHandlerLoader.isFillInThreadFormAvailable(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.leadgen.xmactas.fillinthreadforms.FillInThreadFormCtaHandler", "invoke");
                    sectionOpen = true;
                    // Each missing piece, the model, the payload or the decoded form data, returns
                    // early with nothing opened or logged.
                    FillInThreadFormCtaHandler fillInThreadFormCtaHandler = ctaHandlerLoader.fillInThreadFormHandler;
                    if (modelMarker == null) {
                        return;
                    }
                    String payload = getPayload(modelMarker);
                    if (payload == null) {
                        return;
                    }
                    InThreadFormData formData = (InThreadFormData) FillInThreadFormCtaHandler.DECODER.decode(payload, InThreadFormDataSerializer.INSTANCE);
                    if (formData == null) {
                        return;
                    }
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.lbo.bo.in_thread_form");
                    String formId = formData.formId;
                    params.put("in_thread_form_id", formId);
                    params.put("ad_id_associated_with_thread", formData.adId);
                    params.put("referrer_ui_component", "messenger_buyer_xma_cta");
                    ThreadKey threadKey11 = message.threadKey;
                    // pageId is the thread key's first user id as text, or "null" when there is no
                    // key.
                    String pageId = String.valueOf(threadKey11 != null ? Long.valueOf(threadKey11.firstUserId) : null);
                    // formId is replaced with "" only after it was put into params, so the screen
                    // can get null while the log gets an empty string.
                    if (formId == null) {
                        formId = "";
                    }
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) ServiceLocator7.get(fillInThreadFormCtaHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                    AnalyticsEvent2 event = AnalyticsLoggers.get(fillInThreadFormCtaHandler.session).newEvent("open_new_in_thread_form_xma_click");
                    // The screen is already open when sampling is checked, so an unsampled event
                    // only skips the log.
                    if (!event.isSampled()) {
                        return;
                    }
                    event.addString("page_id", pageId);
                    event.addString("form_id", formId);
                    event.addString("form_send_source", "UNKNOWN");
                    event.log();
                } else if (ctaType.equals("filled_in_thread_form_successfully") && CtaHandlerLoader.isFilledInThreadFormSuccessAvailable(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.leadgen.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler", "invoke");
                    sectionOpen = true;
                    FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessCtaHandler = ctaHandlerLoader.filledInThreadFormSuccessCtaHandler;
                    if (modelMarker == null) {
                        return;
                    }
                    String payload = getPayload(modelMarker);
                    if (payload == null) {
                        return;
                    }
                    // Same flow as the fill-in branch, adding the filled response id to the
                    // params.
                    FilledFormData formData = (FilledFormData) FilledInThreadFormSuccessCtaHandler.DECODER.decode(payload, FilledFormDataSerializer.INSTANCE);
                    if (formData == null) {
                        return;
                    }
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.lbo.bo.in_thread_form.filled_form");
                    String formId = formData.formId;
                    params.put("in_thread_form_id", formId);
                    params.put("filled_in_thread_form_response_id", formData.responseId);
                    params.put("ad_id_associated_with_thread", formData.adId);
                    ThreadKey threadKey12 = message.threadKey;
                    String pageId = String.valueOf(threadKey12 != null ? Long.valueOf(threadKey12.firstUserId) : null);
                    if (formId == null) {
                        formId = "";
                    }
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) ServiceLocator7.get(filledInThreadFormSuccessCtaHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                    // The submitted-form event name differs from the fill-in branch, and
                    // form_send_source is UNKNOWN in both.
                    AnalyticsEvent2 event = AnalyticsLoggers.get(filledInThreadFormSuccessCtaHandler.session).newEvent("open_submitted_in_thread_form_xma_click");
                    if (!event.isSampled()) {
                        return;
                    }
                    event.addString("page_id", pageId);
                    event.addString("form_id", formId);
                    event.addString("form_send_source", "UNKNOWN");
                    event.log();
                } else if (ctaType.equals("xma_workplace_chat_bot_submit_feedback") && CtaHandlerLoader.isSendBotFeedbackEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.botfeedback.SendBotFeedbackCtaHandler", "invoke");
                    sectionOpen = true;
                    SendBotFeedbackCtaHandler sendBotFeedbackCtaHandler = ctaHandlerLoader.botFeedbackHandler;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            // The raw payload becomes action_content_blob in the mutation input,
                            // stored under data; the result goes to BotFeedbackCallback on the
                            // handler's callback executor.
                            CallInput input = GraphQlHelpers.newCallInput(GraphQlCallInput.inputFactory, payload, "action_content_blob");
                            GraphQlService graphQlService = GraphQlHelpers.getInjected(sendBotFeedbackCtaHandler.injector, 65630);
                            GraphQlQueryParamSet paramSet = GraphQlHelpers.newParamSet();
                            GraphQlQueryParamSet.putInput(input, paramSet, "data");
                            SettableFuture future = GraphQlFutures.mutate(graphQlService,
                                    GraphQlRequestFactory.create(paramSet,
                                            new GraphQlMutation(SubmitFeedbackResponse.class,
                                                    "WorkplaceChatBotSubmitFeedback", null,
                                                    "data", "fbandroid", 2056863028, 384,
                                                    527107022L, 527107022L, false, true)));
                            BotFeedbackCallback callback = new BotFeedbackCallback(sendBotFeedbackCtaHandler, 9);
                            FutureCallbacks.addCallback(sendBotFeedbackCtaHandler.callbackExecutor, callback, future);
                        }
                    }
                } else if (ctaType.equals("xma_shared_album_viewer") && CtaHandlerLoader.initSharedAlbumOpenViewer(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.sharedalbum.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler", "invoke");
                    sectionOpen = true;
                    SharedAlbumXmaOpenViewerCtaHandler sharedAlbumXmaOpenViewerCtaHandler = ctaHandlerLoader.sharedAlbumOpenViewerHandler;
                    // The shared album branches need a listener, target id, thread key and model
                    // id together. If any is missing, the warning lists the four null flags in
                    // that order, for example "CTA missing metadata true false false false" for a
                    // missing listener, and the branch returns.
                    String xmaId = null;
                    String targetId;
                    if (modelMarker != null) {
                        targetId = getTargetId(modelMarker);
                    } else {
                        targetId = null;
                    }
                    ThreadKey threadKey13 = message.threadKey;
                    if (modelMarker != null) {
                        xmaId = ((CachedStringModel) modelMarker).getId();
                    }
                    if (actionListener == null || targetId == null || threadKey13 == null || xmaId == null) {
                        boolean listenerMissing = CollectionFactory.isNull(actionListener);
                        boolean targetMissing = CollectionFactory.isNull(targetId);
                        boolean threadMissing = CollectionFactory.isNull(threadKey13);
                        boolean idMissing = xmaId == null;
                        Logger4.logWarning("SharedAlbumXmaOpenViewerCtaHandler",
                                MiscHelpers.appendAndBuild(" ",
                                        AndroidUtils.newBuilder("CTA missing metadata ", listenerMissing).append(" ")
                                                .append(targetMissing).append(" ").append(threadMissing), idMissing));
                        return;
                    }
                    Bundle bundle = CollectionFactory.newBundle();
                    // The target id is parsed here and again for the log; a non-numeric id throws
                    // NumberFormatException before anything is logged or sent.
                    long albumId = Long.parseLong(targetId);
                    Integer albumEntry = IntValues.SHARED_ALBUM_ENTRY;
                    // The album args hold the thread key, a fixed entry value, the model id and
                    // the parsed album id.
                    bundle.putParcelable("extra_shared_album_args", new SharedAlbumArgs(threadKey13, albumEntry, xmaId, albumId));
                    ServiceLocator7.load(sharedAlbumXmaOpenViewerCtaHandler.loggerDependency);
                    SharedAlbumLogger.log(sharedAlbumXmaOpenViewerCtaHandler.session, threadKey13, "click", "photo_pile", Long.parseLong(targetId));
                    CtaEvent ctaEvent = new CtaEvent(bundle, null, "xma_action_open_shared_album_viewer");
                    // The open-viewer event is delivered through the handler's UI executor, not on
                    // the calling thread.
                    Executor executor = SharedHelpers.getExecutor(sharedAlbumXmaOpenViewerCtaHandler.uiExecutor);
                    Runnable runnable = new SharedAlbumViewerRunnable(view, ctaEvent, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_shared_album_add_yours") && CtaHandlerLoader.initSharedAlbumAddYours(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.sharedalbum.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler", "invoke");
                    sectionOpen = true;
                    // Same checks and args as the open-viewer branch; it sends
                    // xma_action_open_shared_album_media_tray and logs button_add.
                    SharedAlbumXmaAddYoursCtaHandler sharedAlbumXmaAddYoursCtaHandler = ctaHandlerLoader.sharedAlbumAddYoursCtaHandler;
                    String xmaId = null;
                    String targetId;
                    if (modelMarker != null) {
                        targetId = getTargetId(modelMarker);
                    } else {
                        targetId = null;
                    }
                    ThreadKey threadKey14 = message.threadKey;
                    if (modelMarker != null) {
                        xmaId = ((CachedStringModel) modelMarker).getId();
                    }
                    if (actionListener == null || targetId == null || threadKey14 == null || xmaId == null) {
                        boolean listenerMissing = CollectionFactory.isNull(actionListener);
                        boolean targetMissing = CollectionFactory.isNull(targetId);
                        boolean threadMissing = CollectionFactory.isNull(threadKey14);
                        boolean idMissing = xmaId == null;
                        Logger4.logWarning("SharedAlbumXmaAddYoursCtaHandler",
                                MiscHelpers.appendAndBuild(" ",
                                        AndroidUtils.newBuilder("CTA missing metadata ", listenerMissing).append(" ")
                                                .append(targetMissing).append(" ").append(threadMissing), idMissing));
                        return;
                    }
                    Bundle bundle = CollectionFactory.newBundle();
                    long albumId = Long.parseLong(targetId);
                    Integer albumEntry = IntValues.SHARED_ALBUM_ENTRY;
                    bundle.putParcelable("extra_shared_album_args", new SharedAlbumArgs(threadKey14, albumEntry, xmaId, albumId));
                    CtaEvent ctaEvent = new CtaEvent(bundle, null, "xma_action_open_shared_album_media_tray");
                    ServiceLocator7.load(sharedAlbumXmaAddYoursCtaHandler.loggerDependency);
                    SharedAlbumLogger.log(sharedAlbumXmaAddYoursCtaHandler.session, threadKey14, "click", "button_add", Long.parseLong(targetId));
                    Executor executor = SharedHelpers.getExecutor(sharedAlbumXmaAddYoursCtaHandler.uiExecutor);
                    Runnable runnable = new SharedAlbumAddRunnable(view, ctaEvent, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_poll_details_planning_actions_button") && CtaHandlerLoader.ensurePollDetailsPlanningHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.communitymessaging.polls.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation", "invoke");
                    sectionOpen = true;
                    PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsCtaHandlerImplementation = ctaHandlerLoader.pollDetailsPlanningActionsCtaHandler;
                    // Nothing happens without a listener. The poll id may be null and is then
                    // stored as null in the extras.
                    if (actionListener != null) {
                        CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_poll_details_planning_actions_menu");
                        String pollId = null;
                        if (modelMarker != null) {
                            pollId = getTargetId(modelMarker);
                        }
                        ctaEvent.extras.putString("extra_polling_details_planning_actions_menu_poll_id", pollId);
                        // The menu event is posted to the UI executor before the analytics event
                        // is built.
                        SharedHelpers.getExecutor(pollDetailsPlanningActionsCtaHandlerImplementation.uiExecutor)
                                .execute(new PollMenuRunnable(view, ctaEvent, actionListener));
                        PollLogger pollLogger = (PollLogger) ServiceLocator7.get(pollDetailsPlanningActionsCtaHandlerImplementation.pollLogger);
                        FbUserSession session = pollDetailsPlanningActionsCtaHandlerImplementation.session;
                        ThreadKey threadKey15 = message.threadKey;
                        AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).newEvent(EventStrings.get(2773));
                        if (event.isSampled()) {
                            ParamBag pollParams = new EventParams(0);
                            // A missing thread key is logged with thread id "-1".
                            pollParams.putString("thread_id", PollLogger.formatThreadId(pollLogger,
                                    threadKey15 != null ? ThreadKeyUtils.getThreadIdString(threadKey15) : "-1"));
                            pollParams.put(ThreadTypes.of(threadKey15), "thread_type");
                            // The poll id is added to the poll params only when present.
                            if (pollId != null) {
                                pollParams.putString(KeyStrings.get(43), pollId);
                            }
                            event.addObject(pollParams, "poll");
                            event.log();
                        }
                    }
                } else if (ctaType.equals("xma_unjoined_broadcast_channel") && CtaHandlerLoader.isChannelsJoinToInteractEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.publicchats.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler", "invoke");
                    sectionOpen = true;
                    // The channels handler receives the xmaEnvironment and the threadKey argument,
                    // not message.threadKey.
                    ctaHandlerLoader.channelsJoinToInteractCtaHandler.handle(view, fbUserSession, xmaEnvironment, threadKey, actionListener);
                } else if (ctaType.equals("xma_memu_onboarding") && CtaHandlerLoader.ensureMEmuOnboardingHandler(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.aibot.xma.memu.MEmuOnboardingCtaHandler", "invoke");
                    sectionOpen = true;
                    MEmuOnboardingCtaHandler mEmuOnboardingCtaHandler = ctaHandlerLoader.memuOnboardingHandler;
                    // GlobalInjector.ensure runs before the session is read.
                    GlobalInjector.ensure(83870);
                    FbUserSession session = mEmuOnboardingCtaHandler.session;
                    ThreadKey threadKey16 = message.threadKey;
                    // The click is logged with the thread key string, or an empty string without a
                    // key.
                    MemuOnboardingLogger.logClick(session, threadKey16, threadKey16 != null ? MessagingUtils.getThreadKeyString(threadKey16) : "");
                    Executor executor = SharedHelpers.getExecutor(mEmuOnboardingCtaHandler.uiExecutor);
                    // The runnable gets the listener as it is and runs on the handler's UI
                    // executor.
                    Runnable runnable = new MemuOnboardingRunnable(view, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_crm_opt_in") && CtaHandlerLoader.isCreatorCrmOptInAvailable(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.creatormessaging.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler", "invoke");
                    sectionOpen = true;
                    CreatorCrmOptInLegacyCtaHandler creatorCrmOptInLegacyCtaHandler = ctaHandlerLoader.creatorCrmOptInCtaHandler;
                    // CRM opt-in needs a model, the threadKey argument, and both title and
                    // subtitle; any missing piece ends the branch silently.
                    if (modelMarker != null && threadKey != null) {
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String titleText = fields.getCachedNullableString(-673417101);
                        if (titleText != null) {
                            String subtitleText = fields.getCachedNullableString(-1690722221);
                            if (subtitleText != null) {
                                long threadId = threadKey.getCanonicalId();
                                String ctaId = MessagingUtils.getCtaId(fields);
                                // A null or non-numeric CTA id becomes null; the canonical thread
                                // id is passed as both the first and last argument of optIn.
                                Long ctaIdValue = ctaId != null ? LongParser.toLongOrNull(ctaId) : null;
                                ((CrmOptInMutator) ContextServiceLocator.get(creatorCrmOptInLegacyCtaHandler.session, 66268))
                                        .optIn(threadId, ctaIdValue, titleText, subtitleText, threadId);
                            }
                        }
                    }
                }
            } finally {
                try {
                    // Only a branch that set sectionOpen has its section ended and its log scope
                    // popped; the section end also requires tag 4 to be tracing.
                    if (sectionOpen) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        Logs.popScope(2);
                    }
                } finally {
                    // The nested finally makes traceSession.end run even if ending the section or
                    // popping the scope throws.
                    traceSession.end();
                }
            }
        } catch (Throwable t) {
            // The result of rethrowUnchecked is thrown, so checked and unchecked throwables both
            // leave this method without a throws clause.
            throw rethrowUnchecked(t);
        }
    }

    /*
     * Handles two call-to-action taps on messaging attachments: opening a payment receipt in a dialog,
     * and changing an appointment's status. The appointment path reads a JSON payload from the model
     * and checks that it has page_id and calendar_event_id. A caller-supplied AtomicBoolean then gates
     * entry, an analytics click event is logged, and a GraphQL mutation is submitted whose result goes
     * to a callback. A missing or invalid payload only produces log warnings.
     */
    /**
     * The payload is appended as-is to the receipt URI, so payload "123" gives product_id=123; the
     * launch uses the unknown onboarding entry point.
     */
    public static void openPaymentReceipt(View view, FbUserSession fbUserSession, DialogLauncher3 dialogLauncher, Message message, String payload) {
        // The receipt dialog is launched with the view's context and the given launcher, and the
        // payload is appended without any check or encoding.
        Context context = view.getContext();
        Checks.checkNotNull(context);
        dialogLauncher.launch(context, UriParser.parse(Strings2.concatStrings("fb-messenger://payments/receipt?product_id=", payload)), fbUserSession, message, EntryPoint7.UNKNOWN);
    }

    /**
     * Shared by the approve, decline and cancel branches of handleCta with status BOOKED, DECLINED
     * or CANCELLED and each handler's own flag, so the three actions keep separate guards.
     */
    public static final void updateAppointmentStatus(FbUserSession user, ModelMarker modelMarker, String status, String tag, AtomicBoolean atomicBoolean) {
        Checks.checkValid(user, 0);
        Checks.requireNonNull(atomicBoolean);
        // A null modelMarker leaves the payload null, which goes straight to the final warning.
        String payloadJson = modelMarker != null ? AnimationUtils2.extractPayload((GraphQlTree) modelMarker) : null;
        // Parse and validation failures fall through to the "no payload" log below
        noPayload: {
            // An empty payload string counts the same as a null one.
            if (payloadJson != null && payloadJson.length() != 0) {
                String pageId;
                String calendarEventId;
                try {
                    JSONObject jsonObject = CoroutineUtils.parseJson(payloadJson);
                    pageId = jsonObject.optString("page_id");
                    calendarEventId = jsonObject.optString("calendar_event_id");
                    // optString returns an empty string for an absent key, so a missing field also
                    // fails this length check.
                    if (AnimationUtils2.checkedLength(pageId) == 0 || AnimationUtils2.checkedLength(calendarEventId) == 0) {
                        Logger4.warn("BizAI1PAppointmentCtaPayload", "Appointment CTA blob is missing page_id or calendar_event_id");
                        // Jumping out of the labeled block reaches the final warning, so a bad
                        // payload logs both this specific message and the generic one.
                        break noPayload;
                    }
                } catch (Exception e) {
                    Logger4.error("BizAI1PAppointmentCtaPayload", "Could not parse appointment CTA blob", e);
                    break noPayload;
                }
                // compareAndSet succeeds only when the flag is false and sets it to true
                // atomically. If the flag is already set, the method returns without logging or
                // sending a request.
                if (atomicBoolean.compareAndSet(false, true)) {
                    ServiceLocator5.markEvent(83710);
                    // The dispatcher wraps the same flag, so the callback it is given can reach
                    // the flag after the mutation completes.
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(atomicBoolean, 19);
                    // When parseLong yields null, only the analytics event is skipped; the
                    // mutation still sends pageId as a string.
                    Long pageIdValue = LongParser.parseLong(pageId);
                    if (pageIdValue != null) {
                        HoneyAnalyticsEvent honeyAnalyticsEvent = ThreadViewHelper.createViewHolderBinding(AnalyticsLoggerProvider.getMessengerConfig(user).createEvent("bm_gen_ai_business_event"), 19);
                        if (AnalyticsEvent2.isLoggable(honeyAnalyticsEvent)) {
                            honeyAnalyticsEvent.putString("event", "click_1p_appointment_card");
                            honeyAnalyticsEvent.putLong("page_id", pageIdValue);
                            // extra_info holds the appointment id, the encoded status as the
                            // action, and a fixed android emitter.
                            honeyAnalyticsEvent.delegate.putJsonNullable("extra_info", MapHelpers.mapOf("appointment_id", calendarEventId, Pair2.create("action", ActionEncoder.encode(status)), Pair2.create("emitter", "android")));
                            honeyAnalyticsEvent.send();
                        }
                    }
                    GraphQlQueryParamSet graphQlQueryParamSetNewQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    // The mutation input carries the calendar event id, the page id as a string,
                    // and the status.
                    graphQlQueryParamSetNewQueryParamSet.put(new GraphQlInputBuilder(calendarEventId, pageId, status, 129), "input");
                    GraphQlRequest graphQlRequestCreateRequest = GraphQlRequestFactory.createRequest(graphQlQueryParamSetNewQueryParamSet, new GraphQlRequestDescriptor(NestedModel054.class, "BizAI1PAppointmentStatusMutation", (String) null, (String) null, "fbandroid", -203512020, 0, 2816562191L, 2816562191L, false, true));
                    // The query executor is taken from the user session passed in.
                    GraphQlQueryExecutor queryExecutor = AtomicFlags.getExecutor(user);
                    DirectExecutor directExecutor6 = DirectExecutor.INSTANCE;
                    // With the direct executor, the callback runs on whichever thread completes
                    // the future.
                    SettableFuture settableFutureSubmitWithExecutor = GraphQlFutureHelper.submitWithExecutor(queryExecutor, graphQlRequestCreateRequest, directExecutor6);
                    // The callback gets the status and the dispatcher that holds the shared flag.
                    Futures2.addCallback(new AppointmentStatusCallback(status, lambdaDispatcher, 0), settableFutureSubmitWithExecutor, directExecutor6);
                    return;
                }
                // This return is reached when another update already holds the flag.
                return;
            }
        }
        // The tag is the caller's handler name, so each action logs this warning under its own
        // tag.
        Logger4.warn(tag, "No appointment payload on the CTA; not updating status");
    }

    /*
     * Routes a tapped XMA call-to-action to the code for its type, and hands it on to handleXmaClick
     * when no branch claims it. handleCta opens one trace span, then tests ctaType against a fixed
     * chain of string constants, each paired with a CtaHandlerLoader gate. It runs the first branch
     * whose string and gate both match, and that branch closes its trace step in its own finally
     * block. Branches read ids, URLs and payloads from the cached model or the message, then open
     * screens, send mailbox or GraphQL requests, log analytics events, or forward events to the touch
     * listener. shouldIntercept runs a separate gated check that can claim a tap before it is handled.
     */

    /**
     * Holds no state besides dependencies. Every call reads the loader again, so each branch uses the
     * handler instances the loader holds at the time of the tap.
     */
    /**
     * Supplies the CtaHandlerLoader. Both public methods read its loader field first and take the
     * tracer and every per-type handler instance from it.
     */
    public final XmaSessionHolder dependencies;

    /**
     * Handles one tap. Only one branch ever runs, because the chain is an if/else-if on ctaType. A
     * type whose gate returns false falls through to the later tests and, if none match, to
     * delegation. A null ctaType throws NullPointerException at the first equals call; the outer
     * finally still ends the span, because delegated is still false. model, dae, source, xmaItem
     * and ackListener may be null, and each branch either skips or throws on that as noted below.
     */
    public void handleCta(
            View view,
            FbUserSession session,
            ModelMarker model,
            Message message,
            ThreadSettings threadSettings,
            ThreadKey key,
            ViewTouchListener2 dae,
            XmaMessageSource source,
            AckListener ackListener,
            XmaItem xmaItem,
            String ctaType,
            String ctaValue) {
        CtaHandlerLoader loader = dependencies.loader;
        // Counts branches entered. At most one branch increments it, so on the delegated path it
        // is still 0 when handleXmaClick receives it.
        AtomicInteger counter = CoroutineUtils.newCounter();
        // The tracer is taken from the loader, and the same instance goes to handleXmaClick on the
        // delegated path.
        PluginTracer tracer = loader.tracer;
        // The span opened here is ended in the outer finally, except on the delegated path, where
        // the tracer itself is passed on with the span open.
        tracer.startScopedSpan("messaging.xma.template.cta.GenericXmaCtaHandlerSpec", "invoke");
        // CTA types not handled here are passed on with the span still open.
        boolean delegated = false;
        try {
            // Each test checks the string before the gate, so a gate method runs only when its own
            // type matches.
            if (ctaType.equals("rtc_call_summary")
                    && CtaHandlerLoader.isRtcCallSummaryEnabled(loader)) {
                // The increment comes before the step, so the count records that a branch was
                // entered even if its body then throws.
                counter.getAndIncrement();
                tracer.step("messaging.business.bizrtc.xmactas.callsummary.RtcCallSummaryCtaHandler", "invoke");
                try {
                    // This branch takes the session from SessionHolder2, not from the session
                    // argument. It uses that session's userId as the page id that is logged and
                    // sent to the screen.
                    FbUserSession userSession = AppContext2.getSession();
                    LazyService garvoriaService = ColorSchemeProvider2.of(115933);
                    LazyService threadCallSupport = ColorSchemeProvider2.of(147744);
                    // The cast means a session that is not an FbUserSessionImpl throws
                    // ClassCastException here, before the payload is read.
                    String pageId = ((FbUserSessionImpl) userSession).userId;
                    String json;
                    if (model != null) {
                        // The payload is read through getCachedSerializedPayload, not getPayload.
                        json = getCachedSerializedPayload(model);
                    } else {
                        json = null;
                    }
                    // A missing payload is parsed as "{}", which gives an empty map, so the
                    // containsKey test below fails and the branch does nothing. Gson returns null
                    // for a JSON null literal, and the next check replaces that with an empty map,
                    // so later lookups never run on null.
                    Map javaMap = (Map) new Gson().fromJson(json == null ? "{}" : json, new MapTypeToken().type);
                    if (javaMap == null) {
                        javaMap = MapFactory2.newMap();
                    }
                    // The start-time key name comes from StringTable12 and serves both to read the
                    // payload and as a key in defaults.
                    String startTimeKey = StringTable12.lookupString(1700);
                    // The value under startTimeKey is used only when Gson produced a Double for
                    // it. A missing key or any other value type skips the analytics event and the
                    // screen launch.
                    if (javaMap.containsKey(startTimeKey)) {
                        Object startTimeObj = javaMap.get(startTimeKey);
                        if (startTimeObj instanceof Double) {
                            Number startTime = (Double) startTimeObj;
                            if (startTime != null) {
                                double rtcStartTimeSeconds = startTime.doubleValue();
                                threadCallSupport.get();
                                Set summaryKeys = RtcCallSummaryConfig.KEYS;
                                // The see-details click is logged, when sampled, before the screen
                                // request is built. A failure while building or executing the
                                // request therefore does not prevent the log.
                                AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(userSession)
                                        .newEvent("rtc_summary_see_details_click");
                                if (event.isSampled()) {
                                    event.withString("page_id", pageId);
                                    event.log();
                                }
                                garvoriaService.get();
                                // The context comes from the tapped view through ProviderFactory.
                                // The same context is used for the launcher,
                                // GarvoriaInitializer.initialize and execute.
                                Context context = view.getContext();

                                // defaults pairs the page id with the start value cast to long, so
                                // a parsed 1712.9 is stored as 1712L. The two other entries carry
                                // null values.
                                Map defaults = MapFactory2.mapOf(
                                        Pair2.of(StringPool.get(172), null),
                                        Pair2.of(ConstantPool.get(114), pageId),
                                        Pair2.of(startTimeKey, (long) rtcStartTimeSeconds),
                                        Pair2.of("user_id", null));

                                LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                                Boolean isValid = true;
                                // A negative result from compareMaps throws the missing-params
                                // error before any launcher is created.
                                if (AnimationUtils2.compareMaps(params, defaults) < 0) {
                                    throw MessagingHelpers2.missingParamsError();
                                }
                                // Each entry of params is put into wrappedParams through
                                // CallParamFormatter, and LinkedHashMap keeps insertion order.
                                // paramsCopy keeps the unformatted values, and both maps go into
                                // the request.
                                LinkedHashMap wrappedParams = CoroutineUtils.newLinkedHashMap();
                                Iterator it = CollectionFactory.iteratorOf(params);
                                while (it.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(it);
                                    StateUtils.putEntry(entry.getKey(), wrappedParams, entry, CallParamFormatter.instance);
                                }
                                Map paramsCopy = MapFactory2.copyOf(params);

                                // The request names a fixed screen query and carries both
                                // parameter maps. The numeric arguments are passed through as they
                                // stand.
                                GarvoriaScreenRequest screenRequest =
                                        new GarvoriaScreenRequest(
                                                isValid,
                                                null,
                                                "com.garvoria.www.screen_query.RTCCallSummarizationScreenQuery",
                                                null,
                                                null,
                                                paramsCopy,
                                                wrappedParams,
                                                719983200,
                                                0L,
                                                true);
                                // The launcher is created for this context and GarvoriaInitializer
                                // runs on it; both steps come before execute uses them.
                                GarvoriaLauncher launcher = GarvoriaRenderer.instance.createLauncher(context, null, true);
                                GarvoriaInitializer.initialize(context);
                                IdProvider2[] modifiers = new IdProvider2[1];
                                // A single surface modifier is built. Arrays.copyOf with length 1
                                // hands execute a one-element copy of this array.
                                modifiers[0] = new GarvoriaSurfaceModifier(
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        32);
                                screenRequest.execute(context, launcher, Arrays.copyOf(modifiers, 1));
                            }
                        }
                    }
                } finally {
                    // Every branch closes its step this way. The Systrace section ends only while
                    // tracing with tag 4 is active, and because this sits in finally it runs on a
                    // normal end, an early return or a thrown exception alike.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    // closeScope(2) runs even when Systrace is off, so the scope is closed on
                    // every path out of the branch.
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_feedback_send")
                    && CtaHandlerLoader.ensureCustomerFeedbackHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.business.customerfeedback.implementations.ctahandler.MsysCustomerFeedbackCTAHandler",
                        "invoke");
                try {
                    // The handler instance is read from the loader after its gate has run.
                    MsysCustomerFeedbackCTAHandler handler = loader.msysCustomerFeedbackCtaHandler;
                    // The session argument must be present here, because the mailbox is looked up
                    // from it. This branch uses no other session.
                    Checks.assertNotNull(session);
                    // The mailbox is fetched before the model check, so a null model still
                    // performs the lookup but submits nothing.
                    Mailbox mailbox = MailboxHelpers.getMailbox(session);
                    FeedbackMailboxApi mailboxApi = new FeedbackMailboxApi(mailbox);
                    if (model != null) {
                        // The feedback value is read from the cached model as an int field and
                        // widened to long for the submit task.
                        long feedbackValue = ((CachedStringModel) model).getIntValue(-1350568534);
                        // The callback is bound to the future before dispatch, so the submit
                        // task's result is routed to FeedbackResultCallback. The callback carries
                        // the view, the handler and the model it needs.
                        FeedbackResultCallback callback = new FeedbackResultCallback(0, view, handler, model);
                        MailboxApiHandle apiHandle = CoroutineUtils.getApiHandle(mailboxApi, 0);
                        MailboxFutureImpl future = CancellableTask.createWithCallback(apiHandle, callback);
                        // The submit task gets the feedback value, the API and the same future
                        // that carries the callback.
                        RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle,
                                new FeedbackSubmitTask(1, feedbackValue, mailboxApi, future), false);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_customer_information")
                    && CtaHandlerLoader.ensureCustomerInformationHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.business.customerinformation.implementations.ctahandler.CustomerInformationXmaCtaHandler",
                        "invoke");
                try {
                    CustomerInformationXmaCtaHandler handler = loader.customerInformationXmaCtaHandler;
                    String formId;
                    // A null model or a missing form id field gives an empty string. The bottom
                    // sheet still opens, and the logged form_id is then empty.
                    if (model == null || (formId = ((CachedStringModel) model)
                            .getCachedNullableString(-673417101)) == null) {
                        formId = "";
                    }
                    // The screen name comes from StringTable12, and form_id is the only parameter
                    // put on the builder.
                    String screenName = StringTable12.lookupString(1155);
                    // The builder takes the screen name, and build produces the params the
                    // coordinator opens.
                    ParamBuilder paramBuilder = new ParamBuilder(screenName);
                    paramBuilder.put("form_id", formId);
                    GarvoriaScreenParams screenParams = paramBuilder.build();
                    ((BottomSheetCoordinator) ServiceLocator7.resolve(handler.coordinatorProvider))
                            .open(view.getContext(), screenParams);
                    // The event name comes from StringResources. The event is logged only when
                    // sampled, and only after the sheet has been asked to open.
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(handler.userSession)
                            .newEvent(StringResources.getString(629));
                    if (event.isSampled()) {
                        ThreadKey threadKey = message.threadKey;
                        // With no thread key, both ids fall back to 0L. Otherwise consumer_id is
                        // the key's second user id, and the long value added through AtomicFlags
                        // is its first user id.
                        long consumerId = threadKey != null ? threadKey.secondUserId : 0L;
                        AtomicFlags.addLongValue(event, threadKey != null ? threadKey.firstUserId : 0L);
                        event.withLong("consumer_id", consumerId);
                        // event_type is fixed to xma_click, and form_id repeats the value sent to
                        // the sheet.
                        event.withString("event_type", "xma_click");
                        event.withString("form_id", formId);
                        event.log();
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_view_event")
                    && CtaHandlerLoader.isLegacyViewEventAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.events.xma.xmactas.vieweventctahandler.LegacyViewEventCtaHandlerImplementation",
                        "invoke");
                try {
                    // The handler supplies the context and session used for the launch below.
                    LegacyViewEventCtaHandlerImplementation legacyViewEventCtaHandler = loader.legacyViewEventCtaHandler;
                    MessageAttachmentSource attachmentSource = message.attachmentSource;
                    GraphTree graphTree;
                    TreeSection section;
                    CachedStringModel tree;
                    String actionUrl;
                    // The URL in the message attachment tree takes priority. Every link of that
                    // chain is null-checked, and the CTA model's field under the same key is read
                    // only when a link or the URL itself is missing.
                    if (attachmentSource == null || (graphTree = attachmentSource.getGraphTree()) == null
                            || (section = graphTree.getSection()) == null
                            || (tree = section.getTree()) == null
                            || (actionUrl = tree.getCachedNullableString(1852205030)) == null) {
                        // Fall back to the URL carried by the CTA itself
                        actionUrl = model != null
                                ? ((CachedStringModel) model).getCachedNullableString(1852205030)
                                : null;
                    }
                    // When neither source yields a URL, the branch ends with a warning and
                    // launches nothing.
                    if (actionUrl == null) {
                        Logger4.warn("LegacyViewEventCtaHandlerImplementation", "actionURL is absent");
                    } else {
                        // The launch uses the handler's own context and session, not the view's
                        // context or the session argument.
                        DialogLauncher3 launcher = (DialogLauncher3) ServiceLocator6.getService(147888);
                        FbUserSession userSession = legacyViewEventCtaHandler.session;
                        launcher.launch(
                                legacyViewEventCtaHandler.context,
                                UriParser.parse(actionUrl),
                                userSession,
                                message,
                                EntryPoint7.MESSAGE);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_view_messenger_community_event")
                    && CtaHandlerLoader.ensureViewCommunityEventHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.communitymessaging.mccoreevents.xmactas.viewmceventctahandler.ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl",
                        "invoke");
                try {
                    ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl xmaViewEventCtaHandler =
                            loader.viewCommunityEventCtaHandler;
                    MessageAttachmentSource attachmentSource = message.attachmentSource;
                    GraphTree graphTree = attachmentSource != null ? attachmentSource.getGraphTree() : null;
                    TreeSection treeSection = graphTree != null ? graphTree.getSection() : null;
                    CachedStringModel tree = treeSection != null ? treeSection.getTree() : null;
                    // The event id is the attachment tree's id field parsed by parseLongOrNull.
                    // When the tree, the id or the parsed number is missing, the branch only logs
                    // a warning.
                    String targetId = tree != null ? ResultWrapper.getIdField(tree) : null;
                    Number targetNumber = targetId != null ? LongParser.parseLongOrNull(targetId) : null;
                    // For example, a tree id of "123" is parsed and launched as event 123L with
                    // NavigationEventType.EVENT_XMA.
                    if (targetNumber != null) {
                        // The launcher is looked up only after an event id has parsed.
                        CommunityEventLauncher launcher = (CommunityEventLauncher) ServiceLocator6.getService(83398);
                        Context context = xmaViewEventCtaHandler.context;
                        long eventId = targetNumber.longValue();
                        launcher.launch(context, NavigationEventType.EVENT_XMA, eventId, false);
                    } else {
                        Logger4.warn("ViewMessengerCommunityEventOrcaXmaCtaHandlerImpl",
                                "CTA1 target_id is missing valid event id");
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("contact_sharing_message")
                    && CtaHandlerLoader.isShareContactMessageAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.graph.sharecontact.xmactahandler.messagectahandler.ShareContactMessageCtaHandler",
                        "invoke");
                try {
                    ShareContactMessageCtaHandler handler = loader.shareContactMessageCtaHandler;
                    // The entity id is logged even when it is null, before the model has been
                    // checked.
                    String contactEntityId = model != null ? getTargetId(model) : null;
                    LazyService logger = handler.loggerHolder.logger;
                    ContactShareLogger contactShareLogger = (ContactShareLogger) logger.get();
                    FbUserSession userSession = handler.userSession;
                    // Three log calls run in the order event, action, step, before the model id is
                    // checked.
                    contactShareLogger.logEvent("contact_share_message", contactEntityId);
                    ((ContactShareLogger) logger.get()).logAction("cta_clicked", SharedStrings.get(88));
                    ((ContactShareLogger) logger.get()).logStep("contact_share_cta_message_on_enter", null);
                    if (model != null) {
                        CachedStringModel contactModel = (CachedStringModel) model;
                        String contactId = ResultWrapper.getIdField(contactModel);
                        if (contactId != null) {
                            ContactShareLauncher launcher =
                                    (ContactShareLauncher) ServiceLocator7.resolve(handler.launcherProvider);
                            // The contact id is parsed into a UserKey, and the share call gets the
                            // handler's session and origin.
                            UserKey userKey = ProviderFactory.parseUserKey(contactId);
                            String contactName = ResultWrapper.getNameField(contactModel);
                            launcher.share(userSession, handler.origin, userKey, contactName);
                            // Returning here skips the failure logging below. The inner and outer
                            // finally blocks still run, so the step and the span are both ended
                            // and delegation is never reached.
                            return;
                        }
                    }
                    // Reached only when the model is null or has no id field.
                    LazyService failureLogger = handler.loggerHolder.logger;
                    ((ContactShareLogger) failureLogger.get()).logError("contact_share_message",
                            "Invalid model target id");
                    ((ContactShareLogger) failureLogger.get()).logStep("contact_share_cta_message_failed", null);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("contact_sharing_profile")
                    && CtaHandlerLoader.isShareContactViewProfileAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.graph.sharecontact.xmactahandler.viewprofilectahandler.ShareContactViewProfileCtaHandler",
                        "invoke");
                try {
                    ShareContactViewProfileCtaHandler handler = loader.shareContactViewProfileCtaHandler;
                    // Unlike the message variant, this branch logs nothing when the model or its
                    // id is missing.
                    if (model != null) {
                        CachedStringModel contactModel = (CachedStringModel) model;
                        String contactId = ResultWrapper.getIdField(contactModel);
                        if (contactId != null) {
                            LazyService logger = handler.loggerHolder.logger;
                            ContactShareLogger contactShareLogger = (ContactShareLogger) logger.get();
                            FbUserSession userSession = handler.userSession;
                            // Here logging starts only after the id is known to be present, in the
                            // order event, step, then action.
                            contactShareLogger.logEvent("contact_share_view_profile", contactId);
                            ((ContactShareLogger) logger.get()).logStep("contact_share_cta_profile_on_enter", null);
                            ((ContactShareLogger) logger.get()).logAction("cta_clicked", StringResources.getString(123));
                            ContactShareLauncher launcher =
                                    (ContactShareLauncher) ServiceLocator7.resolve(handler.launcherProvider);
                            // The user key is parsed from the contact id, and the share call takes
                            // the same arguments as in the message variant.
                            UserKey userKey = ProviderFactory.parseUserKey(contactId);
                            String contactName = ResultWrapper.getNameField(contactModel);
                            launcher.share(userSession, handler.origin, userKey, contactName);
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_live_location_sharing")
                    && CtaHandlerLoader.isLocationSharingEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.livelocation.core.xmactahandler.LocationSharingCtaHandler", "invoke");
                try {
                    // The handler is handed to the task along with the listener.
                    LocationSharingCtaHandler handler = loader.locationSharingHandler;
                    // The session argument must be non-null; it is handed to the task together
                    // with the attachment graph tree. The tree is null when the message has no
                    // attachment source.
                    Checks.verifyNotNull(session);
                    // The task needs dae, so a null listener is reported against
                    // LocationSharingCtaHandler and nothing is launched.
                    if (dae == null) {
                        Logger4.report(LocationSharingCtaHandler.class,
                                "XMACallback cannot be null to view live location");
                    } else {
                        MessageAttachmentSource attachmentSource = message.attachmentSource;
                        GraphTree graphTree = attachmentSource != null ? attachmentSource.getGraphTree() : null;
                        // The view task is launched on the dispatcher returned by
                        // getMainDispatcher. It carries the view, the session, the tree, the
                        // handler and dae.
                        DispatcherHandle dispatcher = DispatcherProvider.getMainDispatcher();
                        CoroutineLauncher.launch(new LiveLocationViewTask(view, session, graphTree, handler,
                                dae, null, 0), dispatcher);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("marketplace_xma_call_function")
                    && CtaHandlerLoader.isMarketplaceCallFunctionEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.marketplace.xma.callfunction.MarketplaceXmaCallFunctionHandler", "invoke");
                try {
                    MarketplaceXmaCallFunctionHandler marketplaceXmaCallFunctionHandler =
                            loader.marketplaceCallFunctionHandler;
                    if (model != null) {
                        // The serialized payload selects which impression, if any, is logged.
                        String payload = getCachedSerializedPayload(model);
                        // The null check is needed because a switch on a null String throws
                        // NullPointerException. Payloads other than the three cases log no
                        // impression.
                        if (payload != null) {
                            switch (payload) {
                                case "CALLING_REQUEST_V2_ALLOW_CALLS_CTA":
                                    ErrorLogger5.log(
                                            ImpressionEvent2.MARKETPLACE_ALLOW_CALLING_V2_XMA_CLICK,
                                            marketplaceXmaCallFunctionHandler.userSession,
                                            null,
                                            null);
                                    break;
                                case "CALLING_REQUEST_ALLOW_CALLS_CTA":
                                    ErrorLogger5.log(
                                            ImpressionEvent2.MARKETPLACE_ALLOW_CALLING_XMA_CLICK,
                                            marketplaceXmaCallFunctionHandler.userSession,
                                            null,
                                            null);
                                    break;
                                case "CALLING_REQUEST_DONT_ALLOW_CALLS_CTA":
                                    ErrorLogger5.log(
                                            ImpressionEvent2.MARKETPLACE_DONT_ALLOW_CALLING_XMA_CLICK,
                                            marketplaceXmaCallFunctionHandler.userSession,
                                            null,
                                            null);
                                    break;
                            }
                        }
                    }
                    // The status update runs whatever the payload was. It needs the sender id, the
                    // thread key, and the model's field, id and name all present; if any one is
                    // missing, it is skipped without a log.
                    String senderId = message.senderId;
                    if (senderId != null && model != null) {
                        ThreadKey threadKey = message.threadKey;
                        if (threadKey != null) {
                            GraphQlTree tree = (CachedStringModel) model;
                            String eventDetail = tree.getCachedNullableString(-673417101);
                            if (eventDetail != null) {
                                String targetId = tree.getIdField();
                                if (targetId != null) {
                                    // Long.parseLong throws NumberFormatException for a
                                    // non-numeric id such as "12a". The exception leaves handleCta
                                    // after both finally blocks have run.
                                    long targetIdLong = Long.parseLong(targetId);
                                    String targetName = tree.getNameField();
                                    if (targetName != null) {
                                        MarketplaceMailboxApi mailboxApi = marketplaceXmaCallFunctionHandler.mailboxApi;
                                        // The update carries the thread key's canonical id, not
                                        // the key itself.
                                        long canonicalId = threadKey.getCanonicalId();
                                        MailboxApiHandle apiHandle = mailboxApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
                                        // No callback is attached to this future, so nothing in
                                        // this method observes the result of the update.
                                        MailboxFutureImpl future = CancellableTask.create(apiHandle);
                                        RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle,
                                                new CallStatusUpdateTask(mailboxApi, future, senderId,
                                                        eventDetail, targetName, canonicalId, targetIdLong),
                                                false);
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_montage_share")
                    && CtaHandlerLoader.isMontageCtaEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.montage.core.cta.MontageXmaCtaHandler", "invoke");
                try {
                    MontageXmaCtaHandler montageXmaCtaHandler = loader.montageCtaHandler;
                    // Here the context comes straight from view.getContext, not through
                    // ProviderFactory.
                    Context context = view.getContext();
                    if (model != null) {
                        String targetId = getTargetId(model);
                        if (targetId != null) {
                            // A target id of "555" becomes montage id 555L, placed alone in the
                            // middle list; the first and last lists stay empty. A non-numeric id
                            // throws NumberFormatException before anything is shared.
                            long montageId = Long.parseLong(targetId);
                            // The sharer comes from a lazy holder on the handler.
                            MontageSharer sharer = (MontageSharer) montageXmaCtaHandler.sharerLazy.getValue();
                            ImmutableList firstList = ImmutableList.of();
                            ImmutableList idList = ImmutableList.of(Long.valueOf(montageId));
                            ImmutableList lastList = ImmutableList.of();
                            // ensureOpen runs on the handler's service provider before share is
                            // called.
                            ServiceLocator7.ensureOpen(montageXmaCtaHandler.serviceProvider);
                            // share receives a MontageShareListener built with the view's context
                            // and code 4, the three lists, and the value 1 as it stands.
                            sharer.share(new MontageShareListener(context, montageXmaCtaHandler, 4), firstList,
                                    idList, lastList, 1);
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_moment_added_view")
                    && CtaHandlerLoader.isMomentAddedEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.photobucket.momentadded.impl.MomentAddedLegacyCtaHandler", "invoke");
                try {
                    MomentAddedLegacyCtaHandler momentAddedLegacyCtaHandler = loader.momentAddedLegacyCtaHandler;
                    if (model != null) {
                        // The link is read from a model field. For example, a link whose query has
                        // moment_id=9 and source_thread_fbid=0 opens moment "9" with a null source
                        // thread.
                        String momentLink = ((CachedStringModel) model).getCachedNullableString(-1190436537);
                        if (momentLink != null) {
                            Uri link = Uri.parse(momentLink);
                            // Uri.getQueryParameter throws UnsupportedOperationException on opaque
                            // URIs, so only hierarchical links are read.
                            if (link != null && link.isHierarchical()) {
                                String momentId = link.getQueryParameter("moment_id");
                                // An absent or empty moment_id ends the branch with no action.
                                if (momentId != null && momentId.length() > 0) {
                                    String sourceThreadFbid = link.getQueryParameter("source_thread_fbid");
                                    Long sourceThreadId;
                                    // A source thread id that is absent, that parseLongOrNull
                                    // cannot parse, or that equals 0 is passed on as null.
                                    if (sourceThreadFbid == null
                                            || (sourceThreadId = LongParser.parseLongOrNull(sourceThreadFbid)) == null
                                            || sourceThreadId.longValue() == 0L) {
                                        sourceThreadId = null;
                                    }
                                    // Opening is also gated on ResultWrapper5.isEnabled for the
                                    // handler's context. When that returns false, the tap does
                                    // nothing.
                                    if (ResultWrapper5.isEnabled(momentAddedLegacyCtaHandler.context)) {
                                        ((MomentViewLauncher) ServiceLocator7
                                                .resolve(momentAddedLegacyCtaHandler.momentProvider))
                                                .open(view, sourceThreadId, momentId, null, 6L);
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_poll_details_button")
                    && CtaHandlerLoader.isPollingXmaButtonCtaEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.polling.core.xmabuttoncta.PollingXmaButtonCtaHandler", "invoke");
                try {
                    PollingXmaButtonCtaHandler pollingXmaButtonCtaHandler = loader.pollingXmaButtonCtaHandler;
                    if (model != null) {
                        String pollIdentifier = getTargetId(model);
                        if (pollIdentifier != null) {
                            ThreadKey threadKey = message.threadKey;
                            // Both a thread key and dae are required. Without either one, the
                            // button tap does nothing at all, not even the PollActionHandler call.
                            if (threadKey != null && dae != null) {
                                CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_polling_details");
                                XmaAttachmentModel attachment;
                                GraphQlTree attachmentTree;
                                String sponsoredMessageId;
                                // The sponsored message id comes from the source attachment tree
                                // when source, attachment and tree are all present. Otherwise it
                                // is null.
                                if (source != null && (attachment = source.attachment) != null
                                        && (attachmentTree = attachment.getTree()) != null) {
                                    sponsoredMessageId = attachmentTree.getCachedNullableString(1015015152);
                                } else {
                                    sponsoredMessageId = null;
                                }
                                // POLL_XMA_VOTE_BUTTON goes into the polling input params and is
                                // also passed to PollActionHandler.
                                PollType pollType = PollType.POLL_XMA_VOTE_BUTTON;
                                ExtensionParams params = ThreadSettingsPromptParams.create(
                                        new PollingInputParams(
                                                pollType,
                                                threadKey,
                                                null,
                                                pollIdentifier,
                                                sponsoredMessageId,
                                                false),
                                        ThreadSettingsPollParams.defaultParams,
                                        threadKey);
                                // The params travel in the CtaEvent bundle, so whatever receives
                                // the event through dae gets them with it.
                                ctaEvent.bundle.putParcelable("extra_polling_extension_params", params);
                                // The button variant posts the touch callback through the executor
                                // from tamHelper. PollActionHandler.handle then runs at once on
                                // the calling thread, so it can run before the posted callback.
                                AtomicFlags.getExecutor(pollingXmaButtonCtaHandler.tamHelper)
                                        .execute(new PollingXmaCtaClickRunnable(view, ctaEvent, dae));
                                ((PollActionHandler) ServiceLocator5.getService(213147))
                                        .handle(pollType, pollingXmaButtonCtaHandler.userSession, threadKey,
                                                pollIdentifier);
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("ctx_business_whatsapp_share")
                    && CtaHandlerLoader.isCtxBusinessWhatsAppShareEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.business.ads.core.ctahandler.CTXBusinessWhatsAppShareCtaHandler", "invoke");
                try {
                    CTXBusinessWhatsAppShareCtaHandler ctxBusinessWhatsAppShareCtaHandler =
                            loader.ctxBusinessWhatsAppShareCtaHandler;
                    if (model != null) {
                        GraphQlTree tree = (CachedStringModel) model;
                        String actionURL = tree.getCachedNullableString(1852205030);
                        String actionId = tree.getCachedNullableString(-1184643414);
                        // A missing action id becomes "-1", so the sampled log records -1; a
                        // non-numeric id makes Long.parseLong throw, but only when the event is
                        // sampled.
                        if (actionId == null) {
                            actionId = "-1";
                        }
                        FbUserSession userSession = ctxBusinessWhatsAppShareCtaHandler.userSession;
                        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(userSession)
                                .newEvent(StringResources.getString(2865));
                        if (event.isSampled()) {
                            AtomicFlags.addLongValue(event, Long.parseLong(actionId));
                            event.log();
                        }
                        // The URL launch does not depend on sampling; a null or empty URL skips
                        // it.
                        if (actionURL != null && actionURL.length() != 0) {
                            Uri url = null;
                            try {
                                url = UriParser.parse(actionURL);
                            } catch (SecurityException | UnsupportedOperationException exc) {
                                // An unusable URL is skipped.
                            }
                            // A URL that parsed to null, or whose parsing threw, launches nothing.
                            if (url != null) {
                                ((DialogLauncher3) ServiceLocator7
                                        .resolve(ctxBusinessWhatsAppShareCtaHandler.launcherProvider))
                                        .launch(
                                                view.getContext(),
                                                url,
                                                userSession,
                                                message,
                                                EntryPoint7.UNKNOWN);
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_poll_details_card")
                    && CtaHandlerLoader.isPollingXmaCardCtaEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.polling.core.xmacardcta.PollingXmaCardCtaHandler", "invoke");
                try {
                    PollingXmaCardCtaHandler pollingXmaCardCtaHandler = loader.pollingXmaCardCtaHandler;
                    if (model != null) {
                        String targetId = getTargetId(model);
                        if (targetId != null) {
                            ThreadKey threadKey = message.threadKey;
                            if (threadKey != null) {
                                CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_polling_details");
                                // The card variant uses POLL_XMA_CARD_BACKGROUND and needs dae
                                // only for the touch callback. The PollActionHandler call still
                                // runs when dae is null.
                                PollType pollType = PollType.POLL_XMA_CARD_BACKGROUND;
                                XmaAttachmentModel attachment;
                                GraphQlTree attachmentTree;
                                String sponsoredMessageId;
                                if (source != null && (attachment = source.attachment) != null
                                        && (attachmentTree = attachment.getTree()) != null) {
                                    sponsoredMessageId = attachmentTree.getCachedNullableString(1015015152);
                                } else {
                                    sponsoredMessageId = null;
                                }
                                ExtensionParams params = ThreadSettingsPromptParams.create(
                                        new PollingInputParams(
                                                pollType,
                                                threadKey,
                                                null,
                                                targetId,
                                                sponsoredMessageId,
                                                false),
                                        ThreadSettingsPollParams.defaultParams,
                                        threadKey);
                                ctaEvent.bundle.putParcelable("extra_polling_extension_params", params);
                                // Unlike the button variant, the event is delivered directly
                                // through onLongTouch, with no executor.
                                if (dae != null) {
                                    dae.onLongTouch(view, ctaEvent);
                                }
                                ((PollActionHandler) ServiceLocator5.getService(213147))
                                        .handle(pollType, pollingXmaCardCtaHandler.userSession, threadKey, targetId);
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("portal_referral_see_details")
                    && CtaHandlerLoader.isPortalReferralSeeDetailsEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.portal.referral.ctahandler.PortalReferralSeeDetailsCTAHandler", "invoke");
                try {
                    if (model != null) {
                        String referralId = getTargetId(model);
                        if (referralId != null) {
                            // The referral screen opens only when the model has a target id. This
                            // branch checks no thread key.
                            ParamBuilder paramBuilder = new ParamBuilder(
                                    "com.garvoria.www.portal.referral.see_details");
                            paramBuilder.put("referral_id", referralId);
                            // A fresh config from StateUtils.newConfig is used here instead of a
                            // coordinator from a service lookup.
                            BottomSheetCoordinator coordinator = StateUtils.newConfig();
                            ResultWrapper.openScreen(view.getContext(), coordinator, paramBuilder);
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_shops_pdp")
                    && CtaHandlerLoader.initShopsPdp(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.shops.pdp.implementations.cta.ShopsPdpCtaHandler", "invoke");
                try {
                    // ensureOpen on the handler's provider runs before any model data is read.
                    ServiceLocator7.ensureOpen(loader.shopsPdpHandler.serviceProvider);
                    Context context = view.getContext();
                    String productId;
                    // A missing model or id still opens the product screen, with product_id set to
                    // an empty string and the fixed entry value product_xma.
                    if (model == null || (productId = getTargetId(model)) == null) {
                        productId = "";
                    }
                    BottomSheetCoordinator coordinator = StateUtils.newConfig();
                    // The screen name comes from StaticStrings and the entry key from
                    // StringConstants; queryId is set straight on the builder.
                    String screenName = StaticStrings.get(437);
                    ParamBuilder paramBuilder = new ParamBuilder(screenName);
                    paramBuilder.put("product_id", productId);
                    paramBuilder.put(StringConstants.get(72), "product_xma");
                    paramBuilder.queryId = 920332323;
                    ResultWrapper.openScreen(context, coordinator, paramBuilder);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_merchant_confirm_order")
                    && CtaHandlerLoader.initOrderReview(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.shops.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler",
                        "invoke");
                try {
                    // The coordinator service is looked up before the thread key check, but its
                    // get runs only when a key exists.
                    LazyService bottomSheetCoordinator = ColorSchemeProvider2.of(132437);
                    // With no thread key this branch does nothing. With a thread key, a missing
                    // target id throws MissingArgumentException, which leaves handleCta after the
                    // finally blocks end the step and the span.
                    if (message.threadKey != null) {
                        String targetId = model != null ? getTargetId(model) : null;
                        if (targetId == null) {
                            throw new MissingArgumentException("targetId should not be null");
                        }
                        BottomSheetCoordinator coordinator = (BottomSheetCoordinator) bottomSheetCoordinator.get();
                        Context context = view.getContext();
                        ParamBuilder paramBuilder = new ParamBuilder(
                                "com.garvoria.www.minishops.pdp.bio.confirmation");
                        // The target id is passed to the confirmation screen as order_id; no
                        // request is made here.
                        paramBuilder.put("order_id", targetId);
                        ResultWrapper.openScreen(context, coordinator, paramBuilder);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("lead_forms_response")
                    && CtaHandlerLoader.isLeadFormsViewFormDetailsEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.leadoutcomes.leadforms.viewformdetailscta.LeadFormsViewFormDetailsCtaHandler",
                        "invoke");
                try {
                    LazyService bottomSheetCoordinator = ColorSchemeProvider2.of(132437);
                    // Same rule as the order-review branch: with no thread key nothing happens,
                    // and with one a missing target id throws.
                    if (message.threadKey != null) {
                        String targetId = model != null ? getTargetId(model) : null;
                        if (targetId == null) {
                            throw new MissingArgumentException("targetId should not be null");
                        }
                        ParamBuilder paramBuilder = new ParamBuilder(
                                "com.garvoria.www.biim.lead_forms.view_response");
                        // referrer_ui_component is fixed, and response_id carries the target id.
                        paramBuilder.put("referrer_ui_component", "messenger_view_form_details_cta");
                        paramBuilder.put("response_id", targetId);
                        Context context = view.getContext();
                        // When the view's context resolves to a FragmentActivity, the sheet is
                        // shown bound to that activity's lifecycle, with the two 60 arguments.
                        // Otherwise it falls back to openScreen with no lifecycle.
                        FragmentActivity activity = InternalHelpers.getFragmentActivity(context);
                        // The coordinator is fetched before the branch, so both paths use the same
                        // instance.
                        Object coordinatorInstance = bottomSheetCoordinator.get();
                        if (activity != null) {
                            BottomSheetCoordinator coordinator = (BottomSheetCoordinator) coordinatorInstance;
                            Checks.checkNotNull(context);
                            BottomSheetCoordinator.show(
                                    context,
                                    activity.getLifecycle(),
                                    coordinator,
                                    paramBuilder.build(),
                                    60,
                                    60);
                        } else {
                            BottomSheetCoordinator coordinator = (BottomSheetCoordinator) coordinatorInstance;
                            Checks.checkNotNull(context);
                            ResultWrapper.openScreen(context, coordinator, paramBuilder);
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("lead_forms_request_editable")
                    && CtaHandlerLoader.isLeadFormsRequestEditableEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.leadoutcomes.leadforms.viewformrequesteditablecta.LeadFormsViewFormRequestEditableCtaHandler",
                        "invoke");
                try {
                    // ctaValue must be present in this branch, the only one in handleCta that
                    // checks it.
                    Checks.checkNotNullWithIndex(ctaValue, 2);
                    Context context = view.getContext();
                    // GarvoriaInitializer.initialize runs before the thread key is checked, so it
                    // runs even when the branch then does nothing.
                    GarvoriaInitializer.initialize(context);
                    if (message.threadKey != null) {
                        if (model != null) {
                            CachedStringModel formModel = (CachedStringModel) model;
                            // The form id and title come from the model's id and name fields. If
                            // an id is present without a title, the branch throws "formTitle
                            // should not be null".
                            String formId = ResultWrapper.getIdField(formModel);
                            if (formId != null) {
                                String formTitle = ResultWrapper.getNameField(formModel);
                                if (formTitle == null) {
                                    throw new MissingArgumentException("formTitle should not be null");
                                }
                                // initialValues holds form_title and form_id, built through
                                // buildPairs.
                                Map initialValues = MapFactory2.mapOf(
                                        RuntimeHelpers.pairsOf("form_title", formTitle,
                                                Pair2.of("form_id", formId)));
                                // As in the call-summary branch, a negative compareMaps result
                                // throws the missing-params error.
                                LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                                Boolean isValid = true;
                                if (AnimationUtils2.compareMaps(params, initialValues) < 0) {
                                    throw MessagingHelpers2.missingParamsError();
                                }
                                // Entries are put again through EditableParamFormatter, in the
                                // same way as the call-summary branch but with a different
                                // formatter and screen query.
                                LinkedHashMap paramsSpec = CoroutineUtils.newLinkedHashMap();
                                Iterator paramIterator = CollectionFactory.iteratorOf(params);
                                while (paramIterator.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(paramIterator);
                                    StateUtils.putEntry(entry.getKey(), paramsSpec, entry,
                                            EditableParamFormatter.instance);
                                }
                                Map paramsCopy = MapFactory2.copyOf(params);
                                // The request is built and executed in one expression, with a new
                                // launcher and a single EditableFormSurfaceModifier whose three
                                // boolean flags are all false.
                                new GarvoriaScreenRequest(
                                        isValid,
                                        null,
                                        "com.garvoria.www.lro.intent_classification.business_form.editable.open.screen_query",
                                        null,
                                        null,
                                        paramsCopy,
                                        paramsSpec,
                                        719983200,
                                        0L,
                                        true)
                                        .execute(
                                                context,
                                                GarvoriaRenderer.instance.createLauncher(context, null, true),
                                                Arrays.copyOf(new IdProvider2[] {
                                                        new EditableFormSurfaceModifier(null, null, null, null, null,
                                                                false, false, false)}, 1));
                                // Returning after execute skips the throw below. Reaching that
                                // throw means the thread key was present but the model or its id
                                // field was missing.
                                return;
                            }
                        }
                        throw new MissingArgumentException("targetId should not be null");
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_decline_booking")
                    && CtaHandlerLoader.loadServicesBookingDeclineHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.declinecta.ServicesBookingDeclineCtaHandler", "invoke");
                try {
                    // The same lookup-then-check order as the order-review branch.
                    LazyService bottomSheetCoordinator = ColorSchemeProvider2.of(132437);
                    if (message.threadKey != null) {
                        String targetId = model != null ? getTargetId(model) : null;
                        if (targetId == null) {
                            throw new MissingArgumentException("targetId should not be null");
                        }
                        BottomSheetCoordinator coordinator = (BottomSheetCoordinator) bottomSheetCoordinator.get();
                        Context context = view.getContext();
                        // The status screen gets action admin_decline and the target id as
                        // request_id. This branch sends no request itself.
                        ParamBuilder paramBuilder = new ParamBuilder(
                                "com.garvoria.www.biim.appointment.booking.status_update");
                        paramBuilder.put("action", "admin_decline");
                        paramBuilder.put("request_id", targetId);
                        ResultWrapper.openScreen(context, coordinator, paramBuilder);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_confirm_booking")
                    && CtaHandlerLoader.loadServicesBookingConfirmHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.confirmcta.ServicesBookingConfirmCtaHandler", "invoke");
                try {
                    ServicesBookingConfirmCtaHandler servicesBookingConfirmCtaHandler =
                            loader.servicesBookingConfirmCtaHandler;
                    // This branch requires the session argument, because the mutation is submitted
                    // on that session's request queue.
                    Checks.requireNotNull(session);
                    String requestId;
                    // The target id is required before the thread key is even read, so a null
                    // model throws "targetId should not be null" first.
                    if (model == null || (requestId = getTargetId(model)) == null) {
                        throw new MissingArgumentException("targetId should not be null");
                    }
                    ThreadKey threadKey = message.threadKey;
                    if (threadKey == null) {
                        throw new MissingArgumentException("viewerUserId should not be null");
                    }
                    // The viewer is the thread key's second user id. For example, a key whose
                    // second user is 42 gives actor_id "42".
                    long viewerUserId = threadKey.secondUserId;
                    ServiceLocator5.getService(132895);
                    Context context = servicesBookingConfirmCtaHandler.context;
                    Checks.checkNotNullWithIndex(context, 0);
                    // The controller is filled field by field. callbackExecutor must be set before
                    // addCallback below, which reads it.
                    BookingConfirmController controller = new BookingConfirmController();
                    // Context, store, the two scoped services and the callback executor are set in
                    // this order before the ack is sent.
                    controller.context = context;
                    controller.graphQlStore = ThreadViewHelper.getStoreProvider();
                    controller.contextScopedService = ContextServiceProviders.provide(context, 49262);
                    controller.appScopedService = ServiceLocator8.provide(83562);
                    controller.callbackExecutor = ProviderFactory2.provide(16409);
                    // The ack fires before the mutation is submitted, and only when both xmaItem
                    // and ackListener are present. The listener, which may be null, is then also
                    // held in ackRegistry.
                    if (xmaItem != null && ackListener != null) {
                        ackListener.onAckResult(xmaItem);
                    }
                    controller.ackRegistry = new DafHolder(ackListener);
                    String actorId = String.valueOf(viewerUserId);
                    // The mutation input starts with request_id and actor_id and sets referrer to
                    // BIIM_XMA. Every other optional field is sent as null.
                    EventData3 input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.DEFAULT_INSTANCE,
                            requestId, "request_id");
                    // actor_id is the viewer id as decimal text.
                    EventData3.put(input, actorId, "actor_id");
                    EventData3.put(input, null, "client_mutation_id");
                    EventData3.put(input, null, "notes_for_customer");
                    EventData3.put(input, "BIIM_XMA", "referrer");
                    EventData3.put(input, null, "referrer_ui_component");
                    EventData3.put(input, null, "referrer_ui_surface");
                    EventData3.put(input, null, "services_flow_type");
                    EventData3.put(input, null, "ui_component");
                    // ui_surface is added as null while the param set is built, and the input and
                    // the param set are then linked under the key input.
                    GraphQlQueryParamSet paramSet = GraphQlUtil.newQueryParamSetFor(input, null, "ui_surface");
                    GraphQlQueryParamSet.attach(input, paramSet, "input");
                    // The mutation is sent on the session's request queue. Its result reaches
                    // AppointmentApprovalCallback, which holds the controller and the request id,
                    // on the controller's executor.
                    SettableFuture future = GraphQlFutureHelper.submit(
                            AtomicFlags.getRequestQueue(session),
                            GraphQlRequest.forMutation(paramSet,
                                    new GraphQlMutationDescriptor(NestedModel113.class,
                                            "InstantBookingAdminAcceptAppointment",
                                            null, "input", "fbandroid", 325913143,
                                            384, 1740287651L, 1740287651L, false,
                                            true)));
                    AppointmentApprovalCallback callback =
                            new AppointmentApprovalCallback(session, controller, requestId);
                    FutureCallbacks.addCallback(controller.callbackExecutor, callback, future);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_reschedule_booking")
                    && CtaHandlerLoader.isServicesBookingRescheduleEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.reschedulecta.ServicesBookingRescheduleCtaHandler",
                        "invoke");
                try {
                    LazyService bottomSheetCoordinator = ColorSchemeProvider2.of(132437);
                    ThreadKey threadKey = message.threadKey;
                    if (threadKey != null) {
                        // Here the page id is the second user id and the customer is the first.
                        // Both are sent as decimal strings, so ids 7 and 9 become "7" and "9".
                        long pageId = threadKey.secondUserId;
                        long consumerId = threadKey.firstUserId;
                        String targetId = model != null ? getTargetId(model) : null;
                        if (targetId == null) {
                            throw new MissingArgumentException("targetId should not be null");
                        }
                        BottomSheetCoordinator coordinator = (BottomSheetCoordinator) bottomSheetCoordinator.get();
                        Context context = view.getContext();
                        // The booking screen receives the page, request and customer ids plus a
                        // fixed referrer.
                        ParamBuilder paramBuilder = new ParamBuilder("com.garvoria.www.biim.appointment.booking");
                        paramBuilder.put("page_id", String.valueOf(pageId));
                        paramBuilder.put("request_id", targetId);
                        paramBuilder.put("customer_id", String.valueOf(consumerId));
                        paramBuilder.put("referrer_ui_component", "biim_xma");
                        ResultWrapper.openScreen(context, coordinator, paramBuilder);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_add_to_calendar")
                    && CtaHandlerLoader.ensureAddToCalendarHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.addtocalendarcta.ServicesBookingAddToCalendarCtaHandler",
                        "invoke");
                try {
                    // The URI handler is looked up before any check, so a missing thread key
                    // throws after the lookup.
                    UriIntentHandler uriIntentHandler = (UriIntentHandler) ServiceLocator6.getService(132747);
                    ThreadKey threadKey = message.threadKey;
                    if (threadKey == null) {
                        throw new MissingArgumentException("pageId should not be null");
                    }
                    // This branch reads the page id from the first user id. The thread key is
                    // required, and a missing target id throws after the key check.
                    long pageId = threadKey.firstUserId;
                    String targetId = model != null ? getTargetId(model) : null;
                    if (targetId == null) {
                        throw new MissingArgumentException("targetId should not be null");
                    }
                    Context context = view.getContext();
                    // formatStrLocaleSafe fills the four %s slots in order. For example, page 42
                    // and target "7" put 42 in the path and 7 as booking_request_id, while
                    // calendar_status and ref are fixed.
                    String calendarUri = StringFormatUtil.formatStrLocaleSafe(
                            "fb://pages/%s/upsell_calendar_export?booking_request_id=%s&calendar_status=%s&ref=%s",
                            Long.valueOf(pageId),
                            targetId,
                            "CLIENT_ONLY",
                            "BUBBLE_CREATE");
                    Checks.checkNotNull(calendarUri);
                    // The formatted URI is launched as a string through the URI handler with the
                    // view's context.
                    uriIntentHandler.launchUri(context, calendarUri);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_view_appointment_details")
                    && CtaHandlerLoader.loadServicesBookingViewDetailsHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.detailscta.ServicesBookingViewAppointmentDetailsCtaHandler",
                        "invoke");
                try {
                    LazyService bottomSheetCoordinator = ColorSchemeProvider2.of(132437);
                    if (message.threadKey != null) {
                        String targetId = model != null ? getTargetId(model) : null;
                        if (targetId == null) {
                            throw new MissingArgumentException("targetId should not be null");
                        }
                        BottomSheetCoordinator coordinator = (BottomSheetCoordinator) bottomSheetCoordinator.get();
                        Context context = view.getContext();
                        ParamBuilder paramBuilder = new ParamBuilder(
                                "com.garvoria.www.biim.appointment.booking.view_details");
                        // screenId and the root_screen_id parameter are set to the same fixed
                        // string.
                        paramBuilder.screenId = "messenger_booking_view_details_screen";
                        paramBuilder.put("root_screen_id", "messenger_booking_view_details_screen");
                        paramBuilder.put("request_id", targetId);
                        paramBuilder.put("referrer_ui_component", "biim_xma");
                        ResultWrapper.openScreen(context, coordinator, paramBuilder);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_request_appointment")
                    && CtaHandlerLoader.isRequestAppointmentEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.requestappointment.RequestAppointmentCtaHandler",
                        "invoke");
                try {
                    RequestAppointmentCtaHandler requestAppointmentCtaHandler = loader.requestAppointmentCtaHandler;
                    // The page id comes from the message sender, not the thread key. A missing
                    // sender or sender id makes the tap do nothing.
                    ParticipantInfo sender = message.sender;
                    if (sender != null) {
                        String pageId = sender.getUserId();
                        if (pageId != null) {
                            Context context = view.getContext();
                            ServiceLocator5.getService(83462);
                            FbUserSession userSession = requestAppointmentCtaHandler.userSession;
                            Checks.checkNotNullArgument(context);
                            Checks.checkNotNullValue(userSession);
                            ParamBuilder paramBuilder = new ParamBuilder(
                                    "com.garvoria.www.appointment.booking.messenger_buyer.request_flow");
                            paramBuilder.screenId = "messenger_buyer_request_screen";
                            paramBuilder.put("root_screen_id", "messenger_buyer_request_screen");
                            paramBuilder.put("page_id", pageId);
                            paramBuilder.put("referrer_ui_component", "messenger_book_now_xma");
                            // The request-flow screen opens with a fresh config from StateUtils.
                            ResultWrapper.openScreen(context, StateUtils.newConfig(), paramBuilder);
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_book_appointment")
                    && CtaHandlerLoader.isBookAppointmentHandlerAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.bizaibooking.BookAppointmentCtaHandler", "invoke");
                try {
                    BookAppointmentCtaHandler bookAppointmentCtaHandler = loader.bookAppointmentCtaHandler;
                    // This branch uses the key argument, not message.threadKey. It also needs a
                    // sender id and a FragmentActivity, and if any of these is missing it ends
                    // without a log.
                    if (key != null) {
                        ParticipantInfo sender = message.sender;
                        if (sender != null) {
                            String pageId = sender.getUserId();
                            if (pageId != null) {
                                FragmentActivity activity = InternalHelpers.getFragmentActivity(view.getContext());
                                if (activity != null) {
                                    String payload = model != null ? getCachedSerializedPayload(model) : null;
                                    LocalSingleton singleton = InternalHelpers.getLocalSingletonC();
                                    // A view model keyed by the thread key and this handler's
                                    // class name is created. The booking listener subscribes to it
                                    // with the activity, the page id and the serialized payload,
                                    // which may be null.
                                    ResultWrapper.createViewModel(bookAppointmentCtaHandler.userSession, singleton, key,
                                            BookAppointmentCtaHandler.class.getName())
                                            .subscribe(new AppointmentBookingListener(activity,
                                                    bookAppointmentCtaHandler, key, pageId, payload));
                                }
                            }
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_services_view_bizai_appointment_details")
                    && CtaHandlerLoader.loadViewAppointmentDetailsHandler(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.bizaiviewdetails.ViewAppointmentDetailsCtaHandler",
                        "invoke");
                try {
                    ViewAppointmentDetailsCtaHandler viewAppointmentDetailsCtaHandler =
                            loader.viewAppointmentDetailsCtaHandler;
                    ParticipantInfo sender = message.sender;
                    if (sender != null) {
                        String pageId = sender.getUserId();
                        if (pageId != null) {
                            // The payload is null when the model is null, and it is passed on as
                            // null in that case.
                            String payload = model != null ? getCachedSerializedPayload(model) : null;
                            ServiceLocator5.getService(83461);
                            FbUserSession userSession = viewAppointmentDetailsCtaHandler.userSession;
                            // The details launcher gets the view's context and the handler's
                            // session.
                            AppointmentDetailsLauncher.open(view.getContext(), userSession, pageId,
                                    payload);
                            return;
                        }
                    }
                    // Logged only when the sender or its id is missing, because the success path
                    // returns before this line.
                    Logger4.error("ViewAppointmentDetailsCtaHandler",
                            "Missing pageId from message sender; not opening appointment details");
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_bizai_approve_appointment_request")
                    && CtaHandlerLoader.isAppointmentApproveHandlerAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler",
                        "invoke");
                try {
                    BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler = loader.appointmentApproveHandler;
                    // The three appointment-status branches share updateAppointmentStatus. They
                    // differ only in the status string, the log tag, and the handler whose session
                    // and updatedFlag are passed; model may be null here.
                    updateAppointmentStatus(
                            appointmentApproveHandler.userSession,
                            model,
                            "BOOKED",
                            "BizAI1PAppointmentApproveCtaHandler",
                            appointmentApproveHandler.updatedFlag);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_bizai_decline_appointment_request")
                    && CtaHandlerLoader.isAppointmentDeclineHandlerAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.bizai1papptdecline.BizAI1PAppointmentDeclineCtaHandler",
                        "invoke");
                try {
                    BizAI1PAppointmentDeclineCtaHandler bizAi1PAppointmentDeclineCtaHandler =
                            loader.bizAi1PAppointmentDeclineCtaHandler;
                    updateAppointmentStatus(
                            bizAi1PAppointmentDeclineCtaHandler.userSession,
                            model,
                            "DECLINED",
                            "BizAI1PAppointmentDeclineCtaHandler",
                            bizAi1PAppointmentDeclineCtaHandler.updatedFlag);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_bizai_cancel_appointment")
                    && CtaHandlerLoader.isAppointmentCancelHandlerAvailable(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.appointments.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler",
                        "invoke");
                try {
                    BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler = loader.appointmentCancelHandler;
                    updateAppointmentStatus(
                            appointmentCancelHandler.userSession,
                            model,
                            "CANCELLED",
                            "BizAI1PAppointmentCancelCtaHandler",
                            appointmentCancelHandler.updatedFlag);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_marketplace_calling_update_preferences")
                    && CtaHandlerLoader.initMarketplaceCalling(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.rtc.marketplace.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler",
                        "invoke");
                try {
                    MarketplaceCallingUpdatePreferencesCtaHandler updatePrefsCtaHandler =
                            loader.marketplaceCallingHandler;
                    // The handler's session is used for the impression and the fetch.
                    FbUserSession userSession = updatePrefsCtaHandler.userSession;
                    Checks.checkNotNullWithIndex(userSession, 0);
                    // The click impression is logged before the thread key check, so it is
                    // recorded even when no query follows.
                    ErrorLogger5.log(ImpressionEvent2.MARKETPLACE_UPDATE_PREFERENCES_XMA_CLICK,
                            userSession, null, null);
                    ThreadKey threadKey = message.threadKey;
                    if (threadKey != null) {
                        // The thread key is converted to a string and stored under a param key
                        // from StringTable12. The query is rooted at GroupRootNode.
                        String threadId = RuntimeHelpers.threadKeyToString(threadKey);
                        // The content view host is found from the view before the fetch is built.
                        ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
                        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                        params.putString(StringTable12.lookupString(133), threadId);
                        Class<GroupRootNode> rootClass = GroupRootNode.class;
                        ClassKind kind = ClassKind.AUTO;
                        String queryName = StringTable12.lookupString(90);
                        SettableFuture future = GraphQlFutureHelper.fetchWithParams(params,
                                new GraphQlRequest(rootClass, queryName, null, "fbandroid", kind,
                                        -166361127, 0, 964481870L, 964481870L,
                                        false, true), userSession);
                        // SubscriptionCallback gets the content view manager, which was created
                        // from the view before the fetch. It runs on the executor from
                        // updatedFlagHolder.
                        FutureCallbacks.addListener(
                                new SubscriptionCallback(contentViewManager, updatePrefsCtaHandler, 2),
                                future,
                                AtomicFlags.getExecutor(updatePrefsCtaHandler.updatedFlagHolder));
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else if (ctaType.equals("xma_smag_postback")
                    && CtaHandlerLoader.isSendBotFeedbackEnabled(loader)) {
                counter.getAndIncrement();
                tracer.step("messaging.support.cta.smagpostback.SMAGPostbackCtaHandler", "invoke");
                try {
                    SMAGPostbackCtaHandler smagPostbackHandler = loader.smagPostbackHandler;
                    // The session argument is required; it is used both for the tap log and to
                    // look up the send dispatcher.
                    Checks.ensureNotNull(session);
                    // A null model ends the branch after the session check, with nothing logged or
                    // sent.
                    if (model != null) {
                        ((PageInfoAction) ServiceLocator7.resolve(smagPostbackHandler.tvProvider))
                                .logDidTapCallToActionFromStory(session, model);
                        GraphQlTree tree = (CachedStringModel) model;
                        String postbackPayload = tree.getCachedNullableString(-500227283);
                        // The postback message and the URL action are independent. A CTA with both
                        // sends the message first and then forwards the URL event.
                        if (postbackPayload != null && postbackPayload.length() != 0) {
                            // The CTA id prefers the model's id field; the JSON fallback runs only
                            // when it is null.
                            String ctaId = tree.getIdField();
                            if (ctaId == null) {
                                // Without an id on the CTA, read it from the postback JSON
                                ctaId = null;
                                // The payload is parsed as JSON. Without a postback object or a
                                // cta_id field, ctaId stays null and the metadata carries no CTA
                                // id.
                                JsonTree parsedJson = ContextualParser.getParser().parse(postbackPayload);
                                Checks.checkNotNull(parsedJson);
                                JsonTree postback = parsedJson.getField("postback");
                                if (postback != null) {
                                    ctaId = AtomicFlags.getStringField(postback, "cta_id", null);
                                }
                            }
                            String senderId = message.senderId;
                            // The metadata carries the resolved ctaId and the message's sender id,
                            // with the two trailing booleans fixed to false and true.
                            WebhookPlatformPostbackMetadata metadata = new WebhookPlatformPostbackMetadata(ctaId,
                                    null, null, null, null, senderId, false, true);
                            ServiceLocator7.ensureOpen(smagPostbackHandler.serviceProvider);
                            // One id serves as both the offline threading id and the message id of
                            // the new message.
                            String messageId = MessagingHelpers2.currentIdString();
                            MessageBuilder3 messageBuilder = new MessageBuilder3();
                            messageBuilder.threadKey = message.threadKey;
                            messageBuilder.offlineThreadingId = messageId;
                            messageBuilder.messageId = messageId;
                            // The timestamp is copied from the CTA model's tree, not taken from
                            // the current time.
                            AtomicFlags.applyTimestamp(messageBuilder, tree.getTimeValue(55126294));
                            // The message starts as PENDING_SEND, carries the postback metadata
                            // plus an IgnoreForWebhookPlatformMetadata entry, and its text is the
                            // raw payload string.
                            messageBuilder.setType(ThreadMessageType.PENDING_SEND);
                            messageBuilder.setPlatformMetadata(PlatformMetadataHelper.createMetadataMap(metadata,
                                    new IgnoreForWebhookPlatformMetadata(true)));
                            messageBuilder.text = postbackPayload;
                            SendMessageDispatcher dispatcher =
                                    (SendMessageDispatcher) ContextServiceLocator.get(session, 147901);
                            Message postbackMessage = new Message(messageBuilder);
                            NavigationTrigger trigger = NavigationTrigger.create("MESSENGER_PLATFORM_POSTBACK");
                            // The message is sent as PLATFORM_POSTBACK through the dispatcher
                            // looked up from the session, with the same tag string as the
                            // navigation trigger.
                            dispatcher.send(MessageRow2.PLATFORM_POSTBACK, postbackMessage,
                                    trigger, "MESSENGER_PLATFORM_POSTBACK");
                        }
                        String actionUrl = tree.getCachedNullableString(1852205030);
                        // The URL action needs dae as well as a non-empty URL.
                        if (actionUrl != null && actionUrl.length() != 0 && dae != null) {
                            CallToActionBuilder builder = new CallToActionBuilder();
                            builder.setUrl(actionUrl);
                            // The model's native URL field becomes the CTA's title.
                            builder.setTitle(tree.getCachedNullableString(-1190436537));
                            builder.actionType = CtaTypeMapper.OPEN_NATIVE;
                            builder.timestamp = tree.getTimeValue(55126294);
                            CallToAction callToAction = new CallToAction(builder);
                            String targetId = tree.getIdField();
                            // A missing target id is passed as "0". The bundle also carries the
                            // generic-attachment host value and the device id.
                            Bundle ctaBundle = CtaBundleFactory.create(callToAction,
                                    targetId == null ? "0" : targetId,
                                    ActionHost2.PLATFORM_GENERIC_ATTACHMENT.dbValue,
                                    ((DefaultDeviceId) ServiceLocator7.resolve(smagPostbackHandler.deviceProvider))
                                            .getDeviceId());
                            // The event goes to dae as xma_action_cta_clicked, through the same
                            // onLongTouch call that the poll card branch uses.
                            dae.onLongTouch(view, new CtaEvent(ctaBundle, null, "xma_action_cta_clicked"));
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.closeScope(2);
                }
            } else {
                // Unmatched types, and matched types whose gate returned false, set delegated; the
                // counter is not incremented on this path.
                delegated = true;
            }
        } finally {
            // Skipping tracer.end on the delegated path leaves the span open for handleXmaClick.
            // On every other path, including exceptions and early returns, the span is ended here.
            if (!delegated) {
                tracer.end();
            }
        }
        if (delegated) {
            // Called outside the try, so a throw from handleXmaClick does not pass through the
            // finally above. It gets the same arguments plus the loader, tracer and counter, but
            // not ackListener or xmaItem.
            handleXmaClick(view, session, loader, model, message, threadSettings, key, tracer, dae, source,
                    ctaType, ctaValue, counter);
        }
    }

    /**
     * Decides whether a tap is claimed before normal handling. It returns true only when the
     * join-to-interact gate is on, the thread is a broadcast channel the user has not subscribed
     * to, and dfc accepts. Every other path returns false and ends the span.
     */
    public boolean shouldIntercept(
            View view,
            DrawerFolderCallback dfc,
            ThreadSettings threadSettings,
            ThreadKey threadKey,
            ViewTouchListener2 dae) {
        CtaHandlerLoader loader = dependencies.loader;
        AtomicInteger counter = CoroutineUtils.newCounter();
        // The span name matches handleCta's, with shouldIntercept as the method tag.
        PluginTracer tracer = loader.tracer;
        tracer.startScopedSpan("messaging.xma.template.cta.GenericXmaCtaHandlerSpec", "shouldIntercept");
        try {
            // Only one candidate is checked. When its gate is off, the method returns false
            // without calling dfc.
            if (CtaHandlerLoader.isChannelsJoinToInteractEnabled(loader)) {
                // The increment comes before the step, as in handleCta.
                counter.getAndIncrement();
                tracer.step("messaging.publicchats.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler",
                        "shouldIntercept");
                boolean shouldIntercept;
                boolean accepted;
                try {
                    ChannelsJoinToInteractCtaHandler handler = loader.channelsJoinToInteractCtaHandler;
                    // shouldIntercept starts false and becomes true only after handler.handle has
                    // returned.
                    shouldIntercept = false;
                    // threadSettings must be present, because the subscribed flag is read from it.
                    Checks.verifyNotNull(threadSettings);
                    // A broadcast channel with public_channels_is_user_subscribed false is passed
                    // to the join handler at once, so handler.handle has already run by the time
                    // dfc is asked.
                    if (ThreadKey.isBroadcastChannelKey(threadKey)
                            && !threadSettings.getBoolean("public_channels_is_user_subscribed")) {
                        handler.handle(view, handler.userSession, threadSettings, threadKey, dae);
                        shouldIntercept = true;
                    }
                    // dfc is tested with the computed decision. For an unsubscribed broadcast
                    // channel it receives true, and if it returns false, the method still returns
                    // false.
                    accepted = dfc.test(shouldIntercept);
                } finally {
                    // Unlike handleCta, this ends the trace section without checking
                    // Systrace.isTracing.
                    TraceHelpers.endTraceSection();
                    Logger4.closeScope(2);
                }
                // When accepted is true, the method returns the decision itself, which is false
                // for non-broadcast or subscribed threads.
                if (accepted) {
                    return shouldIntercept;
                }
            }
            // Reached when the gate is off or when dfc rejects the decision.
            return false;
        } finally {
            // The span opened at the start is ended here, whichever path returns.
            tracer.end();
        }
    }
}
