/*
 * Reads a paginated list field and a cursor string from one tree node, both fetched again on every
 * call.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedItemList extends ReactionEntry implements PaginatedItemListSource {
  @Override
  public final PaginableList getPaginableItems() {
    PaginableList ElementNode = this.treeReader.getGraphList(1369789247);
    // The list is mapped with a PaginationConfig of 0, and a missing field gives null rather than
    // an empty list.
    return (ElementNode != null) ? PaginableListMapper.mapItems(ElementNode, new PaginationConfig(0)) : null;
  }
  
  @Override
  public final String getCursor() {
    return this.treeReader.getString(1977850275);
  }
  
  public PaginatedItemList(ElementNode node) {
    super(node);
  }
}
