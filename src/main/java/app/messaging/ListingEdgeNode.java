/*
 * View holding a summary string resolved by ApprovalFields.getSummaryText, and a collection turned
 * into immutable ListingConnectionNode wrappers. The collection uses the same fetch, copy and
 * append pattern as ListingConnectionNode's lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingEdgeNode extends ReactionEntry implements Hint2 {
  @Override
  public String getSummary() {
    return ApprovalFields.getSummaryText(this);
  }

  @Override
  public ImmutableList getConnectionNodes() {
    var items = ModelRuntime.getTreeCollection(-1249474914);
    var converted = CommonHelpers.copyToNewList(items);
    for (var iter = items.iterator(); iter.hasNext();) {
      ElementNode elem = MessagingHelpers2.nextElement(iter);
      converted.add(new ListingConnectionNode(elem));
    }
    return ImmutableList.copyOf(converted);
  }

  public ListingEdgeNode(ElementNode data) {
    super(data);
  }
}
