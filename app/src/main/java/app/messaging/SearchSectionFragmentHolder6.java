/*
 * Keeps the SearchSectionFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchSectionFragmentHolder6 {
    public final SearchSectionFragment fragment;

    public SearchSectionFragmentHolder6(SearchSectionFragment fragment) {
        this.fragment = fragment;
    }
}
