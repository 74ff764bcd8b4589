/*
 * ArchiveNode view of one actor: a SquareWrapper list, a name, a ReactionDataNode, a time value
 * and the inherited string id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActorNode4 extends GraphQlTree implements ArchiveNode {
  public ActorNode4(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getProfileList() {
    return getCachedTreeList(-738997328, SquareWrapper.class, 581112093);
  }

  @Override
  public String getProfileName() {
    return getCachedNullableString(1210412029);
  }

  @Override
  public ReactionData getProfileInfo() {
    // Steps into ReactionDataNode, putting the reaction strings, tags, enum and flags one hop away
    // from this actor.
    return (ReactionData) getCachedNullableTree(1862304409, ReactionDataNode.class, 1084514765);
  }

  @Override
  public long getCreationTime() {
    return getTimeValue(1932333101);
  }

  @Override
  public String getId() {
    return getStringId();
  }
}
