/*
 * Applies filtered search results to the page model of one composer surface, logging feedback and
 * latency events along the way. onItemsFiltered first drops results when the query is empty, this
 * surface is not current, or the request id is stale. It then copies the journey logger and
 * loading state into the page model and scans the second list for a LinkInfo and for ThreadId
 * feedback items. Next it updates the search marker, stores the results, and re-checks the surface
 * before logging render latency and feedback positions. isReady applies the same surface check.
 */
package app.messaging;

import com.facebook.messaging.analytics.search.universal.qpllatency.QPLSearchLatencyLoggingJni;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SearchResultsUpdater implements ResultSink {
    public final ComposerController controller;
    /**
     * Compared by identity with the controller's current surface, both in isReady and when results
     * arrive.
     */
    public final SearchSurface surface;

    public SearchResultsUpdater(ComposerController composerController, SearchSurface searchSurface) {
        this.controller = composerController;
        this.surface = searchSurface;
    }

    @Override
    public boolean isReady() {
        return this.surface == this.controller.getCurrentSurface();
    }

    @Override
    public void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList immutableList, ImmutableList immutableList2) {
        ComposerController composerController = this.controller;
        String str2 = composerController.query;
        // Results for a null or empty query are ignored entirely.
        if (str2 == null || str2.length() == 0) {
            return;
        }
        SearchSurface searchSurface = this.surface;
        // A null handler skips the request-id comparison; only the surface must match.
        if (searchSurface != composerController.getCurrentSurface() || (missedCallHandler != null && missedCallHandler.requestId != composerController.getRequestId())) {
            return;
        }
        ComposerModel composerModel = (ComposerModel) composerController.pages.get(searchSurface);
        if (composerModel == null) {
            return;
        }
        SearchJourneyLogger searchJourneyLogger = composerController.journeyLogger;
        // A missing journey logger throws an IllegalStateException instead of leaving the model
        // with a null logger.
        if (searchJourneyLogger == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        composerModel.latencyLoggers = searchJourneyLogger;
        composerModel.isLoading = composerController.loading;
        if (immutableList2 != null) {
            Iterator iterator = Accessors.iteratorOf(immutableList2);
            // Tracks whether a LinkInfo was seen. When several appear, the last one wins. When
            // none appears, linkInfo is cleared so a previous result's link does not remain.
            boolean loggerAndTrackFeedbackItem = false;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (obj instanceof LinkInfo) {
                    composerModel.linkInfo = (LinkInfo) obj;
                    loggerAndTrackFeedbackItem = true;
                    continue;
                }
                if (obj instanceof ThreadId) {
                    SearchJourneyLogger feedbackLogger = composerController.journeyLogger;
                    if (feedbackLogger == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    // Every ThreadId in the list is logged as a feedback event, and each one
                    // re-checks the logger first.
                    feedbackLogger.logFeedbackEvent(obj);
                }
            }
            if (!loggerAndTrackFeedbackItem) {
                composerModel.linkInfo = null;
            }
        }
        if (missedCallHandler != null) {
            String str = missedCallHandler.queryText;
            if (str != null) {
                SearchLogger2 searchLogger2 = composerController.searchLogger;
                if (searchLogger2 != null) {
                    int size = immutableList.size();
                    boolean z = missedCallHandler.hasMorePages;
                    // The marker belongs to the query whose String hashCode matches queryHash. A
                    // different query clears the pending marker. The same query records a marker
                    // point only when there are at least 10 results or more pages: 9 results with
                    // no further pages records nothing, while 10 records one.
                    if (searchLogger2.queryHash != str.hashCode()) {
                        SearchLogger2.clearPending(searchLogger2);
                    } else if (size >= 10 || z) {
                        Number pendingRenderId = SearchLogger2.getPendingRenderId(searchLogger2);
                        if (pendingRenderId != null) {
                            int renderId = pendingRenderId.intValue();
                            ServiceLocator7.getLogger(searchLogger2.markerProvider).markerPoint(renderId, searchLogger2.queryHash, StringConstants.get(737));
                        }
                    }
                }
            }
        }
        // The results are stored after the logger, loading flag and linkInfo are set, so the model
        // holds all of them when setSearchResults runs.
        composerModel.setSearchResults(missedCallHandler, immutableList, immutableList2);
        // The surface is checked again after setSearchResults. If it changed, or there is no
        // second list, the render and feedback logging below is skipped.
        if (immutableList2 == null || searchSurface != composerController.getCurrentSurface()) {
            return;
        }
        // This second scan sets linkInfo from the same list again, with the same last-wins and
        // clear-if-absent rule.
        boolean loggerAndTrackFeedbackItem2 = false;
        Iterator iterator2 = Accessors.iteratorOf(immutableList2);
        while (iterator2.hasNext()) {
            Object obj2 = iterator2.next();
            if (obj2 instanceof LinkInfo) {
                composerModel.linkInfo = (LinkInfo) obj2;
                loggerAndTrackFeedbackItem2 = true;
                continue;
            }
            if (obj2 instanceof ThreadId) {
                if (missedCallHandler != null) {
                    Number renderId = missedCallHandler.renderId;
                    if (renderId != null) {
                        int iIntValue = renderId.intValue();
                        DataSourceIdentifier dataSourceIdentifier = ((ThreadId) obj2).dataSource;
                        int size2 = immutableList.size();
                        // Client-side sources log a cache render and the NETWORK source logs a
                        // network render with its label. Both use the handler's render id and the
                        // size of the first list, and both are skipped when the handler or its
                        // render id is null.
                        if (ClientDataSourceIdentifier.isClientSource(dataSourceIdentifier)) {
                            SearchJourneyLogger cacheLogger = composerController.journeyLogger;
                            if (cacheLogger != null) {
                                QPLSearchLatencyLoggingJni qPLSearchLatencyLoggingJni = cacheLogger.latencyLogger;
                                if (qPLSearchLatencyLoggingJni != null) {
                                    qPLSearchLatencyLoggingJni.cacheQueryRender(iIntValue, size2);
                                }
                            }
                        }
                        if (dataSourceIdentifier == ClientDataSourceIdentifier.NETWORK) {
                            SearchJourneyLogger networkLogger = composerController.journeyLogger;
                            if (networkLogger != null) {
                                QPLSearchLatencyLoggingJni qPLSearchLatencyLoggingJni2 = networkLogger.latencyLogger;
                                if (qPLSearchLatencyLoggingJni2 != null) {
                                    qPLSearchLatencyLoggingJni2.networkQueryRenderWithDataSource(iIntValue, size2,
                                            dataSourceIdentifier.getLabel());
                                }
                            }
                        }
                    }
                }
                // Before the feedback position is set, data loading is ensured and a missing
                // session throws.
                ComposerController.ensureDataLoaded(composerController);
                if (composerController.userSession == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                // The feedback position is set here only while this config key is off.
                // ResultsBindListener sets it under the same key when the key is on.
                if (!CommonHelpers.isConfigEnabled(MobileConfigProvider.get(), 36319115333482904L)) {
                    SearchJourneyLogger positionLogger = composerController.journeyLogger;
                    if (positionLogger == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    positionLogger.setFeedbackPosition(obj2, immutableList.size());
                }
            }
        }
        if (loggerAndTrackFeedbackItem2) {
            return;
        }
        composerModel.linkInfo = null;
    }
}
