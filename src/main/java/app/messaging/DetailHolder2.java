/*
 * Combines three views of a detail node: a required LinePair child, an immutable list of CodeItem
 * views built from one child list, and a summary string from MessengerUtils.getAvatarUrl.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailHolder2 extends BaseModel implements DetailProvider2 {
  public DetailHolder2(ElementNode node) {
    super(node);
  }

  @Override
  public LinePairProvider getDetail() {
    // No null check follows, so this getter always returns a LinePair and never null.
    ElementNode node = IteratorUtil.getNonNullChild(model, -1250637918);
    return new LinePair(node);
  }

  @Override
  public ImmutableList getDetailItems() {
    // New CodeItem wrappers are created in iteration order on each call and frozen with
    // ImmutableList.copyOf.
    AbstractCollection collection = model.getChildList(794063589);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new CodeItem(node));
    }
    return ImmutableList.copyOf(copy);
  }

  @Override
  public String getSummary() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
