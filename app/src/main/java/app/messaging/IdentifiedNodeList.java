/*
 * Builds an immutable list of IdentifiedNodeHolder views, one per node in a keyed collection, in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdentifiedNodeList extends ReactionEntry implements TopicList2 {
  @Override
  public final ImmutableList getTopics() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(-779194857);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new IdentifiedNodeHolder(treeNode));
    } 
    // copyOf freezes the list, and each element's id child is resolved only when getIdRef is
    // called.
    return ImmutableList.copyOf(items);
  }
  
  public IdentifiedNodeList(ElementNode node) {
    super(node);
  }
}
