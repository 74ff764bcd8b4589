/*
 * Converts the node list from MessagingUiHelpers.getNodeListB into an ImmutableList of LinkIdNode
 * wrappers, one per element in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListNode5 extends BaseModel2 implements SourceRefJ {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      LinkIdNode node = new LinkIdNode(elementNode);
      list.add(node);
    }
    // Each call builds new wrappers and a new immutable list, so results are not shared between
    // calls.
    return ImmutableList.copyOf(list);
  }

  public LinkListNode5(ElementNode elementNode) {
    super(elementNode);
  }
}
