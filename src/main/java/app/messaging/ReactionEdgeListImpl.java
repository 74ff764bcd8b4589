/*
 * Builds an immutable list of ReactionsEdgeImpl wrappers from the node's child list, keeping their
 * order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionEdgeListImpl extends ReactionEntry implements ReactionEdgeList {
   public ReactionEdgeListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getItems() {
      // ListCopier2 provides the collection the wrappers are appended to. ImmutableList.copyOf
      // then freezes a new list on every call, and an empty source adds no wrappers.
      AbstractCollection source = getChildList(this);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new ReactionsEdgeImpl(element));
      }

      return ImmutableList.copyOf(copy);
   }
}
