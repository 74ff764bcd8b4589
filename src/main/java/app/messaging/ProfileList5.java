/*
 * Turns the node collection read by MessagingUiHelpers into an immutable list of ProfileListItem
 * wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileList5 extends BaseModel2 implements ListHolderF {
   @Override
   public ImmutableList getItemsD() {
      AbstractCollection modelList = MessagingUiHelpers.readNodeCollection(this);
      // The mutable list is filled in iteration order and then copied. The returned list keeps
      // source order, never holds null elements, and is empty for an empty collection.
      AbstractCollection list = ListCopier2.newListFor(modelList);
      Iterator iterator = modelList.iterator();

      while(iterator.hasNext()) {
         ElementNode itemNode = MessagingHelpers2.nextNode(iterator);
         list.add(new ProfileListItem(itemNode));
      }

      return ImmutableList.copyOf(list);
   }

   public ProfileList5(ElementNode node) {
      super(node);
   }
}
