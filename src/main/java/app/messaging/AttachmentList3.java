/*
 * Builds an immutable list of EnumListNode views, with one view for each element of a single child
 * list of the wrapped node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AttachmentList3 extends BaseModel implements MediaItemList4 {
  public AttachmentList3(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getMediaItems() {
    // New EnumListNode wrappers are created in iteration order on every call and frozen with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(-2066676923);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new EnumListNode(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
