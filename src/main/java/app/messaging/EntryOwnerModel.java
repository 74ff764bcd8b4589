/*
 * Turns the owner node's entry collection into an immutable list of EntryModel wrappers, built
 * anew on each call in the collection's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryOwnerModel extends BaseModel2 implements EntryOwner2 {
   public EntryOwnerModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getEntries() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(-64262029);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new EntryModel(MessagingHelpers2.nextElement(iterator)));
      }

      // The list's membership is fixed once it is built, and each call walks the collection again.
      return ImmutableList.copyOf(models);
   }
}
