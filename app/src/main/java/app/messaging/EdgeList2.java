package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its edges.
 */
public interface EdgeList2 extends GraphQlNodeMarker {
    ImmutableList getEdges();
}
