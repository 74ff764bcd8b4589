/*
 * ActorList view over a GraphQlTree whose only accessor returns ExtraItemNode children read with
 * getTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActorListNode extends GraphQlTree implements ActorList3 {
  public ActorListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getActors() {
    return getTreeList(569638711, ExtraItemNode.class);
  }
}
