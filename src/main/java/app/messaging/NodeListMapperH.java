/*
 * Turns the node list under one field of an ElementNode into an immutable list of ListItemH
 * wrappers, keeping the order of the nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class NodeListMapperH extends BaseModel2 {

  // Wraps every node of the list field in a ListItemH.
  public static ImmutableList toNodeList(ElementNode node) {
    // Reads the same list field key as NodeListMapperI, which wraps the same nodes as ListItemI
    // instead.
    AbstractCollection<ElementNode> list = node.getNodeList(-1249474914);
    AbstractCollection<ListItemH> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ListItemH(current));
    }
    return ImmutableList.copyOf(copy);
  }

  protected NodeListMapperH() {
    super(null);
  }
}
