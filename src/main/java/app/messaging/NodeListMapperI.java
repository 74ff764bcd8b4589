/*
 * Turns the node list under one field of an ElementNode into an immutable list of ListItemI
 * wrappers, keeping the order of the nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class NodeListMapperI extends BaseModel2 {

  // Wraps every node of the list field in a ListItemI.
  public static ImmutableList toNodeList(ElementNode node) {
    // Reads the same list field key as NodeListMapperH, which wraps the same nodes as ListItemH
    // instead.
    AbstractCollection<ElementNode> list = node.getNodeList(-1249474914);
    AbstractCollection<ListItemI> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ListItemI(current));
    }
    return ImmutableList.copyOf(copy);
  }

  protected NodeListMapperI() {
    super(null);
  }
}
