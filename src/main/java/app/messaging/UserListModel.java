/*
 * Exposes a node list as immutable ThreadPreviewModel2 wrappers, plus one boolean flag, and
 * rebuilds the list on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class UserListModel extends BaseModel2 implements UserListView {
  @Override
  public ImmutableList getUsers() {
    AbstractCollection<ElementNode> list = this.runtime.getNodeList(1144893797);
    AbstractCollection<ThreadPreviewModel2> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ThreadPreviewModel2(current));
    }
    // Each call builds a fresh list, so two calls return distinct objects even when the node has
    // not changed.
    return ImmutableList.copyOf(copy);
  }

  @Override
  public boolean isEnabled() {
    return this.runtime.getBoolean(1484645069);
  }

  public UserListModel(ElementNode node) {
    super(node);
  }
}
