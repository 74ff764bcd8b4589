package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: link, suggestions, badge, name.
 */
public interface PersonaSummaryBase extends GraphQlNodeMarker {
    UriTarget2 getLink();

    ImmutableList getSuggestions();

    TextNodeDBase getBadge();

    String getName();
}
