/*
 * GraphNode model that returns a list of EmptyMessage44 trees through the cached tree-list lookup
 * in cch, using two numeric keys.
 */
package app.messaging;

import X.cch;
import com.google.common.collect.ImmutableList;

public final class NodeTree extends cch implements GraphNode {
  public NodeTree(int id, int[] data) {
    super(id, data);
  }

  public ImmutableList<EmptyMessage44> getNestedList() {
    return getCachedTreeList(-1218605727, EmptyMessage44.class, 2118464532);
  }
}
