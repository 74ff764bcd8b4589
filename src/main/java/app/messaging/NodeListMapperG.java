/*
 * Turns the node list stored under one field of an ElementNode into an immutable list of ListItemG
 * wrappers, one wrapper per node, in the list's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class NodeListMapperG extends BaseModel2 {

  // Wraps every node of the list field in a ListItemG.
  public static ImmutableList toNodeList(ElementNode node) {
    AbstractCollection<ElementNode> list = node.getNodeList(244897874);
    AbstractCollection<ListItemG> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ListItemG(current));
    }
    // Copies into an ImmutableList, so callers can't add to or remove from the result.
    return ImmutableList.copyOf(copy);
  }

  protected NodeListMapperG() {
    super(null);
  }
}
