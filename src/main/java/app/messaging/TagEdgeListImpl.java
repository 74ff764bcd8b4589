/*
 * Builds an immutable list of TagEdgeImpl wrappers over the node's child list, one per element, in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagEdgeListImpl extends ReactionEntry implements EntryListType {
   public TagEdgeListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getTagEdges() {
      // Wrappers go into the ListCopier2 collection and ImmutableList.copyOf freezes it, so each
      // call allocates a new list and new wrappers.
      AbstractCollection source = getChildList(this);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new TagEdgeImpl(element));
      }

      return ImmutableList.copyOf(copy);
   }
}
