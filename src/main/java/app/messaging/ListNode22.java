/*
 * Wraps a node with a list of value children and one optional title child, giving ValueNode23 and
 * LabelNode12 wrappers on request.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode22 extends BaseModel2 implements ListLikeB {
  @Override
  public ImmutableList getChildren() {
    AbstractCollection children = this.node.getChildElements(-822903238);
    AbstractCollection copy = ListCopier2.createCopy(children);
    Iterator iterator = children.iterator();

    while(iterator.hasNext()) {
      ElementNode child = MessagingHelpers2.nextNode(iterator);
      // One new ValueNode23 per child, in iteration order; calling again creates a fresh set of
      // wrappers.
      copy.add(new ValueNode23(child));
    }

    return ImmutableList.copyOf(copy);
  }

  @Override
  public TitleLike getChild() {
    ElementNode child = this.node.getChildElement(-786701938);
    // A missing title child yields null, so callers must check before reading its fields.
    return child != null ? new LabelNode12(child) : null;
  }

  public ListNode22(ElementNode node) {
    super(node);
  }
}
