/*
 * Lists ReactionItemNode entries with getCachedTreeList; ReactionConnectionNode exposes this list
 * as a ChangeListProvider.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReactionItemListNode extends GraphQlTree implements ChangeListProvider {
  public ReactionItemListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getChanges() {
    return getCachedTreeList(1443265168, ReactionItemNode.class, 808469144);
  }
}
