package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text node, links.
 */
public interface CardListLike extends GraphQlNodeMarker {
    TextLike getTextNode();

    ImmutableList getLinks();
}
