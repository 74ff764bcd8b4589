/*
 * A Function1 with one captured object, one string and one int, whose roles depend on
 * dispatchType. Types 0 and 3 and the default forward a replay or tap with the captured index and
 * text. Type 1 logs and applies a remix suggestion pill. Type 2 is a predicate that checks an
 * encoded trace against a length limit, type 4 annotates sync group loggers with a resnapshot
 * reason, and type 5 adds path and image id attributes. Only type 2 returns a value other than
 * Unit.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.hatch.model.ImageOptionsWidgetData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionActionHandler extends Lambda implements Function1 {
   public final int dispatchType;
   public final Object captured1;
   public final String text;
   public final int captured0;

   /**
    * General constructor; depending on the type, the int is an index, a sync group or a position.
    */
   public SuggestionActionHandler(final Object target, final String value, final int index, final int type) {
      super(1);
      this.dispatchType = type;
      this.captured1 = target;
      this.captured0 = index;
      this.text = value;
   }

   /**
    * Fixes type 2, with 4096 as the limit on the encoded trace length.
    */
   public SuggestionActionHandler(final TraceReport report, final String value) {
      super(1);
      this.dispatchType = 2;
      this.captured1 = report;
      this.text = value;
      this.captured0 = 4096;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch(this.dispatchType) {
         case 0: {
            // The argument is turned into a string and passed as the third value, beside the
            // captured index and text.
            String value = AlphaMath.toStringValue(arg);
            ((ReplayHandler) this.captured1).handle(this.captured0, this.text, value);
            break;
         }
         case 1: {
            SuggestionState state = (SuggestionState) this.captured1;
            int[] attrs = SuggestionState.ATTRS;
            List suggestions = state.suggestions;
            // Nothing happens when the suggestion list is null or the entry at the index is null;
            // an index past the end throws from List.get.
            if (suggestions != null) {
               Object suggestion = suggestions.get(this.captured0);
               if (suggestion != null) {
                  String suggestionText = this.text;
                  FbUserSession session = state.session;
                  String personaIdText = state.personaIdText;
                  // Missing persona id text logs persona 0; non-numeric text makes parseLong throw
                  // before anything is logged or clicked.
                  long personaId = personaIdText != null ? Long.parseLong(personaIdText) : 0L;
                  AgentSurface entryPoint = state.entryPoint;
                  Intrinsics.checkNotNull(session);
                  Intrinsics.checkNotNull(suggestionText);
                  AnalyticsLogger5 logger = AnalyticsLogger5.create(AnalyticsLoggerProvider.get(session));
                  // The event is built and sent only when the logger is loggable, but onClick runs
                  // either way.
                  if (AnalyticsEvent2.isLoggable(logger)) {
                     logger.putString("event", "remix_creation_screen_suggestion_pill_clicked");
                     logger.putLong("persona_id", personaId);
                     logger.putSurface(entryPoint);
                     ListUtils.logString(logger, "suggestion_text", suggestionText);
                     logger.send();
                  }

                  state.onClick.invoke(suggestion);
               }
            }
            break;
         }
         case 2: {
            // The encoded length is compared with the 4096 limit: a length of 4096 passes, while
            // 4097 returns false.
            String value = AlphaMath.toStringValue(arg);
            TraceReport report = (TraceReport) this.captured1;
            EmptyList emptyItems = EmptyList.INSTANCE;
            // the encoded trace must fit within the size limit
            return TextBytes.encode(TraceReport.buildTrace(report, value, this.text, emptyItems, true).toString()).length <= this.captured0;
         }
         case 3: {
            FavoritesButtonState buttonState = (FavoritesButtonState) this.captured1;
            Function0 onClick = buttonState.onClick;
            // Without an onClick nothing is logged, and a missing source skips only the tap log.
            if (onClick != null) {
               SearchSource source = buttonState.source;
               if (source != null) {
                  MessageType2 messageType = MessageType2.TRAY_FAVORITES_BUTTON;
                  String value = this.text;
                  SearchSource.logTap(null, messageType, source, this.captured0, value, 0L);
               }

               onClick.invoke();
            }
            break;
         }
         case 4: {
            ((Number) arg).longValue();
            SyncGroupTracker tracker = (SyncGroupTracker) this.captured1;
            Map loggersByGroup = tracker.loggersByGroup;
            int syncGroup = this.captured0;
            // captured0 is the sync group key. The reason is annotated on that group's
            // time-to-online logger when one is registered, and separately on the messaging-ready
            // logger when that exists.
            TimeToOnlineLogger timeToOnlineLogger = (TimeToOnlineLogger) Boxes.getByInt(loggersByGroup, syncGroup);
            if (timeToOnlineLogger != null) {
               String reason = this.text;
               TimeToOnlineLoggerImpl loggerImpl = (TimeToOnlineLoggerImpl) timeToOnlineLogger;
               Intrinsics.checkNotNull(reason);
               TimeToOnlineLoggerImpl.annotateAllString(loggerImpl, StringTable13.getStringByIndex(1678), reason);
            }

            FOAMessagingReadyLogger readyLogger = SyncGroupTracker.messagingReadyLogger(tracker);
            if (readyLogger != null) {
               readyLogger.annotateResnapshotReasonForSyncGroup(syncGroup, this.text);
            }
            break;
         }
         case 5: {
            Attributes2 attributes = (Attributes2) arg;
            Intrinsics.checkNotNull(attributes);
            AttributeOps.putAttribute("path", this.text, attributes);
            // path is always set; image_id is added only when the index falls inside the widget's
            // image id list and that entry is non-null.
            String imageId = (String) ListHelpers.getOrNull(((ImageOptionsWidgetData) this.captured1).imageIds, this.captured0);
            if (imageId != null) {
               AttributeOps.putAttribute("image_id", imageId, attributes);
            }
            break;
         }
         default: {
            MessageSuggestionHolder holder = (MessageSuggestionHolder) this.captured1;
            List suggestions = MessageSuggestionHolder.suggestions;
            AnalyticsSink sink = holder.sink;
            // The bubble event is logged only when a sink exists; the selection callback gets the
            // text regardless.
            if (sink != null) {
               // The index is logged as its decimal string, so index 2 becomes "2".
               Map params = MapBuilder.build("message_index", String.valueOf(this.captured0));
               AnalyticsEvent event = ThreadStateFactory.create(AnalyticsSink.DEFAULT_SOURCE);
               AnalyticsSink.sendEvent(sink, event, "message_suggestion_bubble", MapFactory2.emptyMap());
               AnalyticsSink.addParams(event, params);
               event.log();
            }

            holder.onSuggestionSelected.invoke(this.text);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
