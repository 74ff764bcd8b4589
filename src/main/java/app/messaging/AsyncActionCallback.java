/*
 * Finishes one asynchronous action request for a QuicksnapMarkerLogger controller that tracks
 * several actions by index. Both callbacks mark the query as finished, end the interaction flow
 * and release the render context before changing controller state. A failure clears the index from
 * pendingEvents and may revert the optimistic items. A success logs the GraphQL summary, then
 * applies the list updates through a SuccessHandler, parks them in pendingMarkers while paused, or
 * fails with a reason.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AsyncActionCallback implements FutureCallback2 {
    public final int requestId;
    public final GarvoriaTemplate queryParams;
    public final GraphQlInputBuilder request;
    public final GarvoriaContext cacheContext;
    public final int actionType;
    /**
     * Compared with controller.errorCount - 1 to decide whether this is the last action the
     * controller is waiting on.
     */
    public final int index;
    /**
     * Passed to SuccessHandler on success, while items is used instead to revert on failure.
     */
    public final List pendingIds;
    public final List items;
    public final QuicksnapMarkerLogger controller;

    /**
     * The constructor maps n to requestId, callback to actionType and token to index.
     */
    public AsyncActionCallback(final GraphQlInputBuilder graphQlInputBuilder, final QuicksnapMarkerLogger controller, final GarvoriaTemplate btg, final GarvoriaContext renderEnv, final List itemDescs, final List source, final int n, final int callback, final int token) {
        super();
        this.requestId = n;
        this.queryParams = btg;
        this.request = graphQlInputBuilder;
        this.cacheContext = renderEnv;
        this.actionType = callback;
        this.index = token;
        this.pendingIds = itemDescs;
        this.items = source;
        this.controller = controller;
    }

    @Override
    public void onFailure(Throwable e) {
        final QuicksnapMarkerLogger controller = this.controller;
        final int requestId = this.requestId;
        final GarvoriaTemplate queryParams = this.queryParams;
        QuicksnapMarkerLogger.markPoint(controller, queryParams, "query_finished", requestId);
        if (Logger4.isLoggable(5)) {
            final Object[] args = {this.request};
            Logger4.warnFormat(QuicksnapMarkerLogger.class, "NTAsync Failure Response for: %s", e, args);
        }
        final GarvoriaContext renderEnv = this.cacheContext;
        final int actionType = this.actionType;
        InteractionFlowObserver.end(renderEnv);
        // Flow end and release happen before the controller checks, so the render context is
        // released on every path.
        Provider3.release(renderEnv);
        final List source = this.items;
        final int index = this.index;
        ThreadChecks.check();
        // Only the action whose index equals errorCount - 1 clears pendingTask; for example, with
        // errorCount 3 only index 2 does.
        if (index == controller.errorCount - 1) {
            controller.pendingTask = null;
        }
        // The index is boxed so that remove drops the matching value and is not taken as a
        // position.
        controller.pendingEvents.remove(Integer.valueOf(index));
        final UserTableSection uts = Provider3.findController(renderEnv, "NTAsyncActionController");
        if (uts != null) {
            final GarvoriaTemplate queryTd = uts.lookupTemplate(renderEnv, "NTAsyncActionController.handleFailure", actionType);
            final boolean garvoriaEmptyParams = queryTd != null && queryTd.getBoolean(38, false);
            // With errorCount 3, index 2 or higher counts as last, so its items are reverted even
            // when the controller is not active.
            final boolean isLastAction = index >= controller.errorCount - 1;
            // When the handleFailure template sets boolean key 38, the revert is skipped.
            if (!garvoriaEmptyParams && (controller.isActive || isLastAction)) {
                QuicksnapMarkerLogger.revertItems(renderEnv, source);
            }
        }
        // The failure is reported whether or not a revert took place.
        QuicksnapMarkerLogger.failWithError(controller, queryParams, e, requestId);
    }

    @Override
    public void onSuccess(Object a2iAEvent) {
        final ArchiveGridResult archiveGridResult = (ArchiveGridResult) a2iAEvent;
        final QuicksnapMarkerLogger controller = this.controller;
        final int requestId = this.requestId;
        final GarvoriaTemplate queryParams = this.queryParams;
        QuicksnapMarkerLogger.markPoint(controller, queryParams, "query_finished", requestId);
        if (Logger4.isLoggable(5)) {
            final Object[] args = {this.request};
            Logger4.warnFormatNoCause(QuicksnapMarkerLogger.class, "NTAsync Success Response for: %s", args);
        }
        final GarvoriaContext renderEnv = this.cacheContext;
        final int actionType = this.actionType;
        GarvoriaResponse garvoriaResponse = null;
        InteractionFlowObserver.end(renderEnv);
        Provider3.release(renderEnv);
        // A null result ends here, after the flow end and release, with no marker end and no
        // failure reason.
        if (archiveGridResult != null) {
            final Summary fbGraphQLSummary = (Summary) archiveGridResult.getSummary();
            if (fbGraphQLSummary != null) {
                final LightweightQuickPerformanceLogger marker = (LightweightQuickPerformanceLogger) controller.markerLogger.get();
                // Key 51 of the query template picks the marker id; the literal is used when the
                // key is absent.
                final int markerId = queryParams.getInt(51, 62717953);
                Preconditions2.checkNotNull(marker);
                // The summary source decides whether the timing is logged as a cache hit or as a
                // network fetch.
                if ("cache".equals(fbGraphQLSummary.source)) {
                    SummaryLogger.logFromCache(fbGraphQLSummary, marker, null, markerId, requestId);
                } else {
                    SummaryLogger.logFromNetwork(fbGraphQLSummary, marker, null, markerId, requestId);
                }
            }
            final AsyncActionResponse htr = (AsyncActionResponse) archiveGridResult.getData();
            if (htr != null) {
                garvoriaResponse = htr.getResult();
            }
            final int index = this.index;
            final List source = this.pendingIds;
            ThreadChecks.check();
            if (index == controller.errorCount - 1) {
                controller.pendingTask = null;
            }
            final UserTableSection mc = Provider3.findController(renderEnv, "NTAsyncActionController");
            final String msg;
            // With no controller in the render context, the action fails with this message.
            if (mc == null) {
                msg = "UTS is null in handleSuccess";
            } else {
                final GarvoriaTemplate queryTd = mc.lookupTemplate(renderEnv, "NTAsyncActionController.handleSuccess", actionType);
                final boolean garvoriaEmptyParams = queryTd != null && queryTd.getBoolean(38, false);
                final boolean isBeforeLast = SpacingFactory.isLess(index, controller.errorCount - 1);
                // The response is applied only if key 38 is off and the controller is active or
                // this is the last pending action.
                if (!garvoriaEmptyParams && (controller.isActive || !isBeforeLast)) {
                    // While paused behind another pending action, the response is parked instead of applied
                    final boolean isPaused = controller.isPaused && !controller.pendingEvents.isEmpty() && CollectionFactory.getInt(controller.pendingEvents, 0) != index;
                    // Removal follows the isPaused check, because that check reads the first
                    // element of pendingEvents.
                    controller.pendingEvents.remove(Integer.valueOf(index));
                    if (garvoriaResponse != null) {
                        final ImmutableList listUpdates = garvoriaResponse.getListUpdates();
                        if (listUpdates != null) {
                            if (isPaused) {
                                // A paused response is stored under its index for later, rather
                                // than applied now.
                                controller.pendingMarkers.put(index, garvoriaResponse);
                            } else {
                                // The SuccessHandler is queued on the render context's updater,
                                // not run in this callback.
                                UiHelpers3.updaterOf(renderEnv).enqueue(renderEnv, new SuccessHandler(controller, queryParams, renderEnv, source, listUpdates, index, requestId));
                            }
                        }
                    }
                    // The marker ends with status 2, and the early return skips failWithReason.
                    ((LightweightQuickPerformanceLogger) CoroutineUtils.quickPerformanceLogger(controller.markerLogger)).markerEnd(queryParams.getInt(51, 62717953), requestId, (short) 2);
                    return;
                }
                controller.pendingEvents.remove(Integer.valueOf(index));
                // The action was not applied, so its index is still removed from pendingEvents
                // before the failure is reported.
                msg = "action cancelled after success";
            }
            QuicksnapMarkerLogger.failWithReason(controller, queryParams, msg, requestId);
        }
    }
}
