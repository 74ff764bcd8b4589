/*
 * Wraps a tree node and exposes its child node collection as an immutable list of EnumNodeS
 * wrappers, one per child, in the collection's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsTreeModel extends BaseModel2 implements ItemsTreeInterface {
   public ItemsTreeModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getItems() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(-209092250);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new EnumNodeS(MessagingHelpers2.nextElement(iterator)));
      }

      // Copying into an ImmutableList keeps callers from changing the list, and every call builds
      // fresh wrappers.
      return ImmutableList.copyOf(models);
   }
}
