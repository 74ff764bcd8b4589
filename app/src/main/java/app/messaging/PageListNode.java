/*
 * Holds a page: a list of ReferenceNode items, a timestamp, a cursor string and an owner
 * NamedLinkNode, each read by its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageListNode extends GraphQlTree implements PageListModel {
   public PageListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends ReferenceModel2> getItems() {
      return this.getCachedTreeList(1583793193, ReferenceNode.class, 1853395224);
   }

   /**
    * The timestamp comes back from getTimeValue as a primitive long, so callers have no null case
    * to handle.
    */
   @Override
   public long getTimestamp() {
      return this.getTimeValue(1086564673);
   }

   @Override
   public String getCursor() {
      return this.getCachedNullableString(-1359893700);
   }

   @Override
   public NamedLinkModel getOwner() {
      return (NamedLinkModel) getCachedNullableTree(3433103, NamedLinkNode.class, 840769739);
   }
}
