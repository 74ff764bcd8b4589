package app.messaging;

/**
 * A GraphQL node with: suggestion list.
 */
public interface SuggestionListHolder extends GraphQlNodeMarker {
    SuggestionList3 getSuggestionList();
}
