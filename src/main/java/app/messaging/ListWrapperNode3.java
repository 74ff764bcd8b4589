/*
 * Turns the node's child elements into a fresh immutable list of WrapperNode5 entries on every
 * call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListWrapperNode3 extends BaseModel2 implements EntriesHolder2 {
  @Override
  public ImmutableList getEntries() {
    // The list comes from BaseModel2.getChildElementsOf rather than a keyed lookup on the node
    // itself.
    AbstractCollection children = BaseModel2.getChildElementsOf(this);
    AbstractCollection copy = ListCopier2.createCopy(children);
    Iterator iterator = children.iterator();

    // Every child gets a wrapper in iteration order; nothing is filtered.
    while(iterator.hasNext()) {
      ElementNode child = MessagingHelpers2.nextNode(iterator);
      copy.add(new WrapperNode5(child));
    }

    return ImmutableList.copyOf(copy);
  }

  public ListWrapperNode3(ElementNode node) {
    super(node);
  }
}
