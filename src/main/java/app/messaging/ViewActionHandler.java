/*
 * A Function1 with one captured object and one int code whose meaning depends on dispatchType: a
 * position, a length limit or a target index. Type 0 posts scroll handling to an adapter's
 * Handler, and type 1 checks an encoded trace against the limit. Type 2 scrolls a carousel only
 * when its target is off screen, and type 3 logs a suggestion tile impression. Type 4 logs a
 * message suggestion bubble at most once per index, and any other type passes the code to a
 * section callback.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionHandler extends Lambda implements Function1 {
   public final int dispatchType;
   public final int code;
   public final Object captured0;

   public ViewActionHandler(final Object target, final int value, final int type) {
      super(1);
      this.dispatchType = type;
      this.captured0 = target;
      this.code = value;
   }

   /**
    * Fixes type 1 with limit 4096; the base text for the trace comes from the report itself.
    */
   public ViewActionHandler(final TraceReport report) {
      super(1);
      this.dispatchType = 1;
      this.captured0 = report;
      this.code = 4096;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch(this.dispatchType) {
         case 0: {
            ScrollEvent scrollEvent = (ScrollEvent) arg;
            Intrinsics.checkNotNull(scrollEvent);
            OtcInitiationAdapter adapter = (OtcInitiationAdapter) this.captured0;
            Handler handler = adapter.handler;
            int position = this.code;
            // The work is deferred to the adapter's Handler, together with the event and the
            // captured position.
            handler.post(new ThreadPostRunnable(adapter, scrollEvent, position));
            break;
         }
         case 1: {
            // Example: with limit 4096, an encoded trace of length 4096 gives true and one of 4097
            // gives false.
            String text = AlphaMath.toStringValue(arg);
            TraceReport report = (TraceReport) this.captured0;
            EmptyList emptyItems = EmptyList.INSTANCE;
            // the encoded trace must fit within the size limit
            return TextBytes.encode(TraceReport.buildTrace(report, report.baseText, text, emptyItems, true).toString()).length <= this.code;
         }
         case 2: {
            RecyclerView recyclerView = (RecyclerView) arg;
            // A null view, or a layout manager that is not linear, leaves the list untouched.
            if (recyclerView != null) {
               RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
               if (layout instanceof LinearLayoutManager) {
                  LinearLayoutManager manager = (LinearLayoutManager) layout;
                  if (manager != null) {
                     int first = manager.findFirstVisibleItemPosition();
                     int last = manager.findLastVisibleItemPosition();
                     int target = this.code;
                     // Scrolls only when the target lies outside the visible range; with items 3
                     // to 7 visible, target 9 scrolls and target 5 does not.
                     if (first > target || target > last) {
                        ((CarouselController) this.captured0).scrollToIndex(target, 0);
                     }
                  }
               }
            }
            break;
         }
         case 3: {
            Intrinsics.checkNotNull(arg);
            CanvasCreationViewModel model = ((CanvasHolder) this.captured0).model;
            int position = this.code;
            ImagineAnalyticsLogger analyticsLogger = model.analyticsLogger;
            // The suggestion type and tile position are written into the logger's shared param map
            // before the impression event is logged.
            Map params = ImagineAnalyticsLogger.getParamMap(analyticsLogger);
            TileLogging.putSuggestion("suggestion_type", "pill", arg, params);
            MetaAiUtils.putTileResultParams(null, params, position);
            ImagineAnalyticsLogger.logSuggestedEvent(analyticsLogger, "suggestion_tile_impression");
            break;
         }
         case 4: {
            MessageSuggestionHolder holder = (MessageSuggestionHolder) this.captured0;
            List suggestions = MessageSuggestionHolder.suggestions;
            AnalyticsSink sink = holder.sink;
            if (sink != null) {
               // The dedupe relies on sentKeys.add returning false for a key already present, such
               // as a second "msg_2" on the same sink.
               int index = this.code;
               // each message index is logged only once
               if (sink.sentKeys.add(StringConcat.concat("msg_", index))) {
                  Map params = MapBuilder.build("message_index", String.valueOf(index));
                  AnalyticsEvent event = ThreadStateFactory.createWithFlag(AnalyticsSink.DEFAULT_SOURCE, false);
                  AnalyticsSink.sendEvent(sink, event, "message_suggestion_bubble", MapFactory2.emptyMap());
                  AnalyticsSink.addParams(event, params);
                  event.log();
               }
            }
            break;
         }
         default:
            // Other types hand the code straight to the section callback.
            ViewHelpers.invokeFunction(((SectionHolder) this.captured0).callback, this.code);
            break;
      }

      return Unit.INSTANCE;
   }
}
