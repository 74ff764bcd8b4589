/*
 * Turns the child list of an edge-list node into an immutable list of StoryEdge2 wrappers, one per
 * element, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryEdgeListImpl extends ReactionEntry implements StoryEdgeList {
   public StoryEdgeListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getEdges() {
      // ListCopier2 supplies the target collection, seeded from the source. Each source element is
      // wrapped and appended, then ImmutableList.copyOf takes a snapshot, so every call builds a
      // fresh list.
      AbstractCollection source = getChildList(this);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new StoryEdge2(element));
      }

      return ImmutableList.copyOf(copy);
   }
}
