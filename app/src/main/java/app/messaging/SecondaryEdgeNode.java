/*
 * Node exposing its secondary edges as a raw Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SecondaryEdgeNode extends GraphQlNodeMarker {
    ImmutableList getEdges();
}
