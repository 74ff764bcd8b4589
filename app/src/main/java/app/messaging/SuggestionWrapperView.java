/*
 * A suggestion with its sort order (SuggestionListView.getSortedBundles, read as
 * SuggestionWrapperViewTree).
 */
package app.messaging;

public interface SuggestionWrapperView extends GraphQlNodeMarker {
    SuggestionView getTaggedBundle();

    SuggestionKind getSortOrder();
}
