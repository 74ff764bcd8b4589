/*
 * Aggregates four thread views: an ImageOwner list and three nested nodes, each cast to its
 * interface after the inherited reader returns it. The nested paths are ThreadListNode to
 * MediaContainer5 items, ThreadStatusNode to StreamStatusNode, and ThreadInfoNode to ThreadNode3's
 * CallInvitePayload2 list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadRootNode extends GraphQlTree implements ActionDetailsType {
  public ThreadRootNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getThreadRoots() {
    return getCachedTreeList(-544080109, ImageOwner.class, -1508947456);
  }

  @Override
  public ItemListModel5 getThreadList() {
    return (ItemListModel5) getCachedNullableTree(-390647839, ThreadListNode.class, 1446870145);
  }

  @Override
  public RoomsLiveStreamHolderModel getThreadStatus() {
    return (RoomsLiveStreamHolderModel) getCachedNullableTree(-2121658875, ThreadStatusNode.class,
        1910452259);
  }

  @Override
  public ProfileLinkHolderModel getThreadInfo() {
    return (ProfileLinkHolderModel) getCachedNullableTree(1500525361, ThreadInfoNode.class,
        268848942);
  }
}
