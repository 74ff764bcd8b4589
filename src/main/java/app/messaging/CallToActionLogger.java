/*
 * Builds and sends Messenger analytics events for call-to-action interactions: impressions and
 * actions on URL buttons, and taps on a call to action given either as a CallToAction with its
 * context params or as a cached tree model. Each method creates its event from the session's
 * logger, fills nested param groups only when the event is sampled or loggable, and then logs it.
 * Null strings are replaced with empty strings before logging. Enum ordinals are mapped to fixed
 * integer ids by switch statements. The two URL methods share getUrlLength, and the two tap
 * methods share toCtaTypeId.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.business.common.calltoaction.model.CallToActionSimpleTarget;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CallToActionLogger {

   public CallToActionLogger() {
   }

   // Maps a call-to-action type to its logging id; unmapped or missing types log as 0.
   public static final int toCtaTypeId(CtaTypeMapper ctaType) {
      if (ctaType != null) {
         // The switch matches ordinal positions, so adding or reordering CtaTypeMapper constants
         // changes the ids logged. For example, ordinal 9 yields 32, and ordinal 1 falls to the
         // default and yields 0.
         switch(ctaType.ordinal()) {
         case 0:
            return 49;
         case 6:
            return 44;
         case 7:
            return 33;
         case 9:
            return 32;
         case 15:
            return 31;
         case 20:
            return 69;
         default:
            break;
         }
      }

      return 0;
   }

   /**
    * Adds the host length to the path length, treating a null host or path as 0, and never counts
    * the query. A Uri with a five-character host and path /x/y gives 5 + 4 = 9.
    */
   public static final long getUrlLength(Uri uri) {
      String host = uri.getHost();
      int pathLength = 0;
      String hostAgain;
      int hostLength;
      if (host != null && (hostAgain = uri.getHost()) != null) {
         hostLength = hostAgain.length();
      } else {
         hostLength = 0;
      }
      long hostPart = hostLength;
      if (uri.getPath() != null) {
         String path = uri.getPath();
         if (path != null) {
            pathLength = path.length();
         }
      }

      return hostPart + pathLength;
   }

   public static final void logUrlButtonImpression(Uri url, FbUserSession fbUserSession, String messengerPageId) {
      AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfigFallback(fbUserSession).createEvent("ls_url_button_3pic_dialog_impression");
      // Params are built only for sampled events; an unsampled call creates the event and returns
      // without logging anything.
      if (event.isSampled()) {
         ILogParams pageParams = new TranslationToggle(0);
         pageParams.putString("id", messengerPageId);
         event.addParams(pageParams, "page");
         ILogParams urlParams = new ImpressionUrlParams(0);
         // path_length carries host plus path length, not the path alone.
         urlParams.putLong("path_length", getUrlLength(url));
         long paramLength;
         // param_length is the raw query length and param_num counts the unique query parameter
         // names, so the query k=1&k=2&m=3 gives 11 and 2.
         if (url.getQuery() == null) {
            paramLength = 0L;
         } else {
            String query = url.getQuery();
            paramLength = query != null ? query.length() : 0;
         }
         urlParams.putLong("param_length", paramLength);
         urlParams.putLong("param_num", CoroutineErrors.toBoxedLong(url.getQueryParameterNames().size()));
         event.addParams(urlParams, "url");
         event.log();
      }

   }

   /**
    * Logs the same url measurements as the impression event, and adds a cta group with ctaId and
    * the caller's userAction integer as user_action.
    */
   public static final void logUrlButtonAction(Uri url, FbUserSession fbUserSession, String messengerPageId, String ctaId, int userAction) {
      // url is checked before the event is created, because every url field below dereferences it.
      Preconditions2.requireNonNullUri(url);
      AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfigFallback(fbUserSession).createEvent("ls_url_button_3pic_dialog_action");
      if (event.isSampled()) {
         ILogParams pageParams = new ActionIdParams(0);
         pageParams.putString("id", messengerPageId);
         event.addParams(pageParams, "page");
         ILogParams ctaIdParams = new ActionCtaIdParams(0);
         ctaIdParams.putString("id", ctaId);
         event.addParams(ctaIdParams, "cta");
         ILogParams urlParams = new ActionUrlParams(0);
         urlParams.putLong("path_length", getUrlLength(url));
         long paramLength;
         if (url.getQuery() == null) {
            paramLength = 0L;
         } else {
            String query = url.getQuery();
            paramLength = query != null ? query.length() : 0;
         }
         urlParams.putLong("param_length", paramLength);
         urlParams.putLong("param_num", CoroutineErrors.toBoxedLong(url.getQueryParameterNames().size()));
         event.addParams(urlParams, "url");
         ProviderFactory.putIntOnEvent(event, "user_action", userAction);
         event.log();
      }

   }

   /**
    * Flattens a CallToAction and its context into one tap event. Every string that is null is
    * logged as an empty string rather than omitted, including the fields parsed from
    * callToAction.loggingData.
    */
   public final void logDidTapCallToAction(FbUserSession fbUserSession, CallToActionContextParams contextParams, CallToAction callToAction) {
      CtaLoggingInfo loggingInfo = CtaLoggingInfoParser.parse(callToAction.loggingData);
      ThreadKey threadKey = contextParams.threadKey;
      String threadId;
      if (threadKey != null) {
         threadId = ThreadKeyHelpers.toIdString(threadKey);
      } else {
         threadId = "";
      }
      Message message = contextParams.message;
      String messageId;
      if (message == null || (messageId = message.messageId) == null) {
         messageId = "";
      }
      String ctaId = callToAction.id;
      if (ctaId == null) {
         ctaId = "";
      }
      CallToActionSimpleTarget target = callToAction.target;
      String targetId;
      if (target == null || (targetId = target.id) == null) {
         targetId = "";
      }
      CtaActionHost actionHost = contextParams.actionHost;
      // Logging id of the surface the call-to-action was tapped on; 23 when unmapped.
      int source = 23;
      // Several ordinals share an id: 14 and 15 both log source 2. Any ordinal not listed keeps
      // 23, as does a null host.
      if (actionHost != null) {
         switch(actionHost.ordinal()) {
         case 0:
            source = 11;
            break;
         case 5:
            source = 12;
            break;
         case 6:
            source = 13;
            break;
         case 7:
            source = 14;
            break;
         case 12:
            source = 15;
            break;
         case 13:
            source = 16;
            break;
         case 14:
         case 15:
            source = 2;
            break;
         case 16:
            source = 3;
            break;
         case 20:
            source = 18;
            break;
         case 21:
            source = 19;
            break;
         case 23:
            source = 20;
            break;
         case 24:
            source = 21;
            break;
         case 26:
            source = 22;
            break;
         default:
            break;
         }
      }
      int ctaType = toCtaTypeId(callToAction.type);
      int bubbleType = 0;
      // bubble_type is derived from the same host ordinals: 14 gives 1, 15 gives 3, and any other
      // ordinal or a null host gives 0. So a host with ordinal 15 logs source 2 and bubble type 3.
      if (actionHost != null) {
         int ordinal = actionHost.ordinal();
         if (ordinal != 14) {
            if (ordinal == 15) {
               bubbleType = 3;
            }
         } else {
            bubbleType = 1;
         }
      }
      String ctaTypeUniqueId = loggingInfo.ctaTypeUniqueId;
      if (ctaTypeUniqueId == null) {
         ctaTypeUniqueId = "";
      }
      String notificationToken = loggingInfo.notificationToken;
      if (notificationToken == null) {
         notificationToken = "";
      }
      String campaignId = loggingInfo.campaignId;
      if (campaignId == null) {
         campaignId = "";
      }
      String impressionToken = loggingInfo.impressionToken;
      if (impressionToken == null) {
         impressionToken = "";
      }
      String trackingData = loggingInfo.trackingData;
      if (trackingData == null) {
         trackingData = "";
      }
      // The event is wrapped with a fixed sampling argument and filled only when isLoggable
      // accepts it. All the values above are still computed when it does not.
      AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfigFallback(fbUserSession).createEvent("ls_did_tap_call_to_action");
      LoggableEvent loggableEvent = new SampledLoggableEvent(event, 147);
      if (AnalyticsEvent2.isLoggable(loggableEvent)) {
         ILogParams threadParams = new ThreadIdParams(0);
         threadParams.putString("id", threadId);
         loggableEvent.attachParams(threadParams, "thread");
         ILogParams ctaParams = new CtaIdParams(0);
         ctaParams.putString("id", ctaId);
         LogParamsHelpers.putInt(ctaParams, "source", source);
         LogParamsHelpers.putInt(ctaParams, "type", ctaType);
         ctaParams.putString("cta_type_unique_id", ctaTypeUniqueId);
         // Order matters here. The thread group is attached first. CtaParamsAttacher.attach then
         // takes the cta group and returns the params object that receives the message fields.
         ILogParams messageParams = CtaParamsAttacher.attach(loggableEvent, ctaParams, threadId);
         messageParams.putString("id", messageId);
         LogParamsHelpers.putInt(messageParams, "bubble_type", bubbleType);
         messageParams.putString("notification_token", notificationToken);
         messageParams.putString("campaign_id", campaignId);
         messageParams.putString("marketing_message_impression_token", impressionToken);
         // This is the last call for the event. The target id passed here is empty when the target
         // or its id is null.
         MessageParamsAttacher.attachAndLog(loggableEvent, messageParams, trackingData, targetId);
      }
   }

   /**
    * Logs the same tap event from a tree node instead of a CallToAction, reading each field from
    * the model's cached strings by fixed keys. ctaNode must be a CtaTreeModel, or the cast throws
    * ClassCastException.
    */
   public final void logDidTapCallToActionFromTree(FbUserSession fbUserSession, CtaNode ctaNode) {
      CtaTreeModel model = (CtaTreeModel) ctaNode;
      String threadId = model.getCachedNullableString(-1184643414);
      if (threadId == null) {
         threadId = "";
      }
      String ctaId = model.getCachedNullableString(-815576439);
      if (ctaId == null) {
         // Fall back to the cta id stored in the postback payload.
         String payload = model.getCachedNullableString(-500227283);
         if (payload != null) {
            // Only a top-level postback object is read. If it or its cta_id is absent, the id
            // becomes empty.
            JsonValue postback = JsonHelpers.parse(payload).getObject("postback");
            if (postback != null) {
               ctaId = JsonFieldReader.getString(postback, "cta_id", null);
               if (ctaId == null) {
                  ctaId = "";
               }
            } else {
               ctaId = "";
            }
         } else {
            ctaId = "";
         }
      }
      // The logging info is parsed from a cached string, in the same way the other tap method
      // parses callToAction.loggingData.
      CtaLoggingInfo loggingInfo = CtaLoggingInfoParser.parse(model.getCachedNullableString(-1151218932));
      String messageId = model.getCachedNullableString(-1690722221);
      if (messageId == null) {
         messageId = "";
      }
      // The cached type string is mapped to an enum and then through toCtaTypeId, so if fromValue
      // returns null the type logs as 0.
      int ctaType = toCtaTypeId(CtaTypeMapper.fromValue(model.getCachedNullableString(3575610)));
      String ctaTypeUniqueId = loggingInfo.ctaTypeUniqueId;
      if (ctaTypeUniqueId == null) {
         ctaTypeUniqueId = "";
      }
      String notificationToken = loggingInfo.notificationToken;
      if (notificationToken == null) {
         notificationToken = "";
      }
      String campaignId = loggingInfo.campaignId;
      if (campaignId == null) {
         campaignId = "";
      }
      String impressionToken = loggingInfo.impressionToken;
      if (impressionToken == null) {
         impressionToken = "";
      }
      String trackingData = loggingInfo.trackingData;
      if (trackingData == null) {
         trackingData = "";
      }
      AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfigFallback(fbUserSession).createEvent("ls_did_tap_call_to_action");
      LoggableEvent loggableEvent = new SampledLoggableEvent(event, 147);
      if (AnalyticsEvent2.isLoggable(loggableEvent)) {
         ILogParams threadParams = new ThreadIdParams(0);
         threadParams.putString("id", threadId);
         loggableEvent.attachParams(threadParams, "thread");
         ILogParams ctaParams = new CtaIdParams(0);
         ctaParams.putString("id", ctaId);
         // Source and bubble type are fixed at 2 and 1, the same pair logDidTapCallToAction
         // derives for a host with ordinal 14.
         LogParamsHelpers.putInt(ctaParams, "source", 2);
         LogParamsHelpers.putInt(ctaParams, "type", ctaType);
         ctaParams.putString("cta_type_unique_id", ctaTypeUniqueId);
         ILogParams messageParams = CtaParamsAttacher.attach(loggableEvent, ctaParams, threadId);
         messageParams.putString("id", messageId);
         LogParamsHelpers.putInt(messageParams, "bubble_type", 1);
         messageParams.putString("notification_token", notificationToken);
         messageParams.putString("campaign_id", campaignId);
         messageParams.putString("marketing_message_impression_token", impressionToken);
         // Unlike the other tap method, this one passes the cta id in the position where that
         // method passes the target id.
         MessageParamsAttacher.attachAndLog(loggableEvent, messageParams, trackingData, ctaId);
      }
   }

   public CallToActionLogger(int unused) {
   }
}
