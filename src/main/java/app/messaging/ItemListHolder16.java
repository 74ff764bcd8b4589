/*
 * Builds an immutable list of NamedNodeHolder views from MessagingUiHelpers.getNodeListB. It also
 * exposes a stored boolean and a count from MessengerUtils.readIntSettingB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder16 extends BaseModel2 implements ItemListHolder20 {
   @Override
   public ImmutableList getItems() {
      AbstractCollection items = MessagingUiHelpers.getNodeListB(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new NamedNodeHolder(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public boolean isEmpty() {
      return node.getBooleanField(794784653);
   }

   @Override
   public int getCount() {
      return MessengerUtils.readIntSettingB(this);
   }

   public ItemListHolder16(ElementNode node) {
      super(node);
   }
}
