/*
 * Combines two paths to actor data: a cached ExtraNode4 list and a nested ActorListNode whose
 * getActors returns ExtraItemNode children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActorConnectionNode extends GraphQlTree implements ActorConnection {
  public ActorConnectionNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getActorList() {
    return getCachedTreeList(643202204, ExtraNode4.class, 1637398955);
  }

  @Override
  public ActorList getActorInfo() {
    return (ActorList) getCachedNullableTree(723663175, ActorListNode.class, -1138026990);
  }
}
