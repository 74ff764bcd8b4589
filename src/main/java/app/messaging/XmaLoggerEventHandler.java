package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked;
import com.facebook.xapp.messaging.xma.event.XmaClickEvent;
import com.facebook.xapp.messaging.xma.event.XmaImpressionEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Logs XMA clicks, impressions and payment events for one thread and session. Each event type
 * string selects the branch and the concrete event class.
 */
public final class XmaLoggerEventHandler implements EventHandler4 {
   public final FbUserSession session;
   public final ThreadKey threadKey;
   public final ThreadViewMode threadViewContext;
   public final Context context;
   public final ServiceLocator7 seenXmaState;
   public final ServiceLocator7 paymentLoggerLazy;
   public final ModelRef xmaLogger;
   public final ServiceLocator7 onboardingLazy;
   public final ServiceLocator7 paymentStateLazy;
   public final ServiceLocator7 paymentEventLoggerLazy;
   public final ServiceLocator7 eventLoggerLazy;
   public final Set<String> seenBroadcastImpressionKeys;
   public final Set<String> seenAppointmentImpressionKeys;

   public XmaLoggerEventHandler(Context context, FbUserSession session, ThreadKey threadKey, ThreadViewMode threadViewContext) {
      this.threadKey = threadKey;
      this.threadViewContext = threadViewContext;
      this.context = context;
      this.session = session;
      this.paymentLoggerLazy = AppLazies.lazy(83454);
      this.seenXmaState = ServiceLocator4.lazy(session, 81984);
      this.onboardingLazy = ContextLazies.lazy(83870);
      ServiceLocator8.get(82846);
      // The XMA model logger is keyed by the thread's canonical id as a string.
      this.xmaLogger = new ModelRef(session, String.valueOf(threadKey.getCanonicalId()));
      this.paymentStateLazy = ServiceLocator4.lazy(session, 66203);
      this.paymentEventLoggerLazy = AppLazies.lazy(197221);
      this.eventLoggerLazy = ServiceLocator4.lazy(session, 131661);
      // The sets are synchronized so the add-and-check used for deduplication is atomic. Their
      // return value alone decides whether to log. They live for the life of this handler.
      Set<String> keys = Collections.synchronizedSet(new HashSet<>());
      Preconditions.checkNotNull(keys);
      this.seenBroadcastImpressionKeys = keys;
      keys = Collections.synchronizedSet(new HashSet<>());
      Preconditions.checkNotNull(keys);
      this.seenAppointmentImpressionKeys = keys;
   }

   public static Long getMoneyTransferId(XmaContent content) {
      PaymentDetails paymentDetails = P2pHelper.getPaymentDetails(content);
      return paymentDetails != null ? paymentDetails.moneyTransferId : null;
   }

   /**
    * Only the first attachment of either xma type is examined, even if a later one carries a
    * product_id. The result is null when no such attachment exists, its URI or parameter is
    * absent, or the value does not parse as a long.
    */
   public static final Long getProductId(ContentSubtype content) {
      Long productId = null;
      Iterator attachments = iterateAttachments(content, content.binding);

      Object candidate;
      String xmaType;
      do {
         if (!attachments.hasNext()) {
            candidate = null;
            break;
         }

         candidate = attachments.next();
         xmaType = ((TemplateBinding)candidate).xmaType;
      } while (!"xma_p2p_payment_details".equals(xmaType) && !"xma_p2p_verify_info".equals(xmaType));

      TemplateBinding xma = (TemplateBinding)candidate;
      if (xma != null) {
         Uri uri = xma.uri;
         if (uri != null) {
            String pid = uri.getQueryParameter("product_id");
            if (pid != null) {
               productId = LongParser.parseLongOrNull(pid);
            }
         }
      }

      return productId;
   }

   /**
    * Callers cast each element to TemplateBinding, so every item produced here must be one.
    */
   public static Iterator iterateAttachments(ContentSubtype content, Object binding) {
      AttachmentSource source = new AttachmentSource(binding, 1);
      MultiIterable iterable = ListUtils.toMultiIterable(content.attachmentItems);
      AttachmentBuffer buffer = new AttachmentBuffer(10);
      MappedSequence sequence = SequenceUtils.mapIterable(source, new ExpandTransform(buffer, iterable));
      ObservableBuilder builder = SequenceUtils.buildObservable(RootIdentity.ROOT, sequence);
      return new SequenceIterator(builder);
   }

   /**
    * Logs only for bizclaw broadcast or bizai insight attachment types, and only for page-context
    * viewers whose user id parses as a long. The event is also dropped when it is not sampled.
    */
   private final void logBizclawEvent(ContentSubtype contentSubtype, String event) {
      String string = contentSubtype.attachmentType;
      if (string != null) {
         boolean isBroadcast = string.startsWith("bizclaw_broadcast_");
         if (isBroadcast || string.startsWith("bizai_insight_")) {
            FbUserSession session = this.session;
            ViewerContext viewerContext = AuthTokenProvider.getViewerContext(session);
            if (viewerContext.mIsPageContext) {
               String userId = viewerContext.mUserId;
               if (userId != null) {
                  Long pageId = LongParser.parseLongOrNull(userId);
                  if (pageId != null) {
                     AnalyticsEvent2 e = AnalyticsLoggerProvider.get(session).newEvent("bm_gen_ai_business_event");
                     if (e.isSampled()) {
                        e.putString("event", event);
                        e.putLong("page_id", pageId);
                        e.putEnum(MessagingSurface.BIZCLAW_UPSELL_MESSAGE, "source_surface");
                        KeyValue emitter = KeyValue.of("emitter", "android");
                        KeyValue loggingType = KeyValue.of("attachment_logging_type", string);
                        String value;
                        String broadcastType;
                        // The broadcast type is the suffix after the prefix, uppercased with
                        // Locale.ROOT so device locale rules cannot change the letters. For
                        // example "bizclaw_broadcast_appointment_booking_announcement" gives
                        // "APPOINTMENT_BOOKING_ANNOUNCEMENT". Insight types send an empty string.
                        if (isBroadcast && (value = StringUtils.removePrefix("bizclaw_broadcast_", string)) != null) {
                           Locale locale = Locale.ROOT;
                           Preconditions.checkNotNullValue(locale);
                           broadcastType = value.toUpperCase(locale);
                        } else {
                           broadcastType = "";
                        }

                        KeyValue broadcast = KeyValue.of("broadcast_type", broadcastType);
                        e.putMap("extra_info", BooleanStringHelper.buildExtraInfo("message_id", ((XmaMessageContent)contentSubtype).messageId, emitter, loggingType, broadcast));
                        e.log();
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public String getHandlerName() {
      return "XmaLoggerEventHandler";
   }

   /**
    * event and type must be non-null. type must match the event's class, since each branch casts
    * event without checking.
    */
   @Override
   public void handleEvent(ComposerEvent3 event, String type) {
      Preconditions.checkNotNullAt(event, 0);
      Preconditions.checkNotNullAt(type, 1);
      switch (type) {
         case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened": {
            SeenXmaState seenState = (SeenXmaState)this.seenXmaState.provider.get();
            // Clearing under the state's own lock keeps this consistent with the add in the
            // impression path. After a thread opens, every XMA in it logs its impression again.
            synchronized (seenState.lock) {
               seenState.seenMessageIds.clear();
            }
            return;
         }
         case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened": {
            // On reopen the seen set is cleared only when the device reports no notch. With a
            // notch, earlier impressions stay deduplicated.
            if (!NotchDetector.hasNotch(this.context)) {
               SeenXmaState seenState = (SeenXmaState)ServiceLocator7.get(this.seenXmaState);
               synchronized (seenState.lock) {
                  seenState.seenMessageIds.clear();
               }
            }

            return;
         }
         case "com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked": {
            OnXmaCtaClicked xmaClickEvent = (OnXmaCtaClicked)event;
            ContentSubtype content = xmaClickEvent.contentSubtype;
            String attachmentType = content.attachmentType;
            String broadcastType = null;
            if (attachmentType != null && attachmentType.startsWith("bizclaw_broadcast_")) {
               String value = StringUtils.removePrefix("bizclaw_broadcast_", attachmentType);
               String upperValue;
               if (value != null) {
                  Locale locale = Locale.ROOT;
                  Preconditions.checkNotNullValue(locale);
                  upperValue = value.toUpperCase(locale);
               } else {
                  upperValue = null;
               }

               broadcastType = upperValue;
            }

            // Only the appointment booking broadcast or the connector upsell insight logs this
            // click open. The upper-casing above is what lets the comparison match a lowercase
            // suffix.
            if ("APPOINTMENT_BOOKING_ANNOUNCEMENT".equals(broadcastType) || "bizai_insight_connector_upsell".equals(attachmentType)) {
               this.logBizclawEvent(content, "click_appointment_broadcast_xma_open");
            }

            Binding binding = xmaClickEvent.binding;
            TemplateBinding xma;
            if (binding instanceof TemplateBinding) {
               xma = (TemplateBinding)binding;
            } else {
               xma = null;
            }

            boolean isP2p = StringTable13.getStringByIndex(1141).equals(attachmentType) || StringTable13.getStringByIndex(1142).equals(attachmentType);
            ClickTarget clickTarget = null;
            // A click target carried on the binding wins. Otherwise it is derived in this order:
            // P2P with the RTC audio type, P2P open-native with a "tel" URI scheme
            // (case-insensitive), then an xmaType matching the table string. If none of these
            // apply it stays null.
            if (xma == null || xma.clickTarget == null) {
               String xmaType;
               if (xma != null) {
                  xmaType = xma.xmaType;
               } else {
                  xmaType = null;
               }

               boolean isTelLink = false;
               if (isP2p && xmaType != null && xmaType.equalsIgnoreCase("xma_open_native")) {
                  Uri uri = xma.uri;
                  String scheme = uri != null ? uri.getScheme() : null;
                  isTelLink = scheme != null && scheme.equalsIgnoreCase("tel");
               }

               if (isP2p && xmaType != null && xmaType.equalsIgnoreCase("xma_rtc_new_audio_default")) {
                  clickTarget = ClickTarget.RTC_NEW_AUDIO;
               } else if (isTelLink) {
                  clickTarget = ClickTarget.PHONE_CALL;
               } else {
                  String phoneCallType = StringTable12.lookupString(1735);
                  if (xmaType != null && xmaType.equalsIgnoreCase(phoneCallType)) {
                     clickTarget = ClickTarget.PHONE_CALL;
                  }
               }
            } else {
               clickTarget = xma.clickTarget;
            }

            Integer clickIndex;
            if (xma != null) {
               clickIndex = xma.clickIndex;
            } else {
               clickIndex = null;
            }

            Integer payloadItemIndex = xmaClickEvent.payloadItemIndex;
            XmaEventsLogger2 xmaEvents = (XmaEventsLogger2)ServiceLocator7.get(this.paymentLoggerLazy);
            FbUserSession loggerSession = this.session;
            ThreadKey threadKey = this.threadKey;
            // With a payload item index the click is logged per item and dropped when the logger
            // reports a duplicate click. Without one, a single click is logged with the default
            // index when the binding has none.
            if (payloadItemIndex != null) {
               Context xmaCtx = this.context;
               String itemIndex = String.valueOf(payloadItemIndex);
               String clickTargetName;
               if (clickTarget != null) {
                  clickTargetName = clickTarget.toString();
               } else {
                  clickTargetName = null;
               }

               ThreadViewMode threadViewContext = this.threadViewContext;
               if (!XmaEventsLogger2.isDuplicateClick(xmaEvents)) {
                  XmaEventsLogger2.refreshClickId();
                  List itemsParams;
                  if (ContentPayloadChecks.isCompactPayload(content)) {
                     itemsParams = XmaEventsLogger2.buildContentItemParams(content, itemIndex);
                  } else {
                     AttachmentList attachmentList = ResultWrapper.getSurveyPayload(content);
                     if (attachmentList != null) {
                        List items = attachmentList.items;
                        if (items != null && !items.isEmpty()) {
                           Number index = LongParser.parseNumber(itemIndex, 10);
                           // itemIndex comes from String.valueOf of an Integer, so it normally
                           // parses. -1 is only the fallback position when it does not.
                           int position = index != null ? index.intValue() : -1;
                           ListEntry attachment = (ListEntry)ListUtils.getOrNull(items, position);
                           if (attachment != null) {
                              LogParams2 params = new ItemLogParams(0);
                              params.put("index", CoroutineUtils.toLong(position));
                              TemplateBinding payload = attachment.payload;
                              params.putString("id", String.valueOf(payload != null ? payload.id : null));
                              itemsParams = Collections.singletonList(params);
                           } else {
                              itemsParams = null;
                           }
                        } else {
                           itemsParams = null;
                        }
                     } else {
                        itemsParams = null;
                     }
                  }

                  XmaEventsLogger2.dispatchClick(
                     xmaCtx,
                     XmaAction.CLICK,
                     XmaEventsLogger2.parseClickTarget(clickTargetName),
                     XmaEventType.XMA_CLICK,
                     loggerSession,
                     xmaEvents,
                     threadKey,
                     threadViewContext,
                     content,
                     itemsParams,
                     XmaEventsLogger2.buildClickParams(xmaCtx, loggerSession, xmaEvents, threadKey, content, clickIndex, itemIndex)
                  );
                  ((ThreadEventLogger)ServiceLocator4.get(loggerSession, 131661)).recordOpened(threadKey, ((XmaMessageContent)content).messageId);
               }
            } else {
               xmaEvents.logXmaClick(this.context, clickTarget, loggerSession, threadKey, this.threadViewContext, content, clickIndex == null ? Integers.DEFAULT_VALUE : clickIndex);
            }

            BotResponseMetadata metadata = SurveyMessageFilter.getBotResponseMetadata(content);
            // Clicks call markMemuOnboarding, and impressions further down call
            // markMemuOnboardingSeen. In both cases onboardingLazy is opened first.
            if ((metadata != null ? metadata.responseType : null) == BotResponseType.MEMU_ONBOARDING) {
               ServiceLocator7.ensureOpen(this.onboardingLazy);
               LikenessState.markMemuOnboarding(loggerSession, threadKey, ThreadHelpers.threadKeyString(threadKey));
            }

            if (ContentPayloadChecks.isCompactPayload(content)) {
               this.xmaLogger.logEvent(0, 66, null);
            }

            XmaSubtype subtype = (XmaSubtype)content.findByKey(XmaSubtypeKey.KEY);
            // For MOR, the id passed as the money transfer id is the product_id query parameter of
            // the first payment-details or verify-info attachment. It is null if there is none.
            if (subtype != null && subtype.code == 3001 && "xma_p2p_payment_details".equals(xma != null ? xma.xmaType : null)) {
               PaymentMode paymentMode = PaymentMode.MOR;
               Long moneyTransferId = getProductId(content);
               PaymentLogger paymentLogger = (PaymentLogger)ServiceLocator7.get(this.paymentEventLoggerLazy);
               boolean initiator = ((XmaMessageContent)content).isInitiator;
               String method = "open";
               if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                  method = "e2ee";
               }

               PaymentEvent paymentEvent = PaymentLogger.buildEvent(null, PaymentTarget.VIEW_PAYMENT_DETAILS, paymentMode, moneyTransferId, initiator);
               PaymentLogger.logEvent(paymentEvent, loggerSession, paymentLogger, method, null);
            } else if (P2pHelper.isP2pContent(content) && "xma_p2p_opg_transfer".equals(xma != null ? xma.xmaType : null) && xma.transferState == null) {
               PaymentMode paymentMode = PaymentMode.OPG;
               Long moneyTransferId = getMoneyTransferId(content);
               PaymentLogger paymentLogger = (PaymentLogger)ServiceLocator7.get(this.paymentEventLoggerLazy);
               boolean initiator = ((XmaMessageContent)content).isInitiator;
               String method = "open";
               if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                  method = "e2ee";
               }

               PaymentEvent paymentEvent = PaymentLogger.buildEvent(null, PaymentTarget.VIEW_PAYMENT_DETAILS, paymentMode, moneyTransferId, initiator);
               PaymentLogger.logEvent(paymentEvent, loggerSession, paymentLogger, method, null);
            }

            if (P2pHelper.isP2pContent(content) && "xma_p2p_opg_transfer".equals(xma != null ? xma.xmaType : null)) {
               Number transferState = xma.transferState;
               // The transfer-state blocks are independent, but a single state value matches at
               // most one of them. State 2 logs an OPG click, 3 logs PAY_REQUEST_CTA and 1 logs
               // received. Threads with an encrypted one-to-one key report "e2ee", all others
               // "open".
               if (transferState != null && transferState.intValue() == 2) {
                  PaymentLogger paymentLogger = (PaymentLogger)ServiceLocator7.get(this.paymentEventLoggerLazy);
                  PaymentMode paymentMode = PaymentMode.OPG;
                  boolean initiator = ((XmaMessageContent)content).isInitiator;
                  String method = "open";
                  if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                     method = "e2ee";
                  }

                  paymentLogger.logOpgXmaClick(paymentMode, loggerSession, getMoneyTransferId(content), method, initiator);
               }
            }

            if (P2pHelper.isP2pContent(content) && "xma_p2p_opg_transfer".equals(xma != null ? xma.xmaType : null)) {
               Number transferState = xma.transferState;
               if (transferState != null && transferState.intValue() == 3) {
                  PaymentLogger paymentLogger = (PaymentLogger)ServiceLocator7.get(this.paymentEventLoggerLazy);
                  PaymentMode paymentMode = PaymentMode.OPG;
                  boolean initiator = ((XmaMessageContent)content).isInitiator;
                  String method = "open";
                  if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                     method = "e2ee";
                  }

                  Long moneyTransferId = getMoneyTransferId(content);
                  PaymentEvent paymentEvent = PaymentLogger.buildEvent(null, PaymentTarget.PAY_REQUEST_CTA, paymentMode, moneyTransferId, initiator);
                  PaymentLogger.logEvent(paymentEvent, loggerSession, paymentLogger, method, null);
               }
            }

            if (P2pHelper.isP2pContent(content) && "xma_p2p_opg_transfer".equals(xma != null ? xma.xmaType : null)) {
               Number transferState = xma.transferState;
               if (transferState != null && transferState.intValue() == 1) {
                  PaymentLogger paymentLogger = (PaymentLogger)ServiceLocator7.get(this.paymentEventLoggerLazy);
                  PaymentMode paymentMode = PaymentMode.OPG;
                  boolean initiator = ((XmaMessageContent)content).isInitiator;
                  String method = "open";
                  if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                     method = "e2ee";
                  }

                  paymentLogger.logOpgReceived(paymentMode, loggerSession, getMoneyTransferId(content), method, initiator);
               }
            }

            return;
         }
         case "com.facebook.xapp.messaging.xma.event.XmaClickEvent": {
            XmaClickEvent sheet = (XmaClickEvent)event;
            Number clickType = sheet.posterEvent;
            // Only poster event 3 is logged, as a BOT_CTA click with no view mode and no click
            // index. Other values are ignored.
            if (clickType != null && clickType.intValue() == 3) {
               ClickTarget clickTarget = ClickTarget.BOT_CTA;
               XmaEventsLogger2 xmaEvents = (XmaEventsLogger2)ServiceLocator7.get(this.paymentLoggerLazy);
               FbUserSession loggerSession = this.session;
               ContentSubtype content = sheet.contentSubtype;
               ThreadKey threadKey = this.threadKey;
               xmaEvents.logXmaClick(this.context, clickTarget, loggerSession, threadKey, null, content, null);
               return;
            }

            return;
         }
         case "com.facebook.xapp.messaging.xma.event.XmaImpressionEvent": {
            XmaImpressionEvent invoke = (XmaImpressionEvent)event;
            ContentSubtype content = invoke.contentSubtype;
            FbUserSession loggerSession = this.session;
            if (AuthTokenProvider.getViewerContext(loggerSession).mIsPageContext) {
               String attachmentType = content.attachmentType;
               if (attachmentType != null && (attachmentType.startsWith("bizclaw_broadcast_") || attachmentType.startsWith("bizai_insight_"))) {
                  String threadId = MessagingHelpers2.threadKeyToString(this.threadKey);
                  String stableMessageId = ((XmaMessageContent)content).stableMessageId;
                  // The key is thread id, ":", then the stable message id, or the message id when
                  // the stable id is null or empty. Example: "t1:m9". Only the first add of a key
                  // logs, so each broadcast message logs once per handler instance.
                  String impressionKey = StringUtils2.concatThreeStrings(threadId, ":", stableMessageId == null || stableMessageId.length() <= 0 ? ((XmaMessageContent)content).messageId : stableMessageId);
                  if (this.seenBroadcastImpressionKeys.add(impressionKey)) {
                     this.logBizclawEvent(content, "conversation_bot_broadcast_impression");
                  }
               }
            }

            // Runs independently of the page-context broadcast block above, and only for consumer
            // (non-page) viewers.
            if ("bizai_1p_appointment_card".equals(content.attachmentType) && !AuthTokenProvider.getViewerContext(loggerSession).mIsPageContext) {
               ThreadKey appointmentThreadKey = this.threadKey;
               if (appointmentThreadKey.isOneToOne()) {
                  long firstUserId = appointmentThreadKey.firstUserId;
                  if (firstUserId > 0L) {
                     String threadId = MessagingHelpers2.threadKeyToString(appointmentThreadKey);
                     String stableMessageId = ((XmaMessageContent)content).stableMessageId;
                     // This applies only to non-page viewers in one-to-one threads with a positive
                     // firstUserId. The key is prefixed, for example "bizai_1p_appointment:t1:m9",
                     // and firstUserId is what gets sent as the appointment id.
                     String appointmentKey = StringUtils2.concatFourStrings("bizai_1p_appointment:", threadId, ":", stableMessageId == null || stableMessageId.length() <= 0 ? ((XmaMessageContent)content).messageId : stableMessageId);
                     if (this.seenAppointmentImpressionKeys.add(appointmentKey)) {
                        AnalyticsEvent2 appointmentEvent = AnalyticsLoggerProvider.get(loggerSession).newEvent("bm_gen_ai_business_event");
                        if (appointmentEvent.isSampled()) {
                           appointmentEvent.putString("event", "impression_1p_appointment_card");
                           AppointmentEventHelper.putAppointmentId(appointmentEvent, firstUserId);
                           KeyValue emitter = KeyValue.of("emitter", "android");
                           KeyValue audience = KeyValue.of("audience", "consumer");
                           appointmentEvent.putMap("extra_info", AnimationUtils2.buildExtraInfo("message_id", ((XmaMessageContent)content).messageId, emitter, audience));
                           appointmentEvent.log();
                        }
                     }
                  }
               }
            }

            Number clickType = invoke.posterEvent;
            ClickTarget clickTarget;
            if (clickType != null && clickType.intValue() == 3) {
               clickTarget = ClickTarget.BOT_CTA;
            } else {
               clickTarget = null;
            }

            ThreadKey threadKey;
            // When the flag is on and this message key was already recorded since the thread was
            // last opened, the full impression, the world-link log and the thread "seen" record
            // for kind 17 are skipped. The key is the stable message id, or the message id when
            // the stable id is null or empty. With the flag off, every impression is logged in
            // full. threadKey is assigned on both paths, so the onboarding code below can use it.
            seenCheck: {
               // Already-seen messages only record the thread event instead of a full impression
               if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344708306714779L)) {
                  String messageKey = ((XmaMessageContent)content).stableMessageId;
                  if (messageKey == null || messageKey.length() <= 0) {
                     messageKey = ((XmaMessageContent)content).messageId;
                  }

                  SeenXmaState seenState = (SeenXmaState)ServiceLocator7.get(this.seenXmaState);
                  // When the stable id is empty the message id is used, and it is required to be
                  // non-null here.
                  Preconditions.checkNotNullArgument(messageKey);
                  boolean added;
                  synchronized (seenState.lock) {
                     added = seenState.seenMessageIds.add(messageKey);
                  }

                  if (!added) {
                     ThreadEventLogger eventLogger = (ThreadEventLogger)ServiceLocator7.get(this.eventLoggerLazy);
                     threadKey = this.threadKey;
                     Number kind = content.kind;
                     if (kind != null && kind.intValue() == 17) {
                        break seenCheck;
                     }

                     ThreadEventLogger.recordSeen(threadKey, eventLogger, content.getId());
                     break seenCheck;
                  }
               }

               XmaEventsLogger2 xmaEvents = (XmaEventsLogger2)ServiceLocator7.get(this.paymentLoggerLazy);
               threadKey = this.threadKey;
               Context xmaCtx = this.context;
               ThreadViewMode threadViewContext = this.threadViewContext;
               List itemsParams = ContentPayloadChecks.isCompactPayload(content) ? XmaEventsLogger2.buildContentItemParams(content, null) : null;
               XmaEventsLogger2.dispatchClick(
                  xmaCtx,
                  null,
                  clickTarget,
                  XmaEventType.XMA_IMPRESSION,
                  loggerSession,
                  xmaEvents,
                  threadKey,
                  threadViewContext,
                  content,
                  itemsParams,
                  XmaEventsLogger2.buildClickParams(xmaCtx, loggerSession, xmaEvents, threadKey, content, null, null)
               );
               ThreadEventLogger logger = (ThreadEventLogger)ServiceLocator4.get(loggerSession, 131661);
               Number kind = content.kind;
               // Content of kind 17 never gets a thread "seen" record, on either the first or a
               // repeated impression.
               if (kind == null || kind.intValue() != 17) {
                  ThreadEventLogger.recordSeen(threadKey, logger, content.getId());
               }

               Binding binding = content.binding;
               if (binding instanceof TemplateBinding) {
                  Uri uri = ((TemplateBinding)binding).worldLinkUri;
                  Long quickPromotionId = null;
                  // World links are logged only when the URI's last path segment is present. A
                  // quick_promotion_id that is missing, unparsable or not positive is sent as
                  // null.
                  if (uri != null && HorizonWeelUrlPatterns.isWorldLink(uri)) {
                     String presence = uri.getLastPathSegment();
                     if (presence != null) {
                        String hwsh = uri.getQueryParameter("hwsh");
                        String assetId = uri.getQueryParameter(StringTable13.getStringByIndex(58));
                        String quickPromotionParam = uri.getQueryParameter("quick_promotion_id");
                        if (quickPromotionParam != null) {
                           Long parsedId = LongParser.parseLongOrNull(quickPromotionParam);
                           if (parsedId != null && parsedId.longValue() > 0L) {
                              quickPromotionId = parsedId;
                           }
                        }

                        WorldLinkLogger worldLinkLogger = (WorldLinkLogger)ServiceLocator7.get(xmaEvents.worldLinkProvider);
                        WorldLinkLogger.logWorldLink(null, LinkType.MESSENGER_WORLD_LINK, loggerSession, worldLinkLogger, quickPromotionId, presence, hwsh, assetId, StringTable13.getStringByIndex(1481));
                     }
                  }
               }
            }

            BotResponseMetadata metadata = SurveyMessageFilter.getBotResponseMetadata(content);
            if ((metadata != null ? metadata.responseType : null) == BotResponseType.MEMU_ONBOARDING) {
               ServiceLocator7.ensureOpen(this.onboardingLazy);
               LikenessState.markMemuOnboardingSeen(loggerSession, threadKey, ThreadHelpers.threadKeyString(threadKey));
            }

            XmaSubtype subtype = (XmaSubtype)content.findByKey(XmaSubtypeKey.KEY);
            boolean isMor = subtype != null && subtype.code == 3001;
            boolean isOpg;
            // Only MOR content (subtype code 3001) or P2P content goes on to payment impression
            // logging. Anything else returns here, after the generic impression work above has
            // already run.
            if (!isMor) {
               if (!P2pHelper.isP2pContent(content)) {
                  return;
               }

               isOpg = true;
            } else {
               isOpg = false;
            }

            Long paymentRequestId = null;
            CtaDetails ctaDetails;
            if (isMor) {
               ctaDetails = (CtaDetails)content.findByKey(CtaDetailsKey.KEY);
            } else {
               ctaDetails = null;
               if (!isOpg) {
                  return;
               }
            }

            InstanceProvider stateProvider = this.paymentStateLazy.provider;
            PaymentEventState eventState = (PaymentEventState)stateProvider.get();
            String threadId = MessagingHelpers2.threadKeyToString(threadKey);
            String stableMessageId = ((XmaMessageContent)content).stableMessageId;
            // This dedupe key falls back to messageId only when stableMessageId is null. An empty
            // stable id is used as it is, unlike the impression keys above. Example: thread "t1"
            // and stable id "m9" give "t1:m9".
            String messageKey = StringUtils2.concatThreeStrings(threadId, ":", stableMessageId == null ? ((XmaMessageContent)content).messageId : stableMessageId);
            String shownState = ctaDetails != null ? ctaDetails.shownState : null;
            String outcome = "shown";
            // A CTA in the "shown" state gets its own key, "t1:m9:shown". A message logged earlier
            // without that state can therefore log once more when its CTA becomes shown, and only
            // once.
            String keyWithState = "shown".equals(shownState) ? StringUtils2.concatStrings(messageKey, ":shown") : messageKey;
            // seenKeys belongs to the PaymentEventState from paymentStateLazy, not to this
            // handler. Thread open events do not clear it.
            if (!eventState.seenKeys.add(keyWithState)) {
               return;
            }

            String paymentMethod = isMor ? "mor" : "opg";
            PaymentDetails paymentDetails = isOpg ? P2pHelper.getPaymentDetails(content) : null;
            Long moneyTransferId = isMor ? getProductId(content) : (paymentDetails != null ? Long.valueOf(paymentDetails.moneyTransferId) : null);
            PaymentEventState loggingState = (PaymentEventState)stateProvider.get();
            boolean isInitiator = ((XmaMessageContent)content).isInitiator;
            String method = "open";
            // Threads with an encrypted one-to-one key report "e2ee" as the thread type; all
            // others report "open".
            if (ThreadKey.isEncryptedOneToOneKey(threadKey)) {
               method = "e2ee";
            }

            String threadType = method;
            PaymentStatus paymentStatus;
            Integer statusCode = paymentDetails != null ? paymentDetails.status : null;
            if (statusCode != null) {
               paymentStatus = PaymentStatusMapper.fromCode(statusCode);
            } else {
               paymentStatus = null;
            }

            ActionType senderAction;
            // The mapping depends on the ordinals of RequestType. Ordinal 1 means PAY and ordinal
            // 2 means REQUEST, so reordering the enum constants silently changes sender_action.
            // Any other ordinal, or no payment details, falls back to the CTA's action, which may
            // be null.
            actionLookup: {
               RequestType requestType = paymentDetails != null ? paymentDetails.requestType : null;
               if (requestType != null) {
                  int ordinal = requestType.ordinal();
                  if (ordinal == 1) {
                     senderAction = ActionType.PAY;
                     break actionLookup;
                  }

                  if (ordinal == 2) {
                     senderAction = ActionType.REQUEST;
                     break actionLookup;
                  }
               }

               senderAction = ctaDetails != null ? ctaDetails.action : null;
            }

            // Any verify-info attachment marks the IDV flow. That replaces the plain thread_type
            // params with step params for the document request banner.
            boolean isIdvFlow = false;
            if (isMor) {
               Iterator attachments = iterateAttachments(content, content.binding);

               while (attachments.hasNext()) {
                  TemplateBinding xma = (TemplateBinding)attachments.next();
                  if ("xma_p2p_verify_info".equals(xma.xmaType)) {
                     isIdvFlow = true;
                     break;
                  }
               }
            }

            // With members present, outcome stays "shown" only if some member's binding has
            // transfer state -1 or -2; otherwise it becomes "hidden". Without members it is the
            // CTA's shownState, and it is null when there are no CTA details.
            String ineligibilityReasons = null;
            if (paymentDetails != null && paymentDetails.hasMembers) {
               boolean hasFailedTransfer = false;
               List members = paymentDetails.members;
               if (!(members instanceof Collection) || !members.isEmpty()) {
                  for (PaymentMember member : (List<PaymentMember>)members) {
                     Binding memberBinding = member.binding;
                     if (memberBinding instanceof TemplateBinding) {
                        Number transferState = ((TemplateBinding)memberBinding).transferState;
                        if (transferState != null) {
                           int state = transferState.intValue();
                           if (state == -1 || state == -2) {
                              hasFailedTransfer = true;
                              break;
                           }
                        }
                     }
                  }
               }

               if (!hasFailedTransfer) {
                  outcome = "hidden";
               }
            } else if (ctaDetails != null) {
               outcome = ctaDetails.shownState;
            } else {
               outcome = null;
            }

            if (ctaDetails != null) {
               ineligibilityReasons = ctaDetails.ineligibilityReasons;
               paymentRequestId = ctaDetails.requestId;
            }

            AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5)((ThreadListAdapter5)loggingState.loggerFactory).invoke(loggerSession);
            if (AnalyticsEvent2.isLoggable(analyticsLogger)) {
               analyticsLogger.putString("session_id", loggingState.sessionId);
               AnimationUtils2.setProductType(ProductType2.PAYMENT, analyticsLogger);
               LogParams2 params = new PaymentLogParams(0);
               params.putEnum(PaymentSurface.XMA_CTA, "entry_point");
               params.putEnum(PaymentEntryType.PAYMENT_XMA, "view_name");
               params.putEnum(PaymentTarget.NO_TARGET, "target_name");
               // Resolves to OPG only when paymentMethod is "opg"; every other value logs MOR.
               params.putEnum(!"mor".equals(paymentMethod) && "opg".equals(paymentMethod) ? PaymentMode.OPG : PaymentMode.MOR, "payment_method");
               params.putBoolean("is_initiator", isInitiator);
               params.put("money_transfer_id", moneyTransferId);
               if (paymentStatus != null) {
                  params.putEnum(paymentStatus, StringTable11.getString(2808));
               }

               if (senderAction != null) {
                  params.putEnum(senderAction, "sender_action");
               }

               if (outcome != null) {
                  params.putString("outcome", outcome);
               }

               if (ineligibilityReasons != null) {
                  params.putString("ineligibility_reasons", ineligibilityReasons);
               }

               if (paymentRequestId != null) {
                  params.put("payment_request_id", ThreadHelpers.boxLong(paymentRequestId));
               }

               analyticsLogger.putPayload(params, "event_payload");
               analyticsLogger.putParams(isIdvFlow
                  ? AnimationUtils2.buildStepParams("idv_ui_step", "doc_request_banner", KeyValue.of("thread_type", threadType))
                  : MapFactory.of("thread_type", threadType));
               analyticsLogger.log();
            }

            return;
         }
         default:
            // Any type not listed above is treated as a routing error and throws rather than being
            // ignored.
            throw new IllegalArgumentException(StringUtils2.concatStrings("Internal error, event not handled by this handler: ", type));
      }
   }
}
