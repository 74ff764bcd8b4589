/*
 * Holds the ProfileNode5 entries read with getTreeList; each entry leads on to an ActorNode4
 * through getProfileHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileListNode extends GraphQlTree implements BlockListProvider {
  public ProfileListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getProfileListItems() {
    return getTreeList(-1414344369, ProfileNode5.class);
  }
}
