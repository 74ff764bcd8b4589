/*
 * Exposes a list of HeadingItemNode views together with a separately stored int heading count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class HeadingListNode extends BaseModel2 implements TotalCountProvider {
  public HeadingListNode(ElementNode view) {
    super(view);
  }

  /**
   * Wraps each element as a new HeadingItemNode in source order and returns an immutable copy.
   */
  @Override
  public ImmutableList getHeadingItems() {
    AbstractCollection source = modelRuntime.getListField(-1513641622);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new HeadingItemNode(node));
    }
    return ImmutableList.copyOf(result);
  }

  /**
   * Read from its own field rather than computed from the list, so nothing here ties it to the
   * size of getHeadingItems.
   */
  @Override
  public int getHeadingCount() {
    return modelRuntime.getIntField(-1310734675);
  }
}
