/*
 * Gives a PaginableList of ItemPartsWrapperNode items, found by a name string rather than an int
 * key, unlike every other accessor in these nodes.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedPartsNode extends GraphQlTree implements PaginatedListProvider {
   public PaginatedPartsNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public PaginableList getPaginatedList() {
      return this.getCachedPaginableTreeList("business_comm_item_parts_paginating", ItemPartsWrapperNode.class, -380730636);
   }
}
