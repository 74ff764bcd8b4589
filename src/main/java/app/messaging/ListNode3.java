/*
 * Wraps a node that holds one optional label child and a list of value children, turning raw child
 * elements into FinalLabelNode and ValueNode9 wrappers on request.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode3 extends BaseModel2 implements ListLike {
  @Override
  public LabelInterface getChild() {
    ElementNode child = node.getChildElement(-447446250);
    // An absent label child gives null rather than a wrapper around null.
    return child != null ? new FinalLabelNode(child) : null;
  }

  @Override
  public ImmutableList getChildren() {
    AbstractCollection children = node.getChildElements(-822903238);
    AbstractCollection copy = ListCopier2.createCopy(children);
    Iterator iterator = children.iterator();

    // Each call builds new wrappers in iteration order, so repeated calls give lists of equal
    // length but distinct objects, and no child is skipped.
    while(iterator.hasNext()) {
      ElementNode child = MessagingHelpers2.nextNode(iterator);
      copy.add(new ValueNode9(child));
    }

    return ImmutableList.copyOf(copy);
  }

  public ListNode3(ElementNode node) {
    super(node);
  }
}
