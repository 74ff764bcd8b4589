package app.messaging;

/**
 * A GraphQL node with: suggestions, sorted bundle list. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface SuggestionRootView extends GraphQlNodeMarker {
    default SuggestionListView getSuggestions() {
        return null;
    }

    default SuggestionListView getSortedBundleList() {
        return null;
    }
}
