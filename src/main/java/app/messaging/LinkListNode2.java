/*
 * Turns the node's children, taken from BaseModel2.getChildList, into a list of LinkWrapperNode
 * views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListNode2 extends BaseModel2 implements SizeListProvider {
  public LinkListNode2(ElementNode view) {
    super(view);
  }

  /**
   * A fresh wrapper is made for each element on every call, in source order, and the immutable
   * copy keeps callers from altering the list.
   */
  @Override
  public ImmutableList getSizes() {
    AbstractCollection source = BaseModel2.getChildList(this);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new LinkWrapperNode(node));
    }
    return ImmutableList.copyOf(result);
  }
}
