/*
 * Keeps the SearchSectionFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchSectionFragmentHolder7 {
    public final SearchSectionFragment fragment;

    public SearchSectionFragmentHolder7(SearchSectionFragment fragment) {
        this.fragment = fragment;
    }
}
