/*
 * Turns the node collection read by MessagingUiHelpers into an immutable list of Author3 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AuthorList extends BaseModel2 implements ListHolderG {
   @Override
   public ImmutableList getItemsE() {
      AbstractCollection modelList = MessagingUiHelpers.readNodeCollection(this);
      // Each call builds new wrappers in iteration order and copies them. The result is a fresh
      // snapshot with no null elements, and it is empty when the collection is empty.
      AbstractCollection list = ListCopier2.newListFor(modelList);
      Iterator iterator = modelList.iterator();

      while(iterator.hasNext()) {
         ElementNode itemNode = MessagingHelpers2.nextNode(iterator);
         list.add(new Author3(itemNode));
      }

      return ImmutableList.copyOf(list);
   }

   public AuthorList(ElementNode node) {
      super(node);
   }
}
