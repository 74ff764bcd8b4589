/*
 * Builds an immutable list of DetailHolder2 views from one child list of the wrapped node, with
 * one view for each element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailListHolder extends BaseModel implements ResultList2 {
  public DetailListHolder(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getResults() {
    // Each call creates new DetailHolder2 wrappers in iteration order and freezes them with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(1876560810);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new DetailHolder2(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
