/*
 * Builds an immutable list of TitledNode views, with one view for each element of a single child
 * list of the wrapped node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageList2 extends BaseModel implements MessageListProvider {
  public MessageList2(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getMessages() {
    // Fresh TitledNode wrappers are created in iteration order on every call and frozen with
    // ImmutableList.copyOf, and nothing is cached.
    AbstractCollection collection = model.getChildList(598363110);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new TitledNode(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
