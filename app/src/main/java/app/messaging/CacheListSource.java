package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its edges.
 */
public interface CacheListSource extends GraphQlNodeMarker {
    ImmutableList getEdges();
}
