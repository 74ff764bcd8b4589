/*
 * Builds an immutable list of RefHolder views over the node list that
 * MessagingUiHelpers.getNodeListB returns for this model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeChildList extends BaseModel implements SuggestionList3 {
  public NodeChildList(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getSuggestions() {
    // Uses the same source as ChildList2 but wraps each element as a RefHolder, and the wrappers
    // are rebuilt in iteration order on every call.
    AbstractCollection collection = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new RefHolder(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
