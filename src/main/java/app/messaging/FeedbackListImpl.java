/*
 * Builds an immutable list of FeedbackWrapperImpl objects, one per node from
 * MessagingUiHelpers.getNodeListB, keeping their order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedbackListImpl extends ReactionEntry implements FeedbackList {
   public FeedbackListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getFeedbackItems() {
      // Same pattern as the edge lists: ListCopier2 supplies the target collection, each source
      // element is wrapped and appended, and ImmutableList.copyOf freezes a new result on every
      // call.
      AbstractCollection source = MessagingUiHelpers.getNodeListB(this);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new FeedbackWrapperImpl(element));
      }

      return ImmutableList.copyOf(copy);
   }
}
