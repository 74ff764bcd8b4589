/*
 * Builds an immutable list of SessionInfo2 views, one per node in a node collection, keeping the
 * collection's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SessionInfoList extends ReactionEntry implements AliasList {
  @Override
  public final ImmutableList getAliases() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(193511140);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new SessionInfo2(treeNode));
    } 
    // copyOf freezes the list so callers cannot change it, and each call builds new wrappers.
    return ImmutableList.copyOf(items);
  }
  
  public SessionInfoList(ElementNode node) {
    super(node);
  }
}
