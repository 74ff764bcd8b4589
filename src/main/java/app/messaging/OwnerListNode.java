/*
 * Exposes the attachments list field as an ImmutableList of OwnerEdgeNode wrappers, one per
 * element, built fresh on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OwnerListNode extends BaseModel2 implements OwnerList2 {
  @Override
  public ImmutableList getAttachments() {
    // Unlike the list classes that use MessagingUiHelpers.getNodeListB, this one reads a specific list
    // field directly by key.
    AbstractCollection nodes = tree.getListField(-991808881);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      OwnerEdgeNode node = new OwnerEdgeNode(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  public OwnerListNode(ElementNode elementNode) {
    super(elementNode);
  }
}
