/*
 * Produces an immutable list of CommentEdgeImpl wrappers over the node's child list, in iteration
 * order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentEdgeListImpl extends ReactionEntry implements CommentEdgeList {
   public CommentEdgeListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getCommentEdges() {
      // Each call walks the source again, appends wrappers into the ListCopier2 collection and
      // snapshots it with ImmutableList.copyOf; hold on to the result if it is read repeatedly.
      AbstractCollection source = getChildList(this);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new CommentEdgeImpl(element));
      }

      return ImmutableList.copyOf(copy);
   }
}
