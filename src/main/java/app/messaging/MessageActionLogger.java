/*
 * Builds and logs analytics events for message actions: bump, context-menu taps and impressions,
 * and voice-transcription steps. Each public logger creates a "message_action" event from the
 * session's logger config, fills fields only when the event is sampled, and ends with
 * logGroupSize, which adds the shared static group size and sends the event. getMessageType and
 * addThreadType supply the message-type and thread-type fields by checking the message class and
 * the thread key in a fixed order. Context-menu taps on some AI media messages also send a second
 * interaction event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemImpressionEvent;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent;
import com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.VoiceTranscriptionMessageActionLoggingEvent;

import java.util.Collections;
import java.util.HashMap;

public abstract class MessageActionLogger {
   /**
    * Shared static value put on every event sent through logGroupSize; it is one value for the
    * whole process, not per thread, and defaults to 0 until assigned.
    */
   public static long groupSize;

   /**
    * Maps the message's class to a type label by testing instanceof in a fixed order, so the first
    * matching check wins if a class matches several. For example an EmojiStickerItem gives "text"
    * and a DownloadCallback gives "audio". A message matching none of the checks gets the literal
    * string "NULL", not a null reference.
    */
   public static final String getMessageType(SendContext sendContext) {
      String type;
      if (sendContext instanceof EmojiStickerItem) {
         type = "text";
      } else if (sendContext instanceof ReactionsAllowedMessage) {
         type = "image";
      } else if (sendContext instanceof ReactionsAllowedMessageAlt) {
         type = "video";
      } else if (sendContext instanceof DownloadCallback) {
         type = "audio";
      } else {
         boolean isSticker;
         // BroadcastThreadItem and PhotoMessage both yield "sticker", returned straight away
         // without reaching the ContentSubtype check.
         if (!(sendContext instanceof BroadcastThreadItem) && !(sendContext instanceof PhotoMessage)) {
            isSticker = false;
         } else {
            isSticker = true;
         }

         if (isSticker) {
            return "sticker";
         }

         if (sendContext instanceof ContentSubtype) {
            type = "xma";
         } else {
            type = "NULL";
         }
      }

      return type;
   }

   /**
    * Must be the last call on an event, because it sends the event with log() right after adding
    * the group size; fields added afterwards would be left out.
    */
   public static void logGroupSize(AnalyticsEvent2 analyticsEvent) {
      analyticsEvent.putLong("groupsize", groupSize);
      analyticsEvent.log();
   }

   /**
    * Writes the caller's key and value first, then a "thread_type" label from the first thread-key
    * test that passes. The two advanced-crypto tests come before the plain one-to-one and group
    * tests, and a key that passes none of the six tests falls back to the text of its type field.
    * Callers reuse the first pair for other fields, as the interaction event does with
    * "thread_session_id" and null.
    */
   public static void addThreadType(AnalyticsEvent2 analyticsEvent, ThreadKey threadKey, String messageTypeKey, String messageTypeValue) {
      analyticsEvent.putString(messageTypeKey, messageTypeValue);
      analyticsEvent.putString(
         "thread_type",
         threadKey.isAdvancedCryptoOneToOneType() ? StringResources.get(80)
            : threadKey.isAdvancedCryptoGroupType() ? StringResources.get(543)
            : ThreadKey.isOneToOneKey(threadKey) ? "1v1"
            : threadKey.isGroup() ? "group"
            : threadKey.isAiBot() ? "ai_bot"
            : threadKey.isGroupWithAiBot() ? "ai_group_activity"
            : threadKey.type.toString()
      );
   }

   public static final void logBumpAction(FbUserSession fbUserSession, ThreadKey threadKey) {
      // Logging only happens when this config flag is on and the event is sampled; otherwise the
      // call does nothing.
      if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36313849713925312L)) {
         AnalyticsEvent2 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("message_action");
         if (analyticsEvent.isSampled()) {
            analyticsEvent.putString("action", "bump");
            analyticsEvent.putString("entry_point", "long_tap");
            // No message is attached to a bump, so the message type and mid are the literal "NULL"
            // placeholders, and recipient_id is left null.
            addThreadType(analyticsEvent, threadKey, "message_type", "NULL");
            analyticsEvent.putString("mid", "NULL");
            AnimationUtils2.logThreadKey(analyticsEvent, threadKey);
            analyticsEvent.putString("recipient_id", null);
            logGroupSize(analyticsEvent);
         }
      }
   }

   public static final void logContextMenuTap(
      FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, ContextMenuItemTapEvent contextMenuItemTapEvent
   ) {
      AnalyticsEvent2 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("message_action");
      SendContext messageContext = contextMenuItemTapEvent.message;
      // Extras are built before the sampling check, so this work runs even when the main event is
      // not sent.
      HashMap extra = ActionDispatcher2.buildExtras(threadKey, messageContext);
      if (analyticsEvent.isSampled()) {
         ActionSourceType actionSourceType = contextMenuItemTapEvent.item;
         String action;
         // Chooses the action name from the enum's ordinal, so adding or reordering
         // ActionSourceType constants changes which name is logged. Ordinals 0 to 69 each have a
         // name; any other value throws through noWhenBranch before any field is written.
         switch (actionSourceType.ordinal()) {
            case 0:
               action = "paid_partnership";
               break;
            case 1:
               action = StringTable10.get(368);
               break;
            case 2:
               action = "copy";
               break;
            case 3:
               action = "delete_tap";
               break;
            case 4:
               action = "details";
               break;
            case 5:
               action = "forward_tap";
               break;
            case 6:
               action = "more_button_tap";
               break;
            case 7:
               action = "reply_tap";
               break;
            case 8:
               action = "report";
               break;
            case 9:
               action = "retry";
               break;
            case 10:
               action = "pin";
               break;
            case 11:
               action = "unpin";
               break;
            case 12:
               action = "add_to_album";
               break;
            case 13:
               action = "add_to_story";
               break;
            case 14:
               action = "view_artist";
               break;
            case 15:
               action = "save_image";
               break;
            case 16:
               action = "save_images";
               break;
            case 17:
               action = "save_video";
               break;
            case 18:
               action = StringTable13.get(1301);
               break;
            case 19:
               action = StringTable13.get(1613);
               break;
            case 20:
               action = "generate_ai_sticker";
               break;
            case 21:
               action = "generated_sticker_thumb_up";
               break;
            case 22:
               action = "generated_sticker_thumb_down";
               break;
            case 23:
               action = "bump";
               break;
            case 24:
               action = "verify_keys";
               break;
            case 25:
               action = "edit_message_tap";
               break;
            case 26:
               action = "ai_feedback_positive";
               break;
            case 27:
               action = "ai_feedback_negative";
               break;
            case 28:
               action = "gemstone_feedback_positive";
               break;
            case 29:
               action = "gemstone_feedback_negative";
               break;
            case 30:
               action = "ai_bot_reimagine";
               break;
            case 31:
               action = StringTable5.get(491);
               break;
            case 32:
               action = "describe_with_ai";
               break;
            case 33:
               action = "imagine_yourself";
               break;
            case 34:
               action = "imagine_restyle_profile_picture";
               break;
            case 35:
               action = "make_profile_picture";
               break;
            case 36:
               action = "maisa_bug_report";
               break;
            case 37:
               action = StringTable13.get(537);
               break;
            case 38:
               action = "avatar";
               break;
            case 39:
               action = "translate";
               break;
            case 40:
               action = "ai_try_memu";
               break;
            case 41:
               action = "ai_share_comment";
               break;
            case 42:
               action = "ai_try_imagine";
               break;
            case 43:
               action = "ai_retake_photos";
               break;
            case 44:
               action = "ai_animate_this";
               break;
            case 45:
               action = "try_meta_ai";
               break;
            case 46:
               action = "ai_request_access";
               break;
            case 47:
               action = "ai_share_back";
               break;
            case 48:
               action = "transcribe_button_tap";
               break;
            case 49:
               action = "ai_imagine_this";
               break;
            case 50:
               action = StringTable5.get(113);
               break;
            case 51:
               action = "create_sticker";
               break;
            case 52:
               action = "meta_ai_task";
               break;
            case 53:
               action = "ai_imagine_canvas_create";
               break;
            case 54:
               action = "meta_ai_l2_menu";
               break;
            case 55:
               action = "send_to_meta_ai";
               break;
            case 56:
               action = "ai_imagine_text_create";
               break;
            case 57:
               action = "page_saved_reply";
               break;
            case 58:
               action = "page_faq";
               break;
            case 59:
               action = "thread_capabilities_view";
               break;
            case 60:
               action = "mdcore_diff_view";
               break;
            case 61:
               action = "view_sources";
               break;
            case 62:
               action = "poll_creation_from_message";
               break;
            case 63:
               action = "channel_reply";
               break;
            case 64:
               action = "select_text";
               break;
            case 65:
               action = "ai_regenerate_menu";
               break;
            case 66:
               action = "see_ai_info";
               break;
            case 67:
               action = "new_thread_from_here";
               break;
            case 68:
               action = "create_song";
               break;
            case 69:
               action = "add_ai_label";
               break;
            default:
               throw CoroutineUtils.noWhenBranch();
         }

         analyticsEvent.putString("action", action);
         analyticsEvent.putString("entry_point", "long_tap");
         addThreadType(analyticsEvent, threadKey, "message_type", getMessageType(messageContext));
         // The snippet is used as the message id; when it is null the literal "NULL" is written
         // instead.
         String messageId = messageContext.getSnippet();
         String mid;
         if (messageId != null) {
            mid = messageId;
         } else {
            mid = "NULL";
         }

         analyticsEvent.putString("mid", mid);
         AnimationUtils2.logThreadKey(analyticsEvent, threadKey);
         analyticsEvent.putString("recipient_id", null);
         analyticsEvent.putMap("extra", extra);
         logGroupSize(analyticsEvent);
      }

      // This second part runs whether or not the main event was sampled. It applies only to
      // ReactionsAllowedMessage or ReactionsAllowedMessageAlt messages that SurveyMessageFilter
      // reports as AI media or AI generated.
      messageContext = contextMenuItemTapEvent.message;
      if (messageContext instanceof ReactionsAllowedMessage || messageContext instanceof ReactionsAllowedMessageAlt) {
         if (!SurveyMessageFilter.isMetaAiMedia(messageContext) && !SurveyMessageFilter.isMetaAiGenerated(messageContext)) {
            return;
         }

         ClientEventType eventType;
         // Only copy (2), delete (3), forward (5) and the save_image (15) and save_video (17) taps
         // produce an interaction event; save_images (16) and every other item return without
         // logging one.
         switch (contextMenuItemTapEvent.item.ordinal()) {
            case 2:
               eventType = ClientEventType.COPY_CONTENT;
               break;
            case 3:
               eventType = ClientEventType.DELETE;
               break;
            case 5:
               eventType = ClientEventType.FORWARED_MESSAGE;
               break;
            case 15:
            case 17:
               eventType = ClientEventType.DOWNLOAD_TAP;
               break;
            default:
               return;
         }

         AnalyticsEvent2 interactionEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("meta_ai_client_interaction_events");
         if (interactionEvent.isSampled()) {
            interactionEvent.putEnum(eventType, "event_type");
            // Reuses addThreadType to set thread_type, passing "thread_session_id" with a null
            // value as the extra pair.
            addThreadType(interactionEvent, threadKey, "thread_session_id", null);
            // Unlike the main event, this one takes the message id from getId rather than
            // getSnippet.
            interactionEvent.putString("message_id", messageContext.getId());
            interactionEvent.putList(StringResources.get(89), null);
            Long mediaId = SurveyMessageFilter.getMediaId(messageContext);
            String mediaIdString;
            // A missing media id stays null instead of becoming a string.
            if (mediaId != null) {
               mediaIdString = ProviderFactory.stringOf(mediaId);
            } else {
               mediaIdString = null;
            }

            interactionEvent.putString("media_id", mediaIdString);
            interactionEvent.putString("requester_id", null);
            interactionEvent.putList("action_type", Collections.singletonList(InteractionActionType.LONG_PRESS_MENU));
            interactionEvent.putString("response_id", SurveyMessageFilter.getResponseId(messageContext));
            // Sent with log() directly rather than through logGroupSize, so this event carries no
            // groupsize field.
            interactionEvent.log();
         }
      }
   }

   public static final void logContextMenuImpression(FbUserSession fbUserSession, ThreadKey threadKey, ContextMenuItemImpressionEvent contextMenuItemImpressionEvent) {
      AnalyticsEvent2 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("message_action");
      if (analyticsEvent.isSampled()) {
         ActionSourceType actionSourceType = contextMenuItemImpressionEvent.item;
         // Only two items have impression names: ordinal 48 gives "transcribe_button_impression"
         // and 68 gives "create_song_impression". Every other ordinal is logged with an empty
         // action string rather than being skipped.
         int ordinal = actionSourceType.ordinal();
         analyticsEvent.putString(
            "action", ordinal != 48 ? ordinal != 68 ? "" : "create_song_impression" : "transcribe_button_impression"
         );
         analyticsEvent.putString("entry_point", "long_tap");
         addThreadType(analyticsEvent, threadKey, "message_type", getMessageType(contextMenuItemImpressionEvent.message));
         // Impressions carry no message id or extras, so mid is the literal "NULL" and extra is
         // null.
         analyticsEvent.putString("mid", "NULL");
         AnimationUtils2.logThreadKey(analyticsEvent, threadKey);
         analyticsEvent.putString("recipient_id", null);
         analyticsEvent.putMap("extra", null);
         logGroupSize(analyticsEvent);
      }
   }

   public static final void logVoiceTranscriptionAction(
      FbUserSession fbUserSession, ThreadKey threadKey, VoiceTranscriptionMessageActionLoggingEvent voiceTranscriptionMessageActionLoggingEvent
   ) {
      AnalyticsEvent2 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("message_action");
      if (analyticsEvent.isSampled()) {
         String action;
         // Value 0 gives the NUX impression and 1 gives NUX continue; any other value, such as 2
         // or a negative number, is logged as "transcription_received".
         switch (voiceTranscriptionMessageActionLoggingEvent.action.intValue()) {
            case 0:
               action = "transcribe_nux_impression";
               break;
            case 1:
               action = "transcribe_nux_continue";
               break;
            default:
               action = "transcription_received";
         }

         analyticsEvent.putString("action", action);
         analyticsEvent.putString("entry_point", "long_tap");
         // The message type is always "audio" here, without checking the message class.
         addThreadType(analyticsEvent, threadKey, "message_type", "audio");
         analyticsEvent.putString("mid", "NULL");
         analyticsEvent.putString(StringTable3.get(134), voiceTranscriptionMessageActionLoggingEvent.detail);
         AnimationUtils2.logThreadKey(analyticsEvent, threadKey);
         analyticsEvent.putString("recipient_id", null);
         analyticsEvent.putMap("extra", voiceTranscriptionMessageActionLoggingEvent.extras);
         logGroupSize(analyticsEvent);
      }
   }
}
