package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: links.
 */
public interface RepoItems extends GraphQlNodeMarker {
    ImmutableList getLinks();
}
