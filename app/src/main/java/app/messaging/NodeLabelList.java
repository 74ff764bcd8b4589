/*
 * Its tags are the ImmutableList that getCachedTreeList builds for NodeLabeled elements; the list
 * is raw-typed, so callers receive elements as Object and must cast them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

// Container holding a list of labeled nodes
public final class NodeLabelList extends GraphQlTree implements TagListHolder {
  public NodeLabelList(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public ImmutableList getTags() {
    return getCachedTreeList(-569459434, NodeLabeled.class, -745215860);
  }
}
