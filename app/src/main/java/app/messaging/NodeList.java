/*
 * Its items are the raw ImmutableList that getCachedRequiredList builds for NodeEdgeHolder
 * elements, looked up with a single numeric key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

// List of edge holders
public final class NodeList extends GraphQlTree implements ListNodeType {
  public NodeList(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ImmutableList getItems() {
    return getCachedRequiredList(967491324, NodeEdgeHolder.class);
  }
}
