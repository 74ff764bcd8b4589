/*
 * ProfileLinkListModel view whose list holds CallInvitePayload2 children, read with getTreeListAlt
 * rather than getTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadNode3 extends GraphQlTree implements ProfileLinkListModel {
  public ThreadNode3(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getThreads() {
    return getTreeListAlt(1561893439, CallInvitePayload2.class);
  }
}
