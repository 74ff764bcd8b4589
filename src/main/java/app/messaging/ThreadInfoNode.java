/*
 * Bridges ThreadRootNode to ThreadNode3 via getCachedReinterpret, so getThreadInfo leads to a
 * CallInvitePayload2 list.
 */
package app.messaging;

public final class ThreadInfoNode extends GraphQlTree implements ProfileLinkHolderModel {
  public ThreadInfoNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ProfileLinkListModel getThreadInfoHolder() {
    return (ProfileLinkListModel) getCachedReinterpret(1359943809, ThreadNode3.class,
        1365366370);
  }
}
