/*
 * Turns one child list of the wrapped node into an immutable list of LinkModel views, with one
 * view for each child element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList11 extends BaseModel implements ItemListProvider3 {
  public ItemList11(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getItems() {
    // New LinkModel wrappers are created in iteration order on every call, and nothing is cached
    // here.
    AbstractCollection collection = model.getChildList(-1623601244);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new LinkModel(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
