package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: id node list.
 */
public interface IdNodeListInterface extends GraphQlNodeMarker {
    ImmutableList toIdNodeList();
}
