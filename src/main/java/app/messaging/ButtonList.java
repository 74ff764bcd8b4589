/*
 * Builds an immutable list of EnumListNode2 views, with one view for each element of a single
 * child list of the wrapped node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ButtonList extends BaseModel implements SectionItemList2 {
  public ButtonList(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getSectionItems() {
    // New EnumListNode2 wrappers are created in iteration order on every call and frozen with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(-754814753);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new EnumListNode2(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
