/*
 * Holds a raw-typed ImmutableList and a CachedEdgeRefType, and Pair4 returns it second.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder29 extends GraphQlNodeMarker {
   default ImmutableList getItems() {
       return null;
   }

   default CachedEdgeRefType getInfo3() {
       return null;
   }

    default ImmutableList getEdges() {
        return null;
    }

    default CachedEdgeRefType getEdgeRef() {
        return null;
    }
}
