/*
 * Wraps a node's label list and description, turning each child node into a LabelModel4.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelListModel2 extends BaseModel2 implements LabelListModelType {
   @Override
   public ImmutableList getLabels() {
      // Wrappers are created anew on every call, in the iteration order of the node list, and
      // copied into an immutable list.
      AbstractCollection nodes = this.node.getNodeList(-46661021);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new LabelModel4(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public String getDescription() {
      return this.node.getStringField(309141118);
   }

   public LabelListModel2(ElementNode node) {
      super(node);
   }
}
