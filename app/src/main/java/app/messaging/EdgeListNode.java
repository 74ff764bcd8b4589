/*
 * Node exposing its edges as a raw Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EdgeListNode extends GraphQlNodeMarker {
    ImmutableList getEdges();
}
