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

/*
 * Dispatches clicks on XMA call-to-action buttons to the matching CTA handler.
 */
public final class GenericXmaCtaHandler {
    public final CtaHandlerSpec spec;

    public GenericXmaCtaHandler(CtaHandlerSpec spec) {
        this.spec = spec;
    }

    public static GenericXmaCtaHandler create(Context context, FbUserSession fbUserSession) {
        CtaHandlerSpec spec = (CtaHandlerSpec) PluginLoader.load("com_facebook_messaging_xma_template_plugins_interfaces_cta_GenericXmaCtaHandlerSpec",
                "All", new Object[]{fbUserSession, context});
        return new GenericXmaCtaHandler(spec);
    }

    public static String getPayload(Object model) {
        return ((CachedStringModel) model).getCachedNullableString(-1151218932);
    }

    public static String getTargetId(Object model) {
        return ((CachedStringModel) model).getCachedNullableString(-815576439);
    }

    public static void dispatchCta(View view, FbUserSession fbUserSession, CtaHandlerLoader ctaHandlerLoader, ModelMarker modelMarker, Message message, XmaEnvironment xmaEnvironment, ThreadKey threadKey, TraceSession traceSession, XmaActionListener actionListener, XmaMessageSource xmaMessageSource, String ctaType, String ctaSource, AtomicInteger atomicInteger) {
        try {
            // Set once a handler has begun; its trace section is then closed on the way out.
            boolean sectionOpen = false;
            try {
                if (ctaType.equals("xma_open_native") && CtaHandlerLoader.isOpenNativeEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.opennative.OpenNativeCtaHandler", "invoke");
                    sectionOpen = true;
                    OpenNativeCtaHandler openNativeCtaHandler = ctaHandlerLoader.openNativeHandler;
                    if (modelMarker == null) {
                        throw CoreUtils.illegalState();
                    }
                    String trackingId = null;
                    String messageId = message.messageId;
                    LazyProvider loggerProvider = openNativeCtaHandler.loggerHolder.provider;
                    CtaLogger ctaLogger = MessagingUtils.getCtaLogger(loggerProvider);
                    FbUserSession session = openNativeCtaHandler.session;
                    ctaLogger.logStart(messageId, null);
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
                    CtaLogger clickLogger = MessagingUtils.getCtaLogger(loggerProvider);
                    ThreadKey threadKey2 = message.threadKey;
                    clickLogger.logClick(threadKey2, messageId, "xma_open_native", templateStyle, false, false);
                    if (actionListener != null) {
                        ((XmaClickTracker) LazyRef.get(openNativeCtaHandler.clickTracker)).markClicked(threadKey2, messageId);
                        if (CommonUtils.getBoolean(MobileConfigs.get(), 72342526463388607L) && xmaAttachment != null) {
                            XmaContent fubsContent = xmaAttachment.getXma();
                            if (fubsContent != null) {
                                XmaRoot fubsRoot = fubsContent.getRoot();
                                if ("FUBS_EXCLUSIVE_CONTENT_TEASER".equals(fubsRoot != null ? fubsRoot.getTemplateType() : null)) {
                                    FundingEventLogger.log(FundingEvent.FUNDING_CONSIDERATION_PAGE_CTA_CLICK, session, message);
                                }
                            }
                        }
                        if (threadKey2 != null) {
                            DeepLinkResolver deepLinkResolver = DeepLinkResolvers.DEFAULT;
                            Context context = openNativeCtaHandler.context;
                            CachedFieldReader fields = (CachedStringModel) modelMarker;
                            String actionUrl = fields.getCachedNullableString(1852205030);
                            if (deepLinkResolver.isRestricted(context, threadKey2, session, actionUrl == null ? "" : actionUrl, "OpenNativeCtaHandler_actionUrl")) {
                                MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "not_public_accessscope", false);
                                if (AppHelpers.shouldShowToast()) {
                                    MessagingUtils.showToast(context, 2132039121, 1);
                                    return;
                                }
                            }
                            String nativeUrl = fields.getCachedNullableString(-1190436537);
                            if (deepLinkResolver.isRestricted(context, threadKey2, session, nativeUrl == null ? "" : nativeUrl, "OpenNativeCtaHandler_nativeUrl")) {
                                MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "not_public_accessscope", false);
                                if (AppHelpers.shouldShowToast()) {
                                    MessagingUtils.showToast(context, 2132039121, 1);
                                    return;
                                }
                            }
                        }
                        CallToActionBuilder builder = new CallToActionBuilder();
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String actionUrl = fields.getCachedNullableString(1852205030);
                        builder.setActionUrl(actionUrl);
                        String nativeUrl = fields.getCachedNullableString(-1190436537);
                        builder.setNativeUrl(nativeUrl);
                        builder.type = CtaTypeMapper.OPEN_NATIVE;
                        builder.id = fields.getId();
                        CallToAction callToAction = new CallToAction(builder);
                        String ctaId = MessagingUtils.getCtaId(fields);
                        Bundle bundle = CartLauncherConfig.toBundle(callToAction, ctaId == null ? "0" : ctaId, CtaSurface.PLATFORM_GENERIC_ATTACHMENT.dbValue, ((ConfigResolver) LazyRef.get(openNativeCtaHandler.ctaConfig)).getValue());
                        if (threadKey2 != null) {
                            OpenUrlLogger urlLogger = new OpenUrlLogger();
                            urlLogger.session = session;
                            urlLogger.threadKey = threadKey2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (xmaAttachment != null) {
                                XmaContent trackingContent = xmaAttachment.getXma();
                                if (trackingContent != null) {
                                    CachedFieldReader trackingFields = trackingContent.getRoot();
                                    if (trackingFields != null) {
                                        trackingId = trackingFields.getCachedNullableString(-2011102794);
                                    }
                                }
                            }
                            List urls = AndroidUtils.listOf(nativeUrl, actionUrl);
                            AbstractCollection nonEmptyUrls = CoreUtils.newArrayList();
                            for (Object item : urls) {
                                String url = (String) item;
                                if (url != null && url.length() != 0) {
                                    nonEmptyUrls.add(item);
                                }
                            }
                            ArrayList uris = SizedLists.newArrayList(nonEmptyUrls);
                            Iterator iterator = nonEmptyUrls.iterator();
                            while (iterator.hasNext()) {
                                uris.add(Uri.parse(CoreUtils.nextString(iterator)));
                            }
                            urlLogger.logUrls(trackingId, "xma_open_native", uris);
                        }
                        actionListener.onAction(view, new CtaEvent(bundle, null, "xma_action_cta_clicked"));
                        return;
                    }
                    Logs.logError("OpenNativeCtaHandler", "Cannot process native url");
                    MessagingUtils.showToast(view.getContext(), 2132024425, 1);
                    MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "missing_xmaCallback", false);
                } else if (ctaType.equals("xma_postback") && CtaHandlerLoader.isPostbackEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.postback.PostbackCtaHandler", "invoke");
                    sectionOpen = true;
                    PostbackCtaHandler postbackCtaHandler = ctaHandlerLoader.postbackHandler;
                    if (modelMarker != null) {
                        XmaActionLogger actionLogger = (XmaActionLogger) LazyRef.get(postbackCtaHandler.actionLogger);
                        FbUserSession session = postbackCtaHandler.session;
                        actionLogger.logCtaClick(session, modelMarker);
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String ctaId = MessagingUtils.getCtaId(fields);
                        if (ctaId == null) {
                            String xmaData = fields.getCachedNullableString(-500227283);
                            ctaId = null;
                            if (xmaData != null) {
                                JsonTree tree = JsonParsers.get().parse(xmaData);
                                Checks.checkNotNull(tree);
                                JsonTree postback = tree.get("postback");
                                if (postback != null) {
                                    ctaId = SharedHelpers.getJsonString(postback, "cta_id", null);
                                }
                            }
                        }
                        String messageId = message.messageId;
                        WebhookPlatformPostbackMetadata metadata = new WebhookPlatformPostbackMetadata(ctaId, null, null, null, null, messageId, false, true);
                        LazyRef.load(postbackCtaHandler.sendDependency);
                        String offlineThreadingId = MessagingHelpers.newOfflineThreadingId();
                        MessageBuilder messageBuilder = new MessageBuilder();
                        messageBuilder.threadKey = message.threadKey;
                        messageBuilder.messageId = offlineThreadingId;
                        messageBuilder.offlineThreadingId = offlineThreadingId;
                        SharedHelpers.setXmaId(messageBuilder, fields.getId());
                        messageBuilder.setSendState(SendState.PENDING_SEND);
                        messageBuilder.setPlatformMetadata(PlatformMetadataMaps.of(metadata, new IgnoreForWebhookPlatformMetadata(true)));
                        String xmaData = fields.getCachedNullableString(-500227283);
                        if (xmaData != null) {
                            messageBuilder.xmaData = xmaData;
                        }
                        MessageSender messageSender = (MessageSender) SessionServices.get(session, 147901);
                        Message postbackMessage = new Message(messageBuilder);
                        NavigationTrigger trigger = NavigationTrigger.create("MESSENGER_PLATFORM_POSTBACK");
                        messageSender.send(SendSource.PLATFORM_POSTBACK, postbackMessage, trigger, "MESSENGER_PLATFORM_POSTBACK");
                    }
                } else if (ctaType.equals("xma_rtc_ended_audio") && CtaHandlerLoader.isEndedAudioEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.endedAudioHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_ended_video") && CtaHandlerLoader.isEndedVideoEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.endedvideo.EndedVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.endedVideoHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_audio") && CtaHandlerLoader.isGroupAudioEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    GroupAudioRtcCtaHandler groupAudioRtcCtaHandler = ctaHandlerLoader.groupAudioHandler;
                    Checks.checkArgument(ctaSource);
                    ThreadKey threadKey3 = message.threadKey;
                    if (threadKey3 == null) {
                        return;
                    }
                    Checks.checkNotNull(view.getContext());
                    ListenableFuture[] futures = new ListenableFuture[1];
                    SettableFuture future = CommonUtils.newSettableFuture();
                    futures[0] = future;
                    ThreadViewLoader loader = RuntimeHelpers.getThreadViewLoader();
                    FbUserSession session = groupAudioRtcCtaHandler.session;
                    CallerContext callerContext = CallerContext.fromName("GroupAudioRtcCtaHandler");
                    ThreadViewLoader.load(LoadParams.DEFAULT, session, callerContext, loader, threadKey3)
                            .addListener(new FutureListener(future, 2));
                    ExecutorService service = RuntimeHelpers.getUiExecutor();
                    FutureCombiner combiner = FutureUtils.whenAllSucceed(futures);
                    Runnable runnable = new GroupAudioRtcRunnable(view, modelMarker, message, threadKey3, groupAudioRtcCtaHandler, future, ctaSource);
                    combiner.run(runnable, service);
                } else if (ctaType.equals("xma_rtc_video") && CtaHandlerLoader.isGroupVideoEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.groupvideo.GroupVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    GroupVideoRtcCtaHandler groupVideoRtcCtaHandler = ctaHandlerLoader.groupVideoHandler;
                    Checks.checkArgument(ctaSource);
                    ThreadKey threadKey4 = message.threadKey;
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
                    ExecutorService service = RuntimeHelpers.getUiExecutor();
                    FutureCombiner combiner = FutureUtils.whenAllSucceed(futures);
                    Runnable runnable = new GroupVideoRtcRunnable(view, modelMarker, message, groupVideoRtcCtaHandler, future, ctaSource);
                    combiner.run(runnable, service);
                } else if (ctaType.equals("xma_rtc_missed_audio") && CtaHandlerLoader.isMissedAudioEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.missedAudioHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("xma_rtc_missed_video") && CtaHandlerLoader.isMissedVideoEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.missedVideoHandler.handle(view, modelMarker, message, ctaSource);
                } else if (ctaType.equals("rtc_call_hours") && CtaHandlerLoader.isCallHoursEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler", "invoke");
                    sectionOpen = true;
                    RtcCallHoursCtaHandler rtcCallHoursCtaHandler = ctaHandlerLoader.callHoursHandler;
                    Checks.checkParameterAt(ctaSource, 2);
                    TimeZone timeZone = Calendar.getInstance().getTimeZone();
                    Context context = view.getContext();
                    FbUserSession session = rtcCallHoursCtaHandler.session;
                    String pageId = ((FbUserSessionImpl) session).actorId;
                    AnalyticsEvent event = AnalyticsLoggers.get(session).newEvent("missed_call_xma_call_hours_click");
                    if (event.isSampled()) {
                        event.addString("page_id", pageId);
                        event.log();
                    }
                    String timeZoneId = timeZone.getID();
                    Map params = MapUtils.toMap(SharedHelpers.pairsOf("jump_to_time_zone_picker", null,
                            Pairs.of(GarvoriaStrings.get(114), pageId), Pairs.of(GarvoriaStrings.get(116), timeZoneId)));
                    LinkedHashMap screenParams = CommonUtils.newLinkedHashMap();
                    Boolean enabled = true;
                    if (AppHelpers.putAllAndCount(screenParams, params) >= 0) {
                        LinkedHashMap mappedParams = CommonUtils.newLinkedHashMap();
                        Iterator iterator = CoreUtils.entryIterator(screenParams);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CoreUtils.nextEntry(iterator);
                            GarvoriaHelpers.putMapped(entry.getKey(), mappedParams, entry, GarvoriaValueMapper.INSTANCE);
                        }
                        Map paramsCopy = MapUtils.copyMap(screenParams);
                        GarvoriaScreenRequest request = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.screen_query.PageCallHoursScreenQuery",
                                null, null, paramsCopy, mappedParams, 719983200, 0L, true);
                        GarvoriaHostFactory hostFactory = GarvoriaHostFactory.INSTANCE;
                        Checks.checkValue(context);
                        request.open(context, hostFactory.create(context, null, true),
                                Arrays.copyOf(new GarvoriaOpenOption[]{new GarvoriaSheetOption(null, null, null, null, null, false, false, false)}, 1));
                        return;
                    }
                    throw MessagingHelpers.newIllegalState();
                } else if (ctaType.equals("xma_file_url") && CtaHandlerLoader.isFileEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.file.FileCtaHandler", "invoke");
                    sectionOpen = true;
                    if (modelMarker != null && xmaMessageSource != null) {
                        String attachmentId = xmaMessageSource.attachmentId;
                        if (attachmentId != null && attachmentId.length() != 0) {
                            String attachmentName = xmaMessageSource.attachmentName;
                            if (attachmentName != null && attachmentName.length() != 0) {
                                CachedFieldReader fields = (CachedStringModel) modelMarker;
                                String subtitleText = fields.getCachedNullableString(-1690722221);
                                String titleText = fields.getCachedNullableString(-673417101);
                                OtherAttachmentData data = new OtherAttachmentData(null, attachmentId, attachmentName, titleText, subtitleText, "*/*", 0);
                                CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_download_dialog");
                                ctaEvent.extras.putParcelable("extra_other_attachment_data", data);
                                if (actionListener != null) {
                                    actionListener.onAction(view, ctaEvent);
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_web_url") && CtaHandlerLoader.isUrlEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.url.UrlCtaHandler", "invoke");
                    sectionOpen = true;
                    UrlCtaHandler urlCtaHandler = ctaHandlerLoader.urlHandler;
                    Context context = ctaHandlerLoader.context;
                    Checks.checkParameterAt(context, 0);
                    Checks.checkArgumentNotNull(ctaSource);
                    Checks.checkReceiver(fbUserSession);
                    LazyProvider uriLauncherProvider = AppServices.provider(147888);
                    LazyProvider ctaConfigProvider = AppServices.provider(131123);
                    XmaClickTracker clickTracker = (XmaClickTracker) SessionServices.get(fbUserSession, 131661);
                    String messageId = message.messageId;
                    ThreadKey threadKey5 = message.threadKey;
                    clickTracker.markClicked(threadKey5, messageId);
                    LazyProvider loggerProvider = urlCtaHandler.loggerHolder.provider;
                    MessagingUtils.getCtaLogger(loggerProvider).logStart(messageId, null);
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
                    MessagingUtils.getCtaLogger(loggerProvider).logClick(threadKey5, messageId, "xma_web_url", templateStyle, false, false);
                    if (actionListener != null && modelMarker != null) {
                        CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                        String actionUrl = cachedStringModel.getCachedNullableString(1852205030);
                        boolean hasUrl = true;
                        if (actionUrl == null || "".equals(actionUrl)) {
                            String fallbackUrl = cachedStringModel.getCachedNullableString(-1190436537);
                            if (fallbackUrl == null || "".equals(fallbackUrl)) {
                                hasUrl = false;
                            }
                        }
                        if (hasUrl) {
                            String targetUrl = cachedStringModel.getCachedNullableString(1852205030);
                            if (targetUrl == null) {
                                targetUrl = cachedStringModel.getCachedNullableString(-1190436537);
                                if (targetUrl == null) {
                                    targetUrl = null;
                                }
                            }
                            if (threadKey5 != null && ThreadKey.isOneToOne(threadKey5)) {
                                ParticipantInfo senderInfo = message.sender;
                                String senderId = senderInfo != null ? senderInfo.getUserId() : null;
                                if (!MessagingUtils.getOtherUserId(threadKey5).equals(senderId)) {
                                    LazyRef.load(urlCtaHandler.disclosureDependency);
                                    if (!ExcludedIds.contains(String.valueOf(threadKey5.ownerFbId))) {
                                        DisclosureTracker disclosureTracker = (DisclosureTracker) SessionServices.get(fbUserSession, 83363);
                                        disclosureTracker.markShown();
                                        ((PageInfoFetcher) LazyRef.get(urlCtaHandler.pageInfoFetcher))
                                                .fetch(context, fbUserSession, MessagingHelpers.boxLong(threadKey5.otherUserFbId))
                                                .addCallback(new PageDisclosureCallback(fbUserSession, disclosureTracker, threadKey5, targetUrl));
                                    }
                                }
                            }
                            CallToActionBuilder builder = new CallToActionBuilder();
                            builder.setActionUrl(actionUrl);
                            String nativeUrl = cachedStringModel.getCachedNullableString(-1190436537);
                            builder.setNativeUrl(nativeUrl);
                            builder.type = CtaTypeMapper.OPEN_URL;
                            builder.id = cachedStringModel.getId();
                            builder.payload = MessagingUtils.getActionContentBlob(cachedStringModel);
                            int heightType = cachedStringModel.getIntValue(743861074);
                            builder.heightRatio = HeightRatios.of(heightType != 1
                                    ? heightType != 2 ? 1.0 : 0.85 : 0.5);
                            CallToAction callToAction = new CallToAction(builder);
                            MessagingUtils.getCtaLogger(loggerProvider).logStep(messageId, "open_url_by_call_to_action");
                            String ctaId = MessagingUtils.getCtaId(cachedStringModel);
                            Bundle bundle = CartLauncherConfig.toBundle(callToAction, ctaId == null ? "0" : ctaId,
                                    CtaSurface.PLATFORM_GENERIC_ATTACHMENT.dbValue, ((ConfigResolver) ctaConfigProvider.get()).getValue());
                            if (threadKey5 != null) {
                                DeepLinkResolver deepLinkResolver = DeepLinkResolvers.DEFAULT;
                                if (deepLinkResolver.isRestricted(context, threadKey5, fbUserSession, actionUrl == null ? "" : actionUrl, "UrlCtaHandler_actionUrl")) {
                                    MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "not_public_accessscope", false);
                                    if (AppHelpers.shouldShowToast()) {
                                        MessagingUtils.showToast(context, 2132039121, 1);
                                        return;
                                    }
                                }
                                if (deepLinkResolver.isRestricted(context, threadKey5, fbUserSession, nativeUrl == null ? "" : nativeUrl, "UrlCtaHandler_nativeUrl")) {
                                    MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "not_public_accessscope", false);
                                    if (AppHelpers.shouldShowToast()) {
                                        MessagingUtils.showToast(context, 2132039121, 1);
                                        return;
                                    }
                                }
                            }
                            actionListener.onAction(view, new CtaEvent(bundle, null, "xma_action_cta_clicked"));
                            return;
                        }
                    }
                    if (modelMarker != null) {
                        MessagingUtils.getCtaLogger(loggerProvider).logStep(messageId, "open_url_using_model");
                        ((XmaActionLogger) LazyRef.get(urlCtaHandler.actionLogger)).logCtaClick(fbUserSession, modelMarker);
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String actionContentBlob = MessagingUtils.getActionContentBlob(fields);
                        if (actionContentBlob != null) {
                            String actionUrl = fields.getCachedNullableString(1852205030);
                            Intent intent = new Intent(context, ActionContentBlobActivity.class)
                                    .putExtra("action_url", actionUrl)
                                    .putExtra("action_content_blob", actionContentBlob);
                            Checks.checkNotNull(intent);
                            boolean launched = ActivityLauncher.launch(context, intent);
                            String failureReason = !launched ? "fail_launch_activity_using_action_content_blob" : null;
                            MessagingUtils.getCtaLogger(loggerProvider).logResult(IntValues.BLOB_RESULT, messageId, failureReason, launched);
                        } else {
                            String url = fields.getCachedNullableString(1852205030);
                            if (url == null) {
                                url = fields.getCachedNullableString(-1190436537);
                                if (url == null) {
                                    MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "no_url_in_model", false);
                                    Logs.logError("UrlCtaHandler", "No URL in model to open");
                                } else {
                                    ((UriLauncher) uriLauncherProvider.get()).launch(context, Uris.parse(url), fbUserSession, message, LaunchSource.XMA_CTA_CLICK);
                                }
                            } else {
                                ((UriLauncher) uriLauncherProvider.get()).launch(context, Uris.parse(url), fbUserSession, message, LaunchSource.XMA_CTA_CLICK);
                            }
                        }
                    } else {
                        MessagingUtils.getCtaLogger(loggerProvider).logResult(null, messageId, "no_extra_or_model_data_to_open_url", false);
                        Logs.logError("UrlCtaHandler", "No extra or model data found to open URL");
                    }
                } else if (ctaType.equals("xma_p2m_checkout") && CtaHandlerLoader.isCheckoutEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.checkout.P2mCheckoutXmaHandler", "invoke");
                    sectionOpen = true;
                    Context context = ctaHandlerLoader.checkoutHandler.context;
                    Checks.checkContext(context);
                    if (modelMarker != null) {
                        String nativeUrl = ((CachedStringModel) modelMarker).getCachedNullableString(-1190436537);
                        if (nativeUrl != null && nativeUrl.length() != 0) {
                            Uri uri = Uris.parse(nativeUrl);
                            if (CheckoutUris.isCheckout(uri)) {
                                String orderId = uri.getQueryParameter("order_id");
                                String threadId = uri.getQueryParameter(StringPool.get(71));
                                if (threadId == null || threadId.length() == 0) {
                                    threadId = uri.getQueryParameter("thread_key");
                                }
                                if (orderId != null && orderId.length() != 0 && threadId != null && threadId.length() != 0) {
                                    GarvoriaCheckoutLauncherMsgrProvider.init();
                                    CheckoutLauncher.launch(context, orderId, threadId);
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_informational_message_bottom_sheet") && CtaHandlerLoader.isBottomSheetEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mInformationalMessageBottomSheetXmaHandler bottomSheetHandler = ctaHandlerLoader.bottomSheetHandler;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            JsonDecoder decoder = JsonDecoder.DEFAULT;
                            PropertyRef[] properties = BottomSheetContent.PROPERTIES;
                            BottomSheetContent sheetContent = (BottomSheetContent) decoder.decode(payload, BottomSheetContentSerializer.INSTANCE);
                            if (sheetContent != null) {
                                if (MiscHelpers.isMainThread()) {
                                    P2mInformationalMessageBottomSheetXmaHandler.show(view, bottomSheetHandler.host, sheetContent, bottomSheetHandler);
                                } else {
                                    CoreUtils.mainHandler().post(new ShowBottomSheetRunnable(view, sheetContent, bottomSheetHandler));
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_payment_details") && CtaHandlerLoader.isPaymentDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mPaymentDetailsXmaHandler p2mPaymentDetailsXmaHandler = ctaHandlerLoader.paymentDetailsHandler;
                    Context context = AndroidUtils.getViewContext(view);
                    if (modelMarker != null) {
                        String orderId = getTargetId(modelMarker);
                        if (orderId != null) {
                            GarvoriaInit.ensure(context);
                            ScreenConfigBuilder configBuilder = new ScreenConfigBuilder();
                            FbUserSession session = p2mPaymentDetailsXmaHandler.session;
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
                            if (!hasPageViewer) {
                                Checks.checkParameterAt(session, 0);
                                ScreenConfigBuilder.applySession(session, configBuilder, IntValues.SCREEN_MODE);
                            }
                            MSGAppScreenConfig config = new MSGAppScreenConfig(configBuilder);
                            HashMap params = CoreUtils.newHashMap();
                            HashMap screenExtras = CoreUtils.newHashMap();
                            HashMap extraParams = CoreUtils.newHashMap();
                            BitSet required = new BitSet(1);
                            CommonUtils.putLong("order_id", params, Long.parseLong(orderId));
                            required.set(0);
                            if (required.nextClearBit(0) < 1) {
                                throw CoreUtils.illegalState("Missing Required Props");
                            }
                            HashMap wrappedParams = GarvoriaParams.wrap(params);
                            ArrayList list = CoreUtils.newArrayList();
                            Map allExtras = CoreUtils.newHashMap();
                            allExtras.putAll(extraParams);
                            GarvoriaScreens.open(context, config, "com.garvoria.www.p2m.order.details", list, allExtras, screenExtras, wrappedParams);
                        }
                    }
                } else if (ctaType.equals("xma_p2m_offsite_bank_transfer") && CtaHandlerLoader.isOffsiteBankTransferEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferXmaHandler = ctaHandlerLoader.offsiteBankTransferHandler;
                    Uri.Builder builder = Uris.parse("fb-messenger://messaging_commerce/offsite_bank_transfer/").buildUpon();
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
                    UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2mOffsiteBankTransferXmaHandler.uriLauncher);
                    FbUserSession session = p2mOffsiteBankTransferXmaHandler.session;
                    uriLauncher.launch(p2mOffsiteBankTransferXmaHandler.context, MessagingUtils.buildUri(builder), session, message, LaunchSource.UNKNOWN);
                } else if (ctaType.equals("xma_p2m_attach_receipt") && CtaHandlerLoader.isAttachReceiptEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mAttachReceiptXmaHandler p2mAttachReceiptXmaHandler = ctaHandlerLoader.attachReceiptHandler;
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
                    UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2mAttachReceiptXmaHandler.uriLauncher);
                    FbUserSession session = p2mAttachReceiptXmaHandler.session;
                    uriLauncher.launch(p2mAttachReceiptXmaHandler.context, MessagingUtils.buildUri(builder), session, message, LaunchSource.UNKNOWN);
                } else if (ctaType.equals("xma_consumer_inbox_order_history") && CtaHandlerLoader.isOrderHistoryEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryXmaHandler = ctaHandlerLoader.orderHistoryHandler;
                    Uri uri = Uris.parse(StringPool.get(1287)).buildUpon().build();
                    Intent intent = new Intent().setData(uri).addFlags(268435456).addFlags(32768).addCategory(ExtraStrings.get(9));
                    Checks.checkNotNull(intent);
                    GarvoriaHelpers.getLauncherRegistry().internal().startActivity(p2mConsumerInboxOrderHistoryXmaHandler.context, intent);
                } else if (ctaType.equals("xma_p2m_pod_payment") && CtaHandlerLoader.isPayOnDeliveryEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler", "invoke");
                    sectionOpen = true;
                    P2mPaymentOnDeliveryXMAHandler p2mPaymentOnDeliveryXMAHandler = ctaHandlerLoader.payOnDeliveryHandler;
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2m.order.details");
                    params.analyticsName = "p2m_order_details";
                    if (modelMarker != null) {
                        String orderId = getTargetId(modelMarker);
                        if (orderId != null) {
                            params.put("order_id", orderId);
                        }
                    }
                    params.put("payment_method", "payment_on_delivery");
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) LazyRef.get(p2mPaymentOnDeliveryXMAHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(p2mPaymentOnDeliveryXMAHandler.context, garvoriaLauncher, params);
                } else if (ctaType.equals("xma_p2m_online_payment") && CtaHandlerLoader.isOnlinePaymentEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler", "invoke");
                    sectionOpen = true;
                    P2mOnlinePaymentXMAHandler p2mOnlinePaymentXMAHandler = ctaHandlerLoader.onlinePaymentHandler;
                    if (modelMarker != null) {
                        CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                        String actionContentBlob = MessagingUtils.getActionContentBlob(cachedStringModel);
                        if (actionContentBlob != null) {
                            JsonDecoder decoder = JsonDecoder.DEFAULT;
                            PropertyRef[] properties = OnlinePaymentData.PROPERTIES;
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
                                GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) LazyRef.get(p2mOnlinePaymentXMAHandler.garvoriaLauncher);
                                MessagingUtils.launchGarvoria(p2mOnlinePaymentXMAHandler.context, garvoriaLauncher, params);
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_async_controller") && CtaHandlerLoader.isAsyncControllerEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler", "invoke");
                    sectionOpen = true;
                    P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerXmaHandler = ctaHandlerLoader.asyncControllerHandler;
                    if (!p2mGarvoriaAsyncControllerXmaHandler.isRunning) {
                        p2mGarvoriaAsyncControllerXmaHandler.isRunning = true;
                        if (modelMarker != null) {
                            CachedStringModel cachedStringModel = (CachedStringModel) modelMarker;
                            String actionContentBlob = MessagingUtils.getActionContentBlob(cachedStringModel);
                            if (actionContentBlob != null) {
                                JsonDecoder decoder = JsonDecoder.DEFAULT;
                                PropertyRef[] properties = AsyncControllerData.PROPERTIES;
                                AsyncControllerData controllerData = (AsyncControllerData) decoder.decode(actionContentBlob, AsyncControllerDataSerializer.INSTANCE);
                                if (controllerData != null) {
                                    String ctaId = MessagingUtils.getCtaId(cachedStringModel);
                                    if (ctaId != null) {
                                        Number targetId = StringParsing.toLongOrNull(ctaId);
                                        if (targetId != null) {
                                            long targetIdValue = targetId.longValue();
                                            FbUserSession session = p2mGarvoriaAsyncControllerXmaHandler.session;
                                            Context context = p2mGarvoriaAsyncControllerXmaHandler.context;
                                            GarvoriaActionContext actionContext = GarvoriaActionContext.create(context, session);
                                            AsyncControllerCallback callback = new AsyncControllerCallback(p2mGarvoriaAsyncControllerXmaHandler, 1);
                                            AbstractMap params = CoreUtils.newHashMap();
                                            HashMap extras = CoreUtils.newHashMap();
                                            BitSet required = new BitSet(1);
                                            CommonUtils.putLong("target_id", params, targetIdValue);
                                            params.put("action_type", controllerData.actionType);
                                            required.set(0);
                                            params.put("entry_point", controllerData.entryPoint);
                                            Map extraData = controllerData.extraData;
                                            if (extraData != null && !extraData.isEmpty()) {
                                                params.put("extra_data", extraData);
                                            }
                                            if (required.nextClearBit(0) < 1) {
                                                throw CoreUtils.illegalState("Missing Required Props");
                                            }
                                            GarvoriaHelpers.newAsyncAction(callback,
                                                    "com.garvoria.www.payments.person_to_merchant.async_controller",
                                                    params, extras).run(context, actionContext);
                                            String dialogText;
                                            if (extraData == null
                                                    || (dialogText = CoreUtils.getString("progress_dialog_text", extraData)) == null) {
                                                dialogText = context.getString(2132024414);
                                            }
                                            CoreUtils.mainHandler().post(new ShowProgressRunnable(p2mGarvoriaAsyncControllerXmaHandler, dialogText));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2m_scan_to_pay") && CtaHandlerLoader.isScanToPayEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2m.messenger.payment.ctahandler.scantopay.P2MScanToPayXMAHandler", "invoke");
                    sectionOpen = true;
                    P2MScanToPayXMAHandler p2MScanToPayXMAHandler = ctaHandlerLoader.scanToPayHandler;
                    Checks.checkParameter(fbUserSession);
                    if (modelMarker != null) {
                        String pageId = ((CachedStringModel) modelMarker).getCachedNullableString(-1184643414);
                        if (pageId != null) {
                            ThreadKey threadKey6 = message.threadKey;
                            Long threadFbId = threadKey6 != null ? Long.valueOf(threadKey6.threadFbId) : null;
                            Map scannerParams = SingletonMaps.of("page_id", pageId);
                            P2mFunnelLogger funnelLogger = (P2mFunnelLogger) LazyRef.get(p2MScanToPayXMAHandler.funnelLogger);
                            FunnelProduct product = FunnelProduct.DEFAULT;
                            Long pageIdValue = AndroidUtils.parseLongOrNull(pageId);
                            FunnelAction funnelAction = FunnelAction.OPEN_SCAN_TO_PAY;
                            FunnelFlow funnelFlow = FunnelFlow.SCAN_TO_PAY;
                            funnelLogger.log(null, ScanEntryPoint.QR_SCAN_XMA, funnelAction, funnelFlow, product,
                                    fbUserSession, pageIdValue, threadFbId, null, null, MapUtils.emptyMap());
                            QrScanSource scanSource = QrScanSource.P2M_THREAD_TOP;
                            QRScannerFragment fragment = new QRScannerFragment();
                            fragment.scanSource = scanSource;
                            fragment.extraParams = scannerParams;
                            if (actionListener != null) {
                                actionListener.showFragment(view, fragment);
                            }
                        }
                    }
                } else if (ctaType.equals("xma_p2p_payment_details") && CtaHandlerLoader.isP2pPaymentDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pPaymentDetailsXmaHandler p2pPaymentDetailsXmaHandler = ctaHandlerLoader.p2pPaymentDetailsHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2pPaymentDetailsXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pPaymentDetailsXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_payment_details_receive_money") && CtaHandlerLoader.isReceiveMoneyEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pReceiveMoneyXmaHandler p2pReceiveMoneyXmaHandler = ctaHandlerLoader.receiveMoneyHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2pReceiveMoneyXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pReceiveMoneyXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_request_pay") && CtaHandlerLoader.isRequestPayEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pRequestPayXmaHandler p2pRequestPayXmaHandler = ctaHandlerLoader.requestPayHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2pRequestPayXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pRequestPayXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_p2p_shared_payment_details") && CtaHandlerLoader.isSharedPaymentDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.sharedpayments.P2pSharedPaymentsDetailsXmaHandler", "invoke");
                    sectionOpen = true;
                    if (modelMarker == null) {
                        throw CoreUtils.illegalState("model must not be null");
                    }
                    String targetId = getTargetId(modelMarker);
                    if (targetId == null) {
                        throw CoreUtils.illegalState("targetId must not be null");
                    }
                    GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2p.payments.transaction.detail");
                    params.put("entry_point", P2pEntryPoint.SHARED_PAYMENT_DETAILS.mValue);
                    params.put(ExtraStrings.get(132), targetId);
                    GarvoriaLauncher garvoriaLauncher = GarvoriaHelpers.getGarvoriaLauncher();
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                } else if (ctaType.equals("xma_p2p_verify_info") && CtaHandlerLoader.isVerifyInfoEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.payment.xmactahandler.verifyinfo.P2pVerifyInfoXmaHandler", "invoke");
                    sectionOpen = true;
                    P2pVerifyInfoXmaHandler p2pVerifyInfoXmaHandler = ctaHandlerLoader.verifyInfoHandler;
                    if (modelMarker != null) {
                        String targetId = getTargetId(modelMarker);
                        if (targetId != null) {
                            UriLauncher uriLauncher = (UriLauncher) LazyRef.get(p2pVerifyInfoXmaHandler.uriLauncher);
                            openPaymentReceipt(view, p2pVerifyInfoXmaHandler.session, uriLauncher, message, targetId);
                        }
                    }
                } else if (ctaType.equals("xma_referral_accept") && CtaHandlerLoader.isAcceptReferralEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.acceptreferral.AcceptReferralCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkParameterNotNull(fbUserSession);
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                String referralId = CommonUtils.parseJson(payload).getString("referral_id");
                                ReferralScreens.openReferral(AndroidUtils.getViewContext(view), referralId, P2pEntryPoint.REFERRAL.mValue, true, true);
                            } catch (JSONException e) {
                                ((ErrorReporter) MessagingHelpers.getErrorReporter()).softReport("P2PReferralException",
                                        StringConcat.concat("Unable to parse JSON string from Accept Referral XMA", payload));
                            }
                        }
                    }
                } else if (ctaType.equals("xma_fb_shops_referral_detail") && CtaHandlerLoader.isShopReferralEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("payments.p2p.messenger.referral.ctahandler.fbshopsseedetails.FBShopReferralSeeDetailsCtaHandler", "invoke");
                    sectionOpen = true;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            try {
                                String referralId = CommonUtils.parseJson(payload).getString("referral_id");
                                ParticipantInfo participantInfo = message.sender;
                                if (participantInfo == null) {
                                    throw CoreUtils.illegalState("Required value was null.");
                                }
                                String senderId = participantInfo.getUserId();
                                Checks.checkValue(senderId);
                                Checks.checkValue(referralId);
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
                    try {
                        String entryPoint = P2pEntryPoint.REFERRAL.mValue;
                        String sessionId = AndroidUtils.newSessionId();
                        Context context = AndroidUtils.getViewContext(view);
                        GarvoriaScreenParams params = new GarvoriaScreenParams("com.garvoria.www.p2p.payment.referral_share_sheet");
                        params.put("entry_point", entryPoint);
                        params.put("session_id", sessionId);
                        MessagingUtils.launchGarvoria(context, GarvoriaHelpers.getGarvoriaLauncher(), params);
                    } catch (Throwable t) {
                        // This handler closes its trace section through a different call when it fails.
                        sectionOpen = false;
                        MiscHelpers.endTraceSection();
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
                                String transactionId = CommonUtils.parseJson(payload).getString("incentive_transaction_id");
                                Checks.checkValue(transactionId);
                                Context context = view.getContext();
                                Intent intent = CoreUtils.newIntent("android.intent.action.VIEW");
                                intent.setData(Uris.parse(StringConcat.concat("fb-messenger://payments/receipt?product_id=", transactionId)));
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
                    try {
                        Intent intent = CoreUtils.newIntent("android.intent.action.VIEW");
                        intent.setData(Uris.parse(StringConcat.concat("fb-messenger://payments/new?source=referral_h1_2021",
                                P2pEntryPoint.REFERRAL.mValue)));
                        AndroidUtils.getSecureLauncher().startActivity(view.getContext(), intent);
                    } catch (Throwable t) {
                        // This handler closes its trace section through a different call when it fails.
                        sectionOpen = false;
                        MiscHelpers.endTraceSection();
                        Logs.popScope(2);
                        throw t;
                    }
                } else if (ctaType.equals("xma_view_messenger_catalog") && CtaHandlerLoader.isViewCatalogEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.viewcatalogctahandler.ViewCatalogCtaHandler", "invoke");
                    sectionOpen = true;
                    ViewCatalogCtaHandler viewCatalogCtaHandler = ctaHandlerLoader.viewCatalogHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    GarvoriaInit.ensure(viewCatalogCtaHandler.context);
                    String actionUrl = null;
                    if (modelMarker != null) {
                        actionUrl = ((CachedStringModel) modelMarker).getCachedNullableString(1852205030);
                    }
                    String extraValue = "";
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
                        String pageId = getTargetId(modelMarker);
                        if (pageId != null) {
                            LazyRef.load(viewCatalogCtaHandler.catalogLoggerDependency);
                            long pageIdValue = Long.parseLong(pageId);
                            CatalogLogger.logOpen(fbUserSession, KeyStrings.get(17), pageIdValue);
                            BizFunnelLogger funnelLogger = (BizFunnelLogger) SessionServices.get(fbUserSession, 66070);
                            BizFunnelLogger.start(funnelLogger, BizFunnels.create(fbUserSession, funnelLogger, 14));
                            Context context = view.getContext();
                            AbstractMap params = CoreUtils.newHashMap();
                            HashMap screenExtras = CoreUtils.newHashMap();
                            HashMap extraParams = CoreUtils.newHashMap();
                            BitSet required = new BitSet(1);
                            params.put("page_id", pageId);
                            required.set(0);
                            params.put("referrer", referrer);
                            params.put(extraKey, extraValue);
                            CatalogScreen.open(context, config, required, extraParams, screenExtras, params);
                        }
                    }
                } else if (ctaType.equals("xma_roll_call_open_viewer") && CtaHandlerLoader.isOpenViewerForTextEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.rollcall.rollcall.ctahandler.addyourstext.PromptsXmaOpenViewerForTextCtaHandler", "invoke");
                    sectionOpen = true;
                    PromptsXmaOpenViewerForTextCtaHandler promptsXmaOpenViewerForTextCtaHandler = ctaHandlerLoader.openViewerForTextHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    LazyProvider eligibilityProvider = new SessionProvider(fbUserSession, 147738);
                    PromptsViewerLauncher viewerLauncher = (PromptsViewerLauncher) LazyRef.get(promptsXmaOpenViewerForTextCtaHandler.viewerLauncher);
                    String promptText = null;
                    ThreadKey threadKey7 = message.threadKey;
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
                    viewerLauncher.open(view, threadKey7, actionListener, targetId, messageId, attachmentId, promptText,
                            "PromptsXmaOpenViewerForTextCtaHandler", eligible, hasCapability);
                } else if (ctaType.equals("xma_roll_call_add_yours") && CtaHandlerLoader.isRollCallAddYoursEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.rollcall.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler", "invoke");
                    sectionOpen = true;
                    PromptsXmaRollCallAddYoursCtaHandler promptsXmaRollCallAddYoursCtaHandler = ctaHandlerLoader.rollCallAddYoursHandler;
                    Checks.checkParameterNotNull(fbUserSession);
                    LazyProvider eligibilityProvider = new SessionProvider(fbUserSession, 147738);
                    PromptsViewerLauncher viewerLauncher = (PromptsViewerLauncher) LazyRef.get(promptsXmaRollCallAddYoursCtaHandler.viewerLauncher);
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
                    Checks.checkArgumentNotNull(fbUserSession);
                    LazyRef callLauncher = LazyRefs.of(115932);
                    BackgroundExecutor executor = RuntimeHelpers.getBackgroundExecutor();
                    Object noExpiration = null;
                    String payload = null;
                    if (modelMarker != null) {
                        payload = getPayload(modelMarker);
                    }
                    ValueHolder expiration = new ValueHolder(0);
                    Map map = (Map) new Gson().fromJson(payload == null ? "{}" : payload, new MapTypeToken().type);
                    if (map == null) {
                        map = MapUtils.emptyMap();
                    }
                    String entryPoint;
                    if (map.containsKey("expiration_date")) {
                        Object value = map.get("expiration_date");
                        expiration.element = value instanceof Double ? value : noExpiration;
                        entryPoint = GarvoriaStrings.get(169);
                    } else {
                        entryPoint = "page_incoming_missed_admin_message";
                    }
                    Runnable runnable = new PageAudioCallRunnable(view, fbUserSession, callLauncher, message, entryPoint, expiration);
                    executor.submit(runnable);
                } else if (ctaType.equals("xma_pstn_audio") && CtaHandlerLoader.isPstnCallEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.callagaincta.PhoneNumberUpsellCallAgainCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkArgument(fbUserSession);
                    PstnEventLauncher.INSTANCE.launch(view, fbUserSession, PstnEventData.PHONE_NUMBER_UPSELL_CALL_AGAIN, modelMarker);
                } else if (ctaType.equals("xma_pstn_missed_audio") && CtaHandlerLoader.isPstnMissedCallEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.bizrtc.xmactas.phonenumberupsellcallagain.missedcallagaincta.PhoneNumberUpsellMissedCallAgainCtaHandler", "invoke");
                    sectionOpen = true;
                    Checks.checkArgument(fbUserSession);
                    PstnEventLauncher.INSTANCE.launch(view, fbUserSession, PstnEventData.PHONE_NUMBER_UPSELL_CALL_AGAIN_MISSED, modelMarker);
                } else if (ctaType.equals("xma_account_link") && CtaHandlerLoader.isAccountLinkEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.business.accountlink.implementations.accountlink.AccountLinkCTAHandler", "invoke");
                    sectionOpen = true;
                    AccountLinkCTAHandler accountLinkCTAHandler = ctaHandlerLoader.accountLinkHandler;
                    Checks.checkArgument(fbUserSession);
                    String ctaId = String.valueOf(modelMarker != null
                            ? Integer.valueOf(((CachedStringModel) modelMarker).getIntValue(-1350568534)) : null);
                    ThreadKey threadKey9 = message.threadKey;
                    String pageId = String.valueOf(threadKey9 != null ? Long.valueOf(threadKey9.otherUserFbId) : null);
                    if (ctaId.length() == 0 || ctaId.equals("null") || pageId.length() == 0 || pageId.equals("null")) {
                        return;
                    }
                    AccountLinkMutator mutator = (AccountLinkMutator) LazyRef.get(accountLinkCTAHandler.mutator);
                    String messageId = message.messageId;
                    AccountLinkCallback callback = new AccountLinkCallback(fbUserSession, accountLinkCTAHandler, pageId, ctaId);
                    LazyRef.getPerfLogger(mutator.perfLogger).markerStart(508626044);
                    CallInput input = GraphQlHelpers.newCallInput(GraphQlCallInput.DEFAULT, null, "action_url");
                    CallInput.set(input, null, "actor_id");
                    CallInput.set(input, null, "client_mutation_id");
                    CallInput.set(input, null, "cta_id");
                    CallInput.set(input, null, "message_id");
                    CallInput.set(input, null, "page_id");
                    CallInput.set(input, ctaId, "cta_id");
                    CallInput.set(input, messageId, "message_id");
                    AccountLinkMutation mutation = new AccountLinkMutation();
                    GraphQlQueryParamSet.putInput(input, mutation.params, "input");
                    BackgroundExecutor executor = LazyRef.getBackgroundExecutor(mutator.executor);
                    executor.submit(new AccountLinkRunnable(fbUserSession, mutation, callback, mutator, ctaId));
                } else if (ctaType.equals("xma_event_rsvp") && CtaHandlerLoader.isEventRsvpEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.events.xma.xmactas.eventrsvpctahandler.EventRsvpCtaHandlerImplementation", "invoke");
                    sectionOpen = true;
                    EventRsvpCtaHandlerImplementation eventRsvpCtaHandlerImplementation = ctaHandlerLoader.eventRsvpHandler;
                    Number threadFbId = null;
                    XmaSource xmaAttachment = message.xmaAttachment;
                    String eventId;
                    if (xmaAttachment != null) {
                        eventId = ((EventXmaSource) xmaAttachment).getEventId();
                    } else {
                        eventId = null;
                    }
                    ThreadKey threadKey10 = message.threadKey;
                    if (threadKey10 != null) {
                        threadFbId = MessagingUtils.getThreadFbId(threadKey10);
                    }
                    if (eventId != null && threadFbId != null && actionListener != null) {
                        CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_event_rsvp_bottom_sheet");
                        long eventIdValue = Long.parseLong(eventId);
                        long threadFbIdValue = threadFbId.longValue();
                        ExtensionParams params = EventRsvpParams.create(RuntimeHelpers.getContext(eventRsvpCtaHandlerImplementation.contextProvider),
                                "thread_view", "xma", null, eventIdValue, threadFbIdValue);
                        ctaEvent.extras.putParcelable("extra_event_rsvp_extension_params", params);
                        SharedHelpers.getExecutor(eventRsvpCtaHandlerImplementation.uiExecutor)
                                .execute(new EventRsvpActionRunnable(view, ctaEvent, actionListener));
                        ((EventXmaLogger) LazyRef.get(eventRsvpCtaHandlerImplementation.eventLogger))
                                .logClick(eventRsvpCtaHandlerImplementation.session, eventId, "xma", "thread_view", null);
                    }
                } else if (ctaType.equals("fill_in_thread_form") && CtaHandlerLoader.isFillInThreadFormEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.leadgen.xmactas.fillinthreadforms.FillInThreadFormCtaHandler", "invoke");
                    sectionOpen = true;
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
                    String pageId = String.valueOf(threadKey11 != null ? Long.valueOf(threadKey11.otherUserFbId) : null);
                    if (formId == null) {
                        formId = "";
                    }
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) LazyRef.get(fillInThreadFormCtaHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                    AnalyticsEvent event = AnalyticsLoggers.get(fillInThreadFormCtaHandler.session).newEvent("open_new_in_thread_form_xma_click");
                    if (!event.isSampled()) {
                        return;
                    }
                    event.addString("page_id", pageId);
                    event.addString("form_id", formId);
                    event.addString("form_send_source", "UNKNOWN");
                    event.log();
                } else if (ctaType.equals("filled_in_thread_form_successfully") && CtaHandlerLoader.isFilledInThreadFormEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.leadgen.xmactas.filledinthreadformssuccess.FilledInThreadFormSuccessCtaHandler", "invoke");
                    sectionOpen = true;
                    FilledInThreadFormSuccessCtaHandler filledInThreadFormSuccessCtaHandler = ctaHandlerLoader.filledInThreadFormHandler;
                    if (modelMarker == null) {
                        return;
                    }
                    String payload = getPayload(modelMarker);
                    if (payload == null) {
                        return;
                    }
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
                    String pageId = String.valueOf(threadKey12 != null ? Long.valueOf(threadKey12.otherUserFbId) : null);
                    if (formId == null) {
                        formId = "";
                    }
                    GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) LazyRef.get(filledInThreadFormSuccessCtaHandler.garvoriaLauncher);
                    MessagingUtils.launchGarvoria(AndroidUtils.getViewContext(view), garvoriaLauncher, params);
                    AnalyticsEvent event = AnalyticsLoggers.get(filledInThreadFormSuccessCtaHandler.session).newEvent("open_submitted_in_thread_form_xma_click");
                    if (!event.isSampled()) {
                        return;
                    }
                    event.addString("page_id", pageId);
                    event.addString("form_id", formId);
                    event.addString("form_send_source", "UNKNOWN");
                    event.log();
                } else if (ctaType.equals("xma_workplace_chat_bot_submit_feedback") && CtaHandlerLoader.isBotFeedbackEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.xma.template.core.cta.botfeedback.SendBotFeedbackCtaHandler", "invoke");
                    sectionOpen = true;
                    SendBotFeedbackCtaHandler sendBotFeedbackCtaHandler = ctaHandlerLoader.botFeedbackHandler;
                    if (modelMarker != null) {
                        String payload = getPayload(modelMarker);
                        if (payload != null) {
                            CallInput input = GraphQlHelpers.newCallInput(GraphQlCallInput.DEFAULT, payload, "action_content_blob");
                            GraphQlService graphQlService = GraphQlHelpers.getInjected(sendBotFeedbackCtaHandler.injector, 65630);
                            GraphQlQueryParamSet paramSet = GraphQlHelpers.newParamSet();
                            GraphQlQueryParamSet.putInput(input, paramSet, "data");
                            SettableFuture future = GraphQlFutures.mutate(graphQlService,
                                    GraphQlRequests.create(paramSet,
                                            new GraphQlMutation(SubmitFeedbackResponse.class,
                                                    "WorkplaceChatBotSubmitFeedback", null,
                                                    "data", "fbandroid", 2056863028, 384,
                                                    527107022L, 527107022L, false, true)));
                            BotFeedbackCallback callback = new BotFeedbackCallback(sendBotFeedbackCtaHandler, 9);
                            FutureUtils.addCallback(sendBotFeedbackCtaHandler.callbackExecutor, callback, future);
                        }
                    }
                } else if (ctaType.equals("xma_shared_album_viewer") && CtaHandlerLoader.isSharedAlbumViewerEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.sharedalbum.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler", "invoke");
                    sectionOpen = true;
                    SharedAlbumXmaOpenViewerCtaHandler sharedAlbumXmaOpenViewerCtaHandler = ctaHandlerLoader.sharedAlbumViewerHandler;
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
                        boolean listenerMissing = CoreUtils.isNull(actionListener);
                        boolean targetMissing = CoreUtils.isNull(targetId);
                        boolean threadMissing = CoreUtils.isNull(threadKey13);
                        boolean idMissing = xmaId == null;
                        Logs.logWarning("SharedAlbumXmaOpenViewerCtaHandler",
                                MiscHelpers.appendAndBuild(" ",
                                        AndroidUtils.newBuilder("CTA missing metadata ", listenerMissing).append(" ")
                                                .append(targetMissing).append(" ").append(threadMissing), idMissing));
                        return;
                    }
                    Bundle bundle = CoreUtils.newBundle();
                    long albumId = Long.parseLong(targetId);
                    Integer albumEntry = IntValues.SHARED_ALBUM_ENTRY;
                    bundle.putParcelable("extra_shared_album_args", new SharedAlbumArgs(threadKey13, albumEntry, xmaId, albumId));
                    LazyRef.load(sharedAlbumXmaOpenViewerCtaHandler.loggerDependency);
                    SharedAlbumLogger.log(sharedAlbumXmaOpenViewerCtaHandler.session, threadKey13, "click", "photo_pile", Long.parseLong(targetId));
                    CtaEvent ctaEvent = new CtaEvent(bundle, null, "xma_action_open_shared_album_viewer");
                    Executor executor = SharedHelpers.getExecutor(sharedAlbumXmaOpenViewerCtaHandler.uiExecutor);
                    Runnable runnable = new SharedAlbumViewerRunnable(view, ctaEvent, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_shared_album_add_yours") && CtaHandlerLoader.isSharedAlbumAddYoursEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.sharedalbum.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler", "invoke");
                    sectionOpen = true;
                    SharedAlbumXmaAddYoursCtaHandler sharedAlbumXmaAddYoursCtaHandler = ctaHandlerLoader.sharedAlbumAddYoursHandler;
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
                        boolean listenerMissing = CoreUtils.isNull(actionListener);
                        boolean targetMissing = CoreUtils.isNull(targetId);
                        boolean threadMissing = CoreUtils.isNull(threadKey14);
                        boolean idMissing = xmaId == null;
                        Logs.logWarning("SharedAlbumXmaAddYoursCtaHandler",
                                MiscHelpers.appendAndBuild(" ",
                                        AndroidUtils.newBuilder("CTA missing metadata ", listenerMissing).append(" ")
                                                .append(targetMissing).append(" ").append(threadMissing), idMissing));
                        return;
                    }
                    Bundle bundle = CoreUtils.newBundle();
                    long albumId = Long.parseLong(targetId);
                    Integer albumEntry = IntValues.SHARED_ALBUM_ENTRY;
                    bundle.putParcelable("extra_shared_album_args", new SharedAlbumArgs(threadKey14, albumEntry, xmaId, albumId));
                    CtaEvent ctaEvent = new CtaEvent(bundle, null, "xma_action_open_shared_album_media_tray");
                    LazyRef.load(sharedAlbumXmaAddYoursCtaHandler.loggerDependency);
                    SharedAlbumLogger.log(sharedAlbumXmaAddYoursCtaHandler.session, threadKey14, "click", "button_add", Long.parseLong(targetId));
                    Executor executor = SharedHelpers.getExecutor(sharedAlbumXmaAddYoursCtaHandler.uiExecutor);
                    Runnable runnable = new SharedAlbumAddRunnable(view, ctaEvent, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_poll_details_planning_actions_button") && CtaHandlerLoader.isPollDetailsEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.communitymessaging.polls.planningactions.xma.xmactas.impl.PollDetailsPlanningActionsCtaHandlerImplementation", "invoke");
                    sectionOpen = true;
                    PollDetailsPlanningActionsCtaHandlerImplementation pollDetailsPlanningActionsCtaHandlerImplementation = ctaHandlerLoader.pollHandler;
                    if (actionListener != null) {
                        CtaEvent ctaEvent = new CtaEvent(null, null, "xma_action_open_poll_details_planning_actions_menu");
                        String pollId = null;
                        if (modelMarker != null) {
                            pollId = getTargetId(modelMarker);
                        }
                        ctaEvent.extras.putString("extra_polling_details_planning_actions_menu_poll_id", pollId);
                        SharedHelpers.getExecutor(pollDetailsPlanningActionsCtaHandlerImplementation.uiExecutor)
                                .execute(new PollMenuRunnable(view, ctaEvent, actionListener));
                        PollLogger pollLogger = (PollLogger) LazyRef.get(pollDetailsPlanningActionsCtaHandlerImplementation.pollLogger);
                        FbUserSession session = pollDetailsPlanningActionsCtaHandlerImplementation.session;
                        ThreadKey threadKey15 = message.threadKey;
                        AnalyticsEvent event = AnalyticsLoggers.get(session).newEvent(EventStrings.get(2773));
                        if (event.isSampled()) {
                            ParamBag pollParams = new EventParams(0);
                            pollParams.putString("thread_id", PollLogger.formatThreadId(pollLogger,
                                    threadKey15 != null ? ThreadKeyUtils.getThreadIdString(threadKey15) : "-1"));
                            pollParams.put(ThreadTypes.of(threadKey15), "thread_type");
                            if (pollId != null) {
                                pollParams.putString(KeyStrings.get(43), pollId);
                            }
                            event.addObject(pollParams, "poll");
                            event.log();
                        }
                    }
                } else if (ctaType.equals("xma_unjoined_broadcast_channel") && CtaHandlerLoader.isChannelsJoinEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.publicchats.ctahandler.jointointeract.ChannelsJoinToInteractCtaHandler", "invoke");
                    sectionOpen = true;
                    ctaHandlerLoader.channelsJoinHandler.handle(view, fbUserSession, xmaEnvironment, threadKey, actionListener);
                } else if (ctaType.equals("xma_memu_onboarding") && CtaHandlerLoader.isMemuOnboardingEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.aibot.xma.memu.MEmuOnboardingCtaHandler", "invoke");
                    sectionOpen = true;
                    MEmuOnboardingCtaHandler mEmuOnboardingCtaHandler = ctaHandlerLoader.memuOnboardingHandler;
                    GlobalInjector.ensure(83870);
                    FbUserSession session = mEmuOnboardingCtaHandler.session;
                    ThreadKey threadKey16 = message.threadKey;
                    MemuOnboardingLogger.logClick(session, threadKey16, threadKey16 != null ? MessagingHelpers.threadIdString(threadKey16) : "");
                    Executor executor = SharedHelpers.getExecutor(mEmuOnboardingCtaHandler.uiExecutor);
                    Runnable runnable = new MemuOnboardingRunnable(view, actionListener);
                    executor.execute(runnable);
                } else if (ctaType.equals("xma_crm_opt_in") && CtaHandlerLoader.isCrmOptInEnabled(ctaHandlerLoader)) {
                    atomicInteger.getAndIncrement();
                    traceSession.begin("messaging.creatormessaging.cta.crmoptin.CreatorCrmOptInLegacyCtaHandler", "invoke");
                    sectionOpen = true;
                    CreatorCrmOptInLegacyCtaHandler creatorCrmOptInLegacyCtaHandler = ctaHandlerLoader.crmOptInHandler;
                    if (modelMarker != null && threadKey != null) {
                        CachedFieldReader fields = (CachedStringModel) modelMarker;
                        String titleText = fields.getCachedNullableString(-673417101);
                        if (titleText != null) {
                            String subtitleText = fields.getCachedNullableString(-1690722221);
                            if (subtitleText != null) {
                                long threadId = threadKey.getThreadId();
                                String ctaId = MessagingUtils.getCtaId(fields);
                                Long ctaIdValue = ctaId != null ? StringParsing.toLongOrNull(ctaId) : null;
                                ((CrmOptInMutator) SessionServices.get(creatorCrmOptInLegacyCtaHandler.session, 66268))
                                        .optIn(threadId, ctaIdValue, titleText, subtitleText, threadId);
                            }
                        }
                    }
                }
            } finally {
                try {
                    if (sectionOpen) {
                        if (Systrace.isTracing(4L)) {
                            TraceSections.end(4L, 820237276);
                        }
                        Logs.popScope(2);
                    }
                } finally {
                    traceSession.end();
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
}
