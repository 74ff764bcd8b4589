/*
 * Holds a raw-typed ImmutableList and a CachedEdgeRefType, and Pair4 returns it second.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder29 extends GraphQlNodeMarker {
   ImmutableList getItems();

   CachedEdgeRefType getInfo3();

    default ImmutableList getEdges() {
        return null;
    }

    default CachedEdgeRefType getEdgeRef() {
        return null;
    }
}
