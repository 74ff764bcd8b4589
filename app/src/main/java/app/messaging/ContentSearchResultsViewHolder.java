/*
 * Carries one ContentSearchResultsView reference in a final field; the constructor stores exactly
 * what it is given, null included.
 */
package app.messaging;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class ContentSearchResultsViewHolder {
    public final ContentSearchResultsView contentSearchResultsView;

    public ContentSearchResultsViewHolder(ContentSearchResultsView contentSearchResultsView) {
        this.contentSearchResultsView = contentSearchResultsView;
    }
}
