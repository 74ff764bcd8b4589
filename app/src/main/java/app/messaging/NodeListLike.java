package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: nodes.
 */
public interface NodeListLike extends GraphQlNodeMarker {
    ImmutableList getNodes();
}
