/*
 * Receives expression-tray logging events from the composer and sends each one to a logging sink.
 * The four load-marker events go to the injected perf logger. Open, close, media, tab, search and
 * meme events go to ExpressionTrayLogs helpers. Expand, collapse, sticker and glimmer events
 * become named mark points on the current user flow. Every handled event first calls
 * resetLoggerState, which nulls the shared query buffer once and does nothing after that. An
 * unfinished onFinish triggers the same reset, and the subscribed event set is built on first
 * request and then cached.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.AnnotateExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.EndExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCollapseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCustomStickerCreationClickedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayExpandLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayGenaiStickerCreationClickedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaLongPressedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaSendLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeDismissLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeFirstRenderLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeGlimmerLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeLoadCompletedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeScrollLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySendClickedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerFavoritedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerRemoveAsFavoritedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerStoreClickedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabClickLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabSurfaceLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.PointExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.StartExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;
import java.util.Set;

public final class ExpressionTrayPerfLoggerPlugin implements ComposerPlugin {
   /**
    * Required at construction and final, so it is never replaced; only the start, end, annotate
    * and point branches use it.
    */
   public final PerfLogger logger;
   /**
    * Starts out holding the empty string, and the holder itself is passed to the opened and close
    * logging calls. The first handled event nulls its value before any helper can read it. Later
    * resets do nothing, so any value placed in the holder after that point persists across later
    * events.
    */
   public final ValueHolder queryBuffer = new ValueHolder("");
   /**
    * Required at construction and read only by the opened branch, which passes it to
    * ExpressionTrayLogs.logOpened.
    */
   public final ThreadKey threadKey;
   /**
    * Null until the first getSubscribedEvents call; after that it holds the cached set that every
    * call returns.
    */
   public HashSet eventClasses;
   /**
    * False on construction and flipped to true by the first resetLoggerState call; nothing in this
    * class sets it back to false.
    */
   public boolean cleared;

   /**
    * Checks the thread key before the logger, so when both are missing the thread-key error is the
    * one thrown. After a normal return neither final field is null.
    */
   public ExpressionTrayPerfLoggerPlugin(ExpressionTrayPerfLoggerProps props) {
      ThreadKey key = props.threadKey;
      if (key == null) {
         throw MessagingHelpers2.requiredPropException();
      }
      this.threadKey = key;
      PerfLogger perfLogger = props.logger;
      if (perfLogger == null) {
         throw ExceptionFactory.fromMessage("Required prop logger must be set");
      }
      this.logger = perfLogger;
   }

   @Override
   public Set getSubscribedEvents() {
      // The first call allocates the set with 26 event classes and stores it. Later calls return
      // that same HashSet instance, so a caller that modifies the returned set changes what this
      // plugin reports.
      HashSet events = this.eventClasses;
      if (events != null) {
         return events;
      } else {
         HashSet newEvents = new HashSet();
         newEvents.add(StartExpressionTrayLoadLoggingEvent.class);
         newEvents.add(EndExpressionTrayLoadLoggingEvent.class);
         newEvents.add(AnnotateExpressionTrayLoadLoggingEvent.class);
         newEvents.add(PointExpressionTrayLoadLoggingEvent.class);
         newEvents.add(ExpressionTrayOpenedLoggingEvent.class);
         newEvents.add(ExpressionTrayExpandLoggingEvent.class);
         newEvents.add(ExpressionTrayCollapseLoggingEvent.class);
         newEvents.add(ExpressionTrayCloseLoggingEvent.class);
         newEvents.add(ExpressionTrayMediaSendLoggingEvent.class);
         newEvents.add(ExpressionTrayMediaImpressionLoggingEvent.class);
         newEvents.add(ExpressionTrayMemeLoadCompletedLoggingEvent.class);
         newEvents.add(ExpressionTrayTabClickLoggingEvent.class);
         newEvents.add(ExpressionTrayTabSurfaceLoggingEvent.class);
         newEvents.add(ExpressionTraySearchSurfaceLoggingEvent.class);
         newEvents.add(ExpressionTraySearchResultsLoggingEvent.class);
         newEvents.add(ExpressionTrayMediaLongPressedLoggingEvent.class);
         newEvents.add(ExpressionTraySendClickedLoggingEvent.class);
         newEvents.add(ExpressionTrayStickerFavoritedLoggingEvent.class);
         newEvents.add(ExpressionTrayStickerRemoveAsFavoritedLoggingEvent.class);
         newEvents.add(ExpressionTrayCustomStickerCreationClickedLoggingEvent.class);
         newEvents.add(ExpressionTrayGenaiStickerCreationClickedLoggingEvent.class);
         newEvents.add(ExpressionTrayStickerStoreClickedLoggingEvent.class);
         newEvents.add(ExpressionTrayMemeFirstRenderLoggingEvent.class);
         newEvents.add(ExpressionTrayMemeScrollLoggingEvent.class);
         newEvents.add(ExpressionTrayMemeDismissLoggingEvent.class);
         newEvents.add(ExpressionTrayMemeGlimmerLoggingEvent.class);
         // Stored before returning so that the next call takes the early return above instead of
         // rebuilding the set.
         this.eventClasses = newEvents;
         return newEvents;
      }
   }

   @Override
   public String getPluginName() {
      return "ExpressionTrayPerfLoggerPlugin";
   }

   @Override
   public void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, ComposerEvent event) {
      // Every argument is null-checked before dispatch, so a null argument fails here and no
      // branch runs, not even the reset.
      Preconditions2.checkParamNotNull(composerContext, 0);
      Preconditions2.checkParamNotNull(event, 1);
      Preconditions2.checkParamNotNull(registry, 2);
      Preconditions2.checkParamNotNull(capabilities, 3);
      // Dispatch is a single instanceof chain in which the first matching type wins. Each handled
      // branch resets the query buffer before doing its own logging.
      if (event instanceof StartExpressionTrayLoadLoggingEvent) {
         // Start, end and point events are delegated to ExpressionTrayLogs together with the perf
         // logger; only the annotate branch below calls the logger directly.
         this.resetLoggerState();
         ExpressionTrayLogs.logStartLoad((StartExpressionTrayLoadLoggingEvent)event, this.logger);
      } else if (event instanceof EndExpressionTrayLoadLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logEndLoad((EndExpressionTrayLoadLoggingEvent)event, this.logger);
      } else if (event instanceof AnnotateExpressionTrayLoadLoggingEvent) {
         this.resetLoggerState();
         AnnotateExpressionTrayLoadLoggingEvent annotateEvent = (AnnotateExpressionTrayLoadLoggingEvent)event;
         PerfLogger perfLogger = this.logger;
         Preconditions2.checkNotNull(perfLogger);
         // Marker id and instance key are read through the PerformanceLoggingEvent supertype, and
         // the key and value come from the annotate event itself, so the annotation is keyed by
         // the pair the event carries.
         perfLogger.annotate(((PerformanceLoggingEvent)annotateEvent).markerId, ((PerformanceLoggingEvent)annotateEvent).instanceKey,
                 annotateEvent.annotationKey, annotateEvent.annotationValue);
      } else if (event instanceof PointExpressionTrayLoadLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logPointLoad((PointExpressionTrayLoadLoggingEvent)event, this.logger);
      } else if (event instanceof ExpressionTrayOpenedLoggingEvent) {
         this.resetLoggerState();
         // The reset above has already run, so on the very first event this holder carries null
         // rather than the initial empty string. The event object itself is not passed.
         ExpressionTrayLogs.logOpened(this.threadKey, this.queryBuffer);
      } else if (event instanceof ExpressionTrayExpandLoggingEvent) {
         this.resetLoggerState();
         // Reads the current flow state. A flow id of 0 makes the branch return without marking;
         // otherwise the point name is recorded on that id through the logger that
         // FlowState.loggerFor supplies. The sticker, creation, store and glimmer branches below
         // follow the same pattern with their own point names.
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "expression_tray_expand");
      } else if (event instanceof ExpressionTrayCollapseLoggingEvent) {
         this.resetLoggerState();
         // Same zero-id guard as the expand branch; the reset has already run even when this
         // returns early.
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "expression_tray_collapse");
      } else if (event instanceof ExpressionTrayCloseLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logClose((ExpressionTrayCloseLoggingEvent)event, this.queryBuffer);
      } else if (event instanceof ExpressionTrayMediaSendLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMediaSend((ExpressionTrayMediaSendLoggingEvent)event);
      } else if (event instanceof ExpressionTrayMediaImpressionLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMediaImpression((ExpressionTrayMediaImpressionLoggingEvent)event);
      } else if (event instanceof ExpressionTrayMemeLoadCompletedLoggingEvent) {
         this.resetLoggerState();
         // Unlike the mark-point branches, there is no zero flow-id check here, so the load result
         // is recorded on the current flow state whatever its id.
         ExpressionTrayMemeLoadCompletedLoggingEvent memeEvent = (ExpressionTrayMemeLoadCompletedLoggingEvent)event;
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         boolean fromCache = memeEvent.fromCache;
         int itemCount = memeEvent.itemCount;
         long loadTime = memeEvent.loadTime;
         // Arguments go in the order memeId, itemCount, loadTime, fromCache, which differs from
         // the order the locals are read above.
         flowState.recordMemeLoad(memeEvent.memeId, itemCount, loadTime, fromCache);
      } else if (event instanceof ExpressionTrayTabClickLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logTabClick((ExpressionTrayTabClickLoggingEvent)event);
      } else if (event instanceof ExpressionTrayTabSurfaceLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logTabSurface((ExpressionTrayTabSurfaceLoggingEvent)event);
      } else if (event instanceof ExpressionTraySearchSurfaceLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logSearchSurface((ExpressionTraySearchSurfaceLoggingEvent)event);
      } else if (event instanceof ExpressionTraySearchResultsLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logSearchResults((ExpressionTraySearchResultsLoggingEvent)event);
      } else if (event instanceof ExpressionTrayMediaLongPressedLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMediaLongPressed((ExpressionTrayMediaLongPressedLoggingEvent)event);
      } else if (event instanceof ExpressionTrayStickerFavoritedLoggingEvent) {
         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "sticker_favorited");
      } else if (event instanceof ExpressionTrayStickerRemoveAsFavoritedLoggingEvent) {
         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "sticker_remove_as_favorited");
      } else if (event instanceof ExpressionTrayCustomStickerCreationClickedLoggingEvent) {
         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "custom_sticker_creation_clicked");
      } else if (event instanceof ExpressionTrayGenaiStickerCreationClickedLoggingEvent) {
         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "genai_sticker_creation_clicked");
      } else if (event instanceof ExpressionTrayStickerStoreClickedLoggingEvent) {
         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "sticker_store_clicked");
      } else if (event instanceof ExpressionTrayMemeFirstRenderLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMemeFirstRender((ExpressionTrayMemeFirstRenderLoggingEvent)event);
      } else if (event instanceof ExpressionTrayMemeScrollLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMemeScroll((ExpressionTrayMemeScrollLoggingEvent)event);
      } else if (event instanceof ExpressionTrayMemeDismissLoggingEvent) {
         this.resetLoggerState();
         ExpressionTrayLogs.logMemeDismiss((ExpressionTrayMemeDismissLoggingEvent)event);
      } else {
         // Final fallback: only a glimmer event continues. Any other event type returns here
         // before the reset, so it leaves the cleared flag and the buffer untouched.
         if (!(event instanceof ExpressionTrayMemeGlimmerLoggingEvent)) {
            return;
         }

         this.resetLoggerState();
         FlowState flowState = ExpressionTrayLogs.currentFlowState();
         if (flowState.flowId == 0L) {
            return;
         }

         UserFlowLogger flowLogger = FlowState.loggerFor(flowState);
         flowLogger.flowMarkPoint(flowState.flowId, "meme_glimmer");
      }

   }

   @Override
   public void onFinish(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, boolean finished) {
      Preconditions2.checkParamNotNull(composerContext, 0);
      Preconditions2.checkParamNotNull(registry, 1);
      Preconditions2.checkParamNotNull(capabilities, 2);
      if (!finished) {
         this.resetLoggerState();
      }

   }

   // Clears the query buffer only once per plugin instance.
   @NeverInline
   private final void resetLoggerState() {
      if (!this.cleared) {
         this.queryBuffer.value = null;
         this.cleared = true;
      }

   }
}
