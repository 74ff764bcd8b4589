/*
 * Keeps the SearchResultsPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchResultsPresenterHolder {
    public final SearchResultsPresenter presenter;

    public SearchResultsPresenterHolder(SearchResultsPresenter presenter) {
        this.presenter = presenter;
    }
}
