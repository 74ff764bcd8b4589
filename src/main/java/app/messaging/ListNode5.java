/*
 * Turns the node's child elements into a fresh immutable list of PairNode2 wrappers on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode5 extends BaseModel2 implements ListHolder {
  @Override
  public ImmutableList getChildren() {
    // This list key differs from the one the value lists above share, so it reads a separate set
    // of children.
    AbstractCollection children = this.node.getChildElements(-1386084775);
    AbstractCollection copy = ListCopier2.createCopy(children);
    Iterator iterator = children.iterator();

    // One PairNode2 per element in iteration order; an empty child collection gives an empty list.
    while (iterator.hasNext()) {
      ElementNode child = MessagingHelpers2.nextNode(iterator);
      copy.add(new PairNode2(child));
    }

    return ImmutableList.copyOf(copy);
  }

  public ListNode5(ElementNode node) {
    super(node);
  }
}
