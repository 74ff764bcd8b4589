/*
 * Wraps each node from ReactionEntry.getTagNodes as a ProfileWrapperModel and returns them as an
 * immutable list in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagList4 extends ReactionEntry implements TagListSource {
  @Override
  public final ImmutableList getTags() {
    AbstractCollection nodes = ReactionEntry.getTagNodes(this);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new ProfileWrapperModel(treeNode));
    } 
    // The frozen list is rebuilt with new wrappers on every call.
    return ImmutableList.copyOf(items);
  }
  
  public TagList4(ElementNode node) {
    super(node);
  }
}
