/*
 * A suggestion with its sort order (SuggestionListView.getSortedBundles, read as
 * SuggestionWrapperViewTree). Its nodes read them under two names each (SuggestionWrapper:
 * suggestion and kind, the same keys), so each hands on to its pair.
 */
package app.messaging;

public interface SuggestionWrapperView extends GraphQlNodeMarker {
    default SuggestionView getTaggedBundle() {
        return getSuggestion();
    }

    default SuggestionView getSuggestion() {
        return getTaggedBundle();
    }

    default SuggestionKind getSortOrder() {
        return getKind();
    }

    default SuggestionKind getKind() {
        return getSortOrder();
    }
}
