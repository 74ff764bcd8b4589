/*
 * Turns a list node into an ImmutableList of TagNode10 edges and exposes the child from
 * ElementNode.getChild as a CaptionNode4 tag; both getters build new wrappers on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListNode5 extends BaseModel2 implements AudienceWindowData {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      TagNode10 node = new TagNode10(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  @Override
  public AudienceWindowCursor getTag() {
    // A null child means no tag, so callers must handle a null cursor.
    ElementNode node = ElementNode.getChild(this);
    if (node != null) {
      return new CaptionNode4(node);
    }
    return null;
  }

  public TagListNode5(ElementNode elementNode) {
    super(elementNode);
  }
}
