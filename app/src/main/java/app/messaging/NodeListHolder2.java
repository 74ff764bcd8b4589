/*
 * Holds a label string and a collection of nodes, each wrapped as a NodeList2, so the items form
 * nested lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeListHolder2 extends ReactionEntry implements NodeListHolderSource {
  @Override
  public final String getNodeListLabel() {
    return this.treeReader.getString(-1349119146);
  }
  
  @Override
  public final ImmutableList getNodeListItems() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(926934164);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new NodeList2(treeNode));
    } 
    // copyOf freezes this outer list, and each NodeList2 builds its own inner list only when
    // getNodes is called.
    return ImmutableList.copyOf(items);
  }
  
  public NodeListHolder2(ElementNode node) {
    super(node);
  }
}
