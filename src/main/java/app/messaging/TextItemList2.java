/*
 * Exposes an immutable list of LengthedTextItem views built from one child list, together with a
 * display text from MessengerUtils.getDisplayName.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextItemList2 extends BaseModel implements TextItemListProvider {
  public TextItemList2(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getItems() {
    // New LengthedTextItem wrappers are created in iteration order on each call and frozen with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(-938283306);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new LengthedTextItem(node));
    }
    return ImmutableList.copyOf(copy);
  }

  @Override
  public String getLabel() {
    return MessengerUtils.getDisplayName(this);
  }
}
