/*
 * Thin wrapper that exposes one keyed child element as a MarketplaceListingNode, returning null
 * rather than an empty view when the child is missing.
 */
package app.messaging;

public final class ListingWrapperNode extends ReactionEntry implements ListingFieldsHolder {
  @Override
  public MarketplaceListingFields getListingFields() {
    ElementNode node = ModelRuntime.getObjectField(1648027685);
    return node != null ? new MarketplaceListingNode(node) : null;
  }

  public ListingWrapperNode(ElementNode data) {
    super(data);
  }
}
