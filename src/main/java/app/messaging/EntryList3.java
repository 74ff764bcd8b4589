/*
 * Builds an immutable list of ItemPair views from one child list of the wrapped node, with one
 * wrapper for each child element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryList3 extends BaseModel implements AlternativeList {
  public EntryList3(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getAlternatives() {
    // Each call creates fresh ItemPair wrappers in iteration order and freezes them with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(-331534663);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new ItemPair(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
