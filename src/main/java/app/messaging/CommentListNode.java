/*
 * Turns the node list from MessagingUiHelpers.getNodeListB into an ImmutableList of CommentNode4
 * wrappers, keeping iteration order and creating new wrappers on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentListNode extends BaseModel2 implements CommentList {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      CommentNode4 node = new CommentNode4(elementNode);
      list.add(node);
    }
    // The frozen copy prevents callers from adding to or removing from the comment list.
    return ImmutableList.copyOf(list);
  }

  public CommentListNode(ElementNode elementNode) {
    super(elementNode);
  }
}
