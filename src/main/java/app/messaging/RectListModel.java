/*
 * Wraps a node holding a list of rectangles as BoundsModel views, plus a hint string and a
 * selectable flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RectListModel extends BaseModel2 implements ContentView {
   @Override
   public ImmutableList getRects() {
      // Creates a new BoundsModel per node in list order on each call and returns an immutable
      // copy of them.
      AbstractCollection nodes = this.node.getNodeList(805757278);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new BoundsModel(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public String getHint() {
      return this.node.getStringField(-1938755376);
   }

   @Override
   public boolean isSelectable() {
      return this.node.getBooleanField(-1867169789);
   }

   public RectListModel(ElementNode node) {
      super(node);
   }
}
