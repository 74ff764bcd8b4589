package app.messaging;

/**
 * A GraphQL node with: suggestion list holder.
 */
public interface SuggestionListSource extends GraphQlNodeMarker {
    SuggestionListHolder getSuggestionListHolder();
}
