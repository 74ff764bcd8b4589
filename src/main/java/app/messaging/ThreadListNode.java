/*
 * Gives ThreadRootNode its MediaContainer5 item list, read with the inherited getTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadListNode extends GraphQlTree implements ItemListModel5 {
  public ThreadListNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ImmutableList getItems() {
    return getTreeList(1791913977, MediaContainer5.class);
  }
}
