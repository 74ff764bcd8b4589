/*
 * Lets a press-and-hold preview follow the finger over content search results. While the results
 * view is intercepting, the gesture's touch events are taken from the list, and each in-bounds
 * event opens the media under the finger. Lifting or cancelling stops the search session and ends
 * interception.
 */
package app.messaging;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class SearchResultsTouchListener extends TouchListenerBase {
    public final ContentSearchResultsView resultsView;

    public SearchResultsTouchListener(ContentSearchResultsView contentSearchResultsView) {
        this.resultsView = contentSearchResultsView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent, RecyclerView recyclerView) {
        ContentSearchResultsView contentSearchResultsView = this.resultsView;
        // Interception needs both the intercepting flag and a sender; once this returns true, the
        // rest of the gesture is delivered to onTouchEvent.
        return contentSearchResultsView.intercepting && contentSearchResultsView.sender != null;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent, RecyclerView recyclerView) {
        ExternalMediaGraphQLResult externalMediaGraphQLResult;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Up, cancel or outside ends the press-and-hold preview
        if (action == 1 || action == 3 || action == 4) {
            ContentSearchResultsView contentSearchResultsView = this.resultsView;
            ((ContentSearchController) contentSearchResultsView.sender.host.controller).searchSession.stop();
            contentSearchResultsView.intercepting = false;
            return;
        }
        ContentSearchResultsView contentSearchResultsView = this.resultsView;
        // Points outside the list's bounds are ignored and do not end interception.
        if (x >= 0.0f && x <= ViewUtils2.getViewWidth(contentSearchResultsView.recyclerView) && y >= 0.0f && y <= ViewUtils2.getViewHeight(contentSearchResultsView.recyclerView)) {
            int position = RecyclerView.A07(contentSearchResultsView.recyclerView.findChildViewUnder(x, y));
            if (position != -1) {
                ResultsAdapter resultsAdapter = contentSearchResultsView.resultsAdapter;
                // The A07 value is checked against the results list, so a stale position yields no
                // result rather than an exception.
                if (position < 0 || position >= resultsAdapter.results.size()) {
                    externalMediaGraphQLResult = null;
                } else {
                    externalMediaGraphQLResult = (ExternalMediaGraphQLResult) resultsAdapter.results.get(position);
                }
                if (externalMediaGraphQLResult != null) {
                    // This runs for every in-bounds event over a result, so the same resource may
                    // be opened repeatedly while the finger stays on one tile.
                    ContentSearchSender.openMediaResource(externalMediaGraphQLResult.mediaResource, contentSearchResultsView.sender);
                }
            }
        }
    }
}
