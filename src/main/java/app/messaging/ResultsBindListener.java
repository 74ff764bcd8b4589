/*
 * Reacts to a layout change in the results list. When z is set and new results are pending, it
 * clears that flag and notifies the recycler holder. It then annotates and records search-logger
 * state for the query, and sets feedback positions while a config key is on. Finally it passes the
 * rows from i to i2 either to ListBinder or to the fragment's list callbacks.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ResultsBindListener implements LayoutListener2 {
    public final ComposerModel model;

    public ResultsBindListener(ComposerModel composerModel) {
        this.model = composerModel;
    }

    @Override
    public final void onLayoutChanged(MissedCallHandler missedCallHandler, ImmutableList immutableList, ImmutableList immutableList2, int i, int i2, boolean z) {
        // The first list is required; a null fails here before any state changes.
        NullChecks.checkNotNullParameter(immutableList, 0);
        // The flag is cleared before the callback, so the recycler holder is notified once for
        // each batch of new results.
        if (z) {
            ComposerModel composerModel = this.model;
            if (composerModel.hasNewResults) {
                composerModel.hasNewResults = false;
                RecyclerHolder3 recyclerHolder = composerModel.recyclerHolder;
                if (recyclerHolder != null) {
                    recyclerHolder.callback(0, false);
                }
            }
        }
        ComposerModel composerModel2 = this.model;
        SearchLogger2 searchLogger2 = composerModel2.searchLogger;
        if (searchLogger2 != null && missedCallHandler != null) {
            String queryText = missedCallHandler.queryText;
            if (queryText != null) {
                // z2 is true only for a primary result that did not come from cache. The
                // annotation is made only when the query hash matches, but recordResults always
                // runs with the list size and the more-pages flag.
                boolean z2 = missedCallHandler.isPrimary && !missedCallHandler.isFromCache;
                if (searchLogger2.queryHash == queryText.hashCode()) {
                    Number pendingRenderId = SearchLogger2.getPendingRenderId(searchLogger2);
                    if (pendingRenderId != null) {
                        int renderId = pendingRenderId.intValue();
                        ServiceLocator7.getLogger(searchLogger2.markerProvider).markerAnnotate(renderId, searchLogger2.queryHash, "secondary_result_shown_first", z2);
                    }
                }
                searchLogger2.recordResults(queryText, immutableList.size(), missedCallHandler.hasMorePages);
            }
        }
        SearchJourneyLogger searchJourneyLogger = composerModel2.latencyLoggers;
        if (searchJourneyLogger != null) {
            ServiceLocator7.ensureOpen(composerModel2.featureFlags);
            // While this config key is on, every ThreadId gets a feedback position equal to the
            // total result count. SearchResultsUpdater handles the case where the key is off.
            if (CommonHelpers.isConfigEnabled(Accessors.configOf(composerModel2.userSession, 0), 36319115333482904L) && immutableList2 != null) {
                Iterator it = Accessors.iteratorOf(immutableList2);
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ThreadId) {
                        searchJourneyLogger.setFeedbackPosition(next, immutableList.size());
                    }
                }
            }
        }
        if (!immutableList.isEmpty() && composerModel2.fragmentConfig != null) {
            int iClampIndex = ViewHelpers3.clampIndex(immutableList, i);
            // i2 is inclusive, hence the +1 before clamping. For i = 2 and i2 = 5 the range
            // requested is 2 to 6, which is four rows.
            int iClampIndex2 = ViewHelpers3.clampIndex(immutableList, i2 + 1);
            // An empty or inverted range after clamping passes nothing on.
            if (iClampIndex < iClampIndex2) {
                ImmutableList immutableListFromIndex = ImmutableList.copyOf(immutableList.subList(iClampIndex, iClampIndex2));
                // When z is false and the model is not attached, the slice is bound through
                // ListBinder and the returned dismiss callback is kept. Otherwise the slice goes
                // to setItems with the null-state eligibility flag.
                if (!z && !composerModel2.isAttached) {
                    composerModel2.dismissCallback = ListBinder.bindSearchList(immutableListFromIndex, composerModel2, 106);
                } else {
                    ListCallbacks listCallbacks = composerModel2.fragmentConfig;
                    if (listCallbacks != null) {
                        listCallbacks.setItems(immutableListFromIndex, composerModel2.isNullStateEligible);
                        return;
                    }
                }
            }
        }
    }
}
