/*
 * Turns a collection field into an immutable list of ProductWrapper, one per element node, in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProductListWrapper2 extends BaseModel2 implements HasProductList {
   @Override
   public ImmutableList getProducts() {
      AbstractCollection items = this.modelRuntime.getCollection(-1791517806);
      // Same pattern as ActorListWrapper: a scratch list from ListCopier2 collects the wrappers,
      // and an immutable copy of it is returned.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new ProductWrapper(node));
      }

      return ImmutableList.copyOf(wrapped);
   }

   public ProductListWrapper2(ElementNode node) {
      super(node);
   }
}
