package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: suggestions.
 */
public interface SuggestionList3 extends GraphQlNodeMarker {
    ImmutableList getSuggestions();
}
