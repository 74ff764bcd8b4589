/*
 * Wraps a node's child list as ContentWrapper3 objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel3 extends BaseModel2 implements ItemListType {
   @Override
   public ImmutableList getItems() {
      // Each call builds new wrappers in the nodes' iteration order and returns an immutable copy,
      // so callers can't alter the list.
      AbstractCollection nodes = this.node.getNodeList(-146375427);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new ContentWrapper3(element));
      }

      return ImmutableList.copyOf(items);
   }

   public ItemListModel3(ElementNode node) {
      super(node);
   }
}
