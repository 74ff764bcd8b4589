/*
 * Builds an options page: toList wraps each element from MessagingUiHelpers.getNodeListB as a ThumbNode6
 * and returns them frozen in an ImmutableList, while getOption exposes the child node as an
 * AltTextNode or null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThumbListNode extends BaseModel2 implements AudienceOptionsPage {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      ThumbNode6 node = new ThumbNode6(elementNode);
      list.add(node);
    }
    // ImmutableList.copyOf gives callers a snapshot they cannot alter; a changed tree needs
    // another call.
    return ImmutableList.copyOf(list);
  }

  @Override
  public AudienceOptionCursor getOption() {
    ElementNode node = ElementNode.getChild(this);
    if (node != null) {
      return new AltTextNode(node);
    }
    return null;
  }

  public ThumbListNode(ElementNode elementNode) {
    super(elementNode);
  }
}
