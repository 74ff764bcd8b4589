/*
 * Turns a collection field into an immutable list of ActorWrapper, one per element node, kept in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActorListWrapper extends BaseModel2 implements HasActorList {
   @Override
   public ImmutableList getActors() {
      AbstractCollection items = this.modelRuntime.getCollection(555704345);
      // Same wrapping pattern as ItemListWrapper6: the scratch list from ListCopier2 is filled,
      // then copied out rather than returned.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new ActorWrapper(node));
      }

      return ImmutableList.copyOf(wrapped);
   }

   public ActorListWrapper(ElementNode node) {
      super(node);
   }
}
