/*
 * Graph node view pairing two separate raw-typed immutable lists, each read on its own.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemLists extends GraphNode {
    ImmutableList getFirstList();
    ImmutableList getSecondList();
}
