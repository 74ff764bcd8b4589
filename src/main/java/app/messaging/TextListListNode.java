/*
 * Returns an ImmutableList of TextListNode elements built by getCachedTreeList from a key and a
 * second constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextListListNode extends GraphQlTree implements TextListListModel {
   public TextListListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends TextListModel> getTextItems() {
      return getCachedTreeList(-1299347219, TextListNode.class, 277102064);
   }
}
