/*
 * Keeps the SearchSectionPresenter passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchSectionPresenterHolder {
    public final SearchSectionPresenter presenter;

    public SearchSectionPresenterHolder(SearchSectionPresenter presenter) {
        this.presenter = presenter;
    }
}
