/*
 * Builds an immutable list of StoryHolder6 views, one per node returned by
 * MessagingUiHelpers.getNodeListB. Each list entry must still be unwrapped with getStory to reach
 * its StoryNode12.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryList3 extends BaseModel2 implements StoryList4 {
   @Override
   public ImmutableList getStories() {
      AbstractCollection items = MessagingUiHelpers.getNodeListB(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new StoryHolder6(child));
      }

      return ImmutableList.copyOf(copy);
   }

   public StoryList3(ElementNode node) {
      super(node);
   }
}
