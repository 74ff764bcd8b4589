/*
 * Builds an immutable list of IdItem views over a node list that MessagingUiHelpers.getNodeListB
 * obtains for this model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildList2 extends BaseModel implements ChildListProvider {
  public ChildList2(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getChildren() {
    // The list comes from a helper call rather than a keyed child lookup, and new IdItem wrappers
    // are made in iteration order on every call.
    AbstractCollection collection = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new IdItem(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
