/*
 * Turns the node collection read by MessagingUiHelpers into an immutable list of AuthorRef
 * wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AuthorRefList extends BaseModel2 implements ListHolderJ {
   @Override
   public ImmutableList getItemsF() {
      AbstractCollection modelList = MessagingUiHelpers.readNodeCollection(this);
      // Wrappers are rebuilt on every call and copied in iteration order, so the result keeps
      // source order and is empty when the collection is empty.
      AbstractCollection list = ListCopier2.newListFor(modelList);
      Iterator iterator = modelList.iterator();

      while(iterator.hasNext()) {
         ElementNode itemNode = MessagingHelpers2.nextNode(iterator);
         list.add(new AuthorRef(itemNode));
      }

      return ImmutableList.copyOf(list);
   }

   public AuthorRefList(ElementNode node) {
      super(node);
   }
}
