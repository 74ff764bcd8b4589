/*
 * Keeps the SearchSectionFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchSectionFragmentHolder8 {
    public final SearchSectionFragment fragment;

    public SearchSectionFragmentHolder8(SearchSectionFragment fragment) {
        this.fragment = fragment;
    }
}
