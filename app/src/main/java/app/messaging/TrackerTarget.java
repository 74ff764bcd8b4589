/*
 * Declares a node with two abstract getters implementers must supply, plus null-defaulting
 * alternates of the same types.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TrackerTarget extends GraphQlNodeMarker {
    ImmutableList getItems();
    IdHolder5Provider getIdProvider();
    default ImmutableList getCountedItems() { return null; }
    default IdHolder5Provider getIdRef() { return null; }
}
