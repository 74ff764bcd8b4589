package app.messaging;

/**
 * Presents the results of a search (see SearchResultsPresenterHolder).
 */
public final class SearchResultsPresenter {
}
