/*
 * Turns the node collection read by MessagingUiHelpers into an immutable list of MediaRefList
 * wrappers, each leading through MediaRef4 to a CategoryGlyph.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaRefItems extends BaseModel2 implements ListHolderM {
   @Override
   public ImmutableList getItemsG() {
      AbstractCollection modelList = MessagingUiHelpers.readNodeCollection(this);
      // New wrappers are built on every call in iteration order, then frozen by
      // ImmutableList.copyOf.
      AbstractCollection list = ListCopier2.newListFor(modelList);
      Iterator iterator = modelList.iterator();

      while(iterator.hasNext()) {
         ElementNode itemNode = MessagingHelpers2.nextNode(iterator);
         list.add(new MediaRefList(itemNode));
      }

      return ImmutableList.copyOf(list);
   }

   public MediaRefItems(ElementNode node) {
      super(node);
   }
}
