/*
 * Carries one SearchState3 reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class SearchStateWrapper {
    public final SearchState3 searchState;

    public SearchStateWrapper(SearchState3 searchState3) {
        this.searchState = searchState3;
    }
}
