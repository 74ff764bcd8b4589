/*
 * Feeds expression tray performance logging from composer events. handleEvent switches on an
 * integer code from StateUtils.eventCode, then confirms the exact event type name before acting. A
 * matched event goes one of four ways: it is cast and handed to a static ExpressionTrayPerfLogger
 * method, marked as a named point on the flow from ExpressionTrayPerfLogger.getActiveFlow,
 * recorded as a meme load on that flow, or annotated through the perfLogger taken from the
 * constructor arguments. The load start, point and end branches share that perfLogger, and the
 * close and cancel branches share the expressionTrayState holder. An event that reaches default is
 * rejected with the error from TraceUtils.internalEventError.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.AnnotateExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.EndExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaLongPressedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaSendLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeDismissLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeFirstRenderLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeLoadCompletedLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeScrollLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabClickLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabSurfaceLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.PointExpressionTrayLoadLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.StartExpressionTrayLoadLoggingEvent;

/**
 * The logger and thread key are copied out of the args at construction, so each event reuses them
 * without reading the args again.
 */
public final class ExpressionTrayPerfLoggerPluginComposerEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerStore;

    public final ExpressionTrayArgs loggingArgs;

    /**
     * Logger from the args. The start, point and end load events pass it to
     * ExpressionTrayPerfLogger, and annotate events call annotate on it directly after a null
     * check.
     */
    public final ComposerSupport perfLogger;

    /**
     * Thread key from the args, passed together with the shared holder when a cancel event is
     * logged.
     */
    public final ThreadKey threadKey;

    /**
     * The close and cancel branches both receive this same holder instance, so a value stored in
     * it by one is visible to the other.
     */
    public final CounterHolder expressionTrayState;

    public ExpressionTrayPerfLoggerPluginComposerEventHandler(ComposerContext2 composerContext2, ExpressionTrayArgs expressionTrayArgs) {
        // Only the context is checked here; a null args object fails instead on the first field
        // read below, with a NullPointerException.
        Preconditions2.checkNotNull(composerContext2);
        composerStore = composerContext2;
        loggingArgs = expressionTrayArgs;
        perfLogger = expressionTrayArgs.perfLogger;
        threadKey = expressionTrayArgs.threadKey;
        // The holder is built from an empty string and its value is then set to null. After
        // construction the close and cancel branches therefore get a holder whose value is null,
        // not the empty string.
        expressionTrayState = CounterHolder.of("");
        expressionTrayState.value = null;
    }

    @Override
    public String getHandlerName() {
        return "ExpressionTrayPerfLoggerPluginComposerEventHandler";
    }

    @Override
    // app.messaging.AbstractThreadEventHandler
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventType) {
        UserFlowLogger userFlowLogger;
        PerfFlowState activeFlow;

        // Cases do not break. When the code matches but the name does not, control falls into the
        // next case's name test, and so on down to default, which throws. For example, code
        // -2109996170 with a different name is tested against each later name in turn and, if it
        // matches none, is rejected.
        switch (StateUtils.eventCode(lifecycleEvent, eventType)) {
            case -2109996170:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCustomStickerCreationClickedLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    // A flowId of 0 is treated as no flow to mark, so the event is dropped without
                    // error. The same test guards every mark-point branch in this switch.
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        // The flow id is read from the same state object that supplied the logger,
                        // so the point lands on the flow that getActiveFlow returned.
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "custom_sticker_creation_clicked");
                        return;
                    }
                    return;
                }
            case -2074746785:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayGenaiStickerCreationClickedLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "genai_sticker_creation_clicked");
                        return;
                    }
                    return;
                }
            case -2038980871:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.EndExpressionTrayLoadLoggingEvent")) {
                    // The cast holds only because the name check above ties the type name to this
                    // event class; a name sent with a different event class would throw
                    // ClassCastException here.
                    EndExpressionTrayLoadLoggingEvent endExpressionTrayLoadLoggingEvent = (EndExpressionTrayLoadLoggingEvent) lifecycleEvent;
                    ComposerSupport composerSupport = perfLogger;
                    // Ends the load using the same perfLogger that the start and point branches
                    // pass, so all three act on one logger.
                    ExpressionTrayPerfLogger.endLoad(endExpressionTrayLoadLoggingEvent, composerSupport);
                    return;
                }
            case -2005122821:
                // The name here comes from StringLookupB rather than a literal. When it matches,
                // the branch does not return normally but ends in the exception built by
                // ExceptionFactory.createAndThrow.
                if (eventType.equals(StringLookupB.lookupString(792))) {
                    Preconditions2.checkNotNull(null);
                    throw ExceptionFactory.createAndThrow();
                }
            case -1902266651:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerFavoritedLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "sticker_favorited");
                        return;
                    }
                    return;
                }
            case -1433119057:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerRemoveAsFavoritedLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "sticker_remove_as_favorited");
                        return;
                    }
                    return;
                }
            case -1268285619:
                // Plain delegations like this one forward the cast event to
                // ExpressionTrayPerfLogger with no handler state. Only the close and cancel
                // branches also pass the holder.
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabClickLoggingEvent")) {
                    ExpressionTrayTabClickLoggingEvent expressionTrayTabClickLoggingEvent = (ExpressionTrayTabClickLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logTabClick(expressionTrayTabClickLoggingEvent);
                    return;
                }
            case -1128452042:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeDismissLoggingEvent")) {
                    ExpressionTrayMemeDismissLoggingEvent expressionTrayMemeDismissLoggingEvent = (ExpressionTrayMemeDismissLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMemeDismiss(expressionTrayMemeDismissLoggingEvent);
                    return;
                }
            case -684504120:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaSendLoggingEvent")) {
                    ExpressionTrayMediaSendLoggingEvent expressionTrayMediaSendLoggingEvent = (ExpressionTrayMediaSendLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMediaSend(expressionTrayMediaSendLoggingEvent);
                    return;
                }
            case -548159820:
                // The close event's name also comes from StringLookupB. Unlike the other
                // delegations, this branch passes expressionTrayState, so the logger can read or
                // update the shared value.
                if (eventType.equals(StringLookupB.lookupString(270))) {
                    ExpressionTrayCloseLoggingEvent expressionTrayCloseLoggingEvent = (ExpressionTrayCloseLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logClose(expressionTrayCloseLoggingEvent, expressionTrayState);
                    return;
                }
            case -59247502:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayTabSurfaceLoggingEvent")) {
                    ExpressionTrayTabSurfaceLoggingEvent expressionTrayTabSurfaceLoggingEvent = (ExpressionTrayTabSurfaceLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logTabSurface(expressionTrayTabSurfaceLoggingEvent);
                    return;
                }
            case 151401911:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeScrollLoggingEvent")) {
                    ExpressionTrayMemeScrollLoggingEvent expressionTrayMemeScrollLoggingEvent = (ExpressionTrayMemeScrollLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMemeScroll(expressionTrayMemeScrollLoggingEvent);
                    return;
                }
            case 323306624:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.StartExpressionTrayLoadLoggingEvent")) {
                    StartExpressionTrayLoadLoggingEvent startExpressionTrayLoadLoggingEvent = (StartExpressionTrayLoadLoggingEvent) lifecycleEvent;
                    ComposerSupport composerSupport = perfLogger;
                    // Starts the load on the handler's perfLogger. The logger is passed here
                    // without the null check that the annotate branch performs first.
                    ExpressionTrayPerfLogger.startLoad(startExpressionTrayLoadLoggingEvent, composerSupport);
                    return;
                }
            case 472163873:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent")) {
                    ExpressionTraySearchSurfaceLoggingEvent expressionTraySearchSurfaceLoggingEvent = (ExpressionTraySearchSurfaceLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logSearchSurface(expressionTraySearchSurfaceLoggingEvent);
                    return;
                }
            case 582746225:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeLoadCompletedLoggingEvent")) {
                    ExpressionTrayMemeLoadCompletedLoggingEvent memeLoadEvent = (ExpressionTrayMemeLoadCompletedLoggingEvent) lifecycleEvent;
                    // This branch does not test flowId. It records the meme id, item count, load
                    // time and cache flag on whatever state getActiveFlow returns, including one
                    // whose flowId is 0.
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    activeFlow.recordMemeLoad(memeLoadEvent.memeId, memeLoadEvent.itemCount, memeLoadEvent.loadTime, memeLoadEvent.fromCache);
                    return;
                }
            case 1240909065:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaImpressionLoggingEvent")) {
                    ExpressionTrayMediaImpressionLoggingEvent expressionTrayMediaImpressionLoggingEvent = (ExpressionTrayMediaImpressionLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMediaImpression(expressionTrayMediaImpressionLoggingEvent);
                    return;
                }
            case 1282957202:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeFirstRenderLoggingEvent")) {
                    ExpressionTrayMemeFirstRenderLoggingEvent expressionTrayMemeFirstRenderLoggingEvent = (ExpressionTrayMemeFirstRenderLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMemeFirstRender(expressionTrayMemeFirstRenderLoggingEvent);
                    return;
                }
            case 1292506164:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayExpandLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "expression_tray_expand");
                        return;
                    }
                    return;
                }
            case 1408210015:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerStoreClickedLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "sticker_store_clicked");
                        return;
                    }
                    return;
                }
            case 1669447555:
                // The cancel event's name is looked up the same way as close's. It passes the
                // handler's threadKey along with the shared holder, so close and cancel work on
                // the same holder instance.
                if (eventType.equals(StringLookupB.lookupString(271))) {
                    ThreadKey threadKey2 = threadKey;
                    ExpressionTrayPerfLogger.logCancelled(threadKey2, expressionTrayState);
                    return;
                }
            case 1805183901:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeGlimmerLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "meme_glimmer");
                        return;
                    }
                    return;
                }
            case 1961119722:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent")) {
                    ExpressionTraySearchResultsLoggingEvent expressionTraySearchResultsLoggingEvent = (ExpressionTraySearchResultsLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logSearchResults(expressionTraySearchResultsLoggingEvent);
                    return;
                }
            case 1969672455:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCollapseLoggingEvent")) {
                    activeFlow = ExpressionTrayPerfLogger.getActiveFlow();
                    if (activeFlow.flowId != 0) {
                        userFlowLogger = PerfFlowState.flowLogger(activeFlow);
                        userFlowLogger.flowMarkPoint(activeFlow.flowId, "expression_tray_collapse");
                        return;
                    }
                    return;
                }
            case 2065240366:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.PointExpressionTrayLoadLoggingEvent")) {
                    PointExpressionTrayLoadLoggingEvent pointExpressionTrayLoadLoggingEvent = (PointExpressionTrayLoadLoggingEvent) lifecycleEvent;
                    ComposerSupport composerSupport = perfLogger;
                    // Point events also pass the perfLogger, so they are logged on the same logger
                    // as the start and end events.
                    ExpressionTrayPerfLogger.logPointLoad(pointExpressionTrayLoadLoggingEvent, composerSupport);
                    return;
                }
            case 2092270172:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaLongPressedLoggingEvent")) {
                    ExpressionTrayMediaLongPressedLoggingEvent expressionTrayMediaLongPressedLoggingEvent = (ExpressionTrayMediaLongPressedLoggingEvent) lifecycleEvent;
                    ExpressionTrayPerfLogger.logMediaLongPress(expressionTrayMediaLongPressedLoggingEvent);
                    return;
                }
            case 2109557676:
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.AnnotateExpressionTrayLoadLoggingEvent")) {
                    AnnotateExpressionTrayLoadLoggingEvent annotateEvent = (AnnotateExpressionTrayLoadLoggingEvent) lifecycleEvent;
                    ComposerSupport composerSupport = perfLogger;
                    // The logger is checked here because this branch calls annotate on it
                    // directly, rather than passing it into a static helper.
                    Preconditions2.checkFieldNotNull(composerSupport);
                    composerSupport.annotate(annotateEvent.category, annotateEvent.eventId, annotateEvent.annotationKey, annotateEvent.annotationValue);
                    return;
                }
            default:
                // Reached by any code that has no case, and by fall-through from a case whose name
                // test failed when no later name matches.
                throw TraceUtils.internalEventError(eventType);
        }
    }
}
