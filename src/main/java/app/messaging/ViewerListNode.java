/*
 * Wraps every element returned by MessagingUiHelpers.getNodeListB as a ViewerNode and returns them, in
 * iteration order, as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ViewerListNode extends BaseModel2 implements ViewerList {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      // A new ViewerNode is made per element, so repeated calls return distinct wrapper objects.
      ViewerNode node = new ViewerNode(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  public ViewerListNode(ElementNode elementNode) {
    super(elementNode);
  }
}
