/*
 * Returns its items as an ImmutableList built by getCachedTreeList, with LabeledItemNode as the
 * element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabeledListNode extends GraphQlTree implements LabeledListModel {
   public LabeledListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends LabeledItemModel> getLabeledItems() {
      return getCachedTreeList(598363110, LabeledItemNode.class, 1330520350);
   }
}
