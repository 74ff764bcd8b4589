/*
 * Carries one SearchResultsController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class SearchResultsControllerWrapper {
    public final SearchResultsController searchResultsController;

    public SearchResultsControllerWrapper(SearchResultsController searchResultsController) {
        this.searchResultsController = searchResultsController;
    }
}
