/*
 * Turns the node's child list into an immutable list of ItemWrapper9 views. It also exposes a
 * presence check on one field and a count obtained through MessengerUtils.readIntSettingB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListBlock extends BaseModel2 implements ItemList12 {
   @Override
   public ImmutableList getItems() {
      AbstractCollection items = BaseModel2.getChildList(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      // Each call builds fresh wrapper objects in the order the child list iterates.
      // ImmutableList.copyOf then freezes them, so callers cannot modify the result.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new ItemWrapper9(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public boolean hasItems() {
      return node.hasFieldValue(94851343);
   }

   @Override
   public int getCount() {
      return MessengerUtils.readIntSettingB(this);
   }

   public ItemListBlock(ElementNode node) {
      super(node);
   }
}
