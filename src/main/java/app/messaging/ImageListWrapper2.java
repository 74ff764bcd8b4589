/*
 * Builds an immutable list of ImageWrapper7, one per element of the collection from
 * BaseModel2.getChildList, in iteration order, using a scratch list from ListCopier2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageListWrapper2 extends BaseModel2 implements HasImageList {
   @Override
   public ImmutableList getImages() {
      AbstractCollection items = BaseModel2.getChildList(this);
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new ImageWrapper7(node));
      }

      // copyOf freezes the list so callers cannot add or remove images.
      return ImmutableList.copyOf(wrapped);
   }

   public ImageListWrapper2(ElementNode node) {
      super(node);
   }
}
