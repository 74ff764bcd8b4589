/*
 * URI-only view resolved by ContinuationHelper.getEntryUri, used for MarketplaceItemNode's second
 * stage.
 */
package app.messaging;

public final class UriNodeB2 extends ReactionEntry implements UriAlias {
  @Override
  public String getUri() {
    return ContinuationHelper.getEntryUri(this);
  }

  public UriNodeB2(ElementNode data) {
    super(data);
  }
}
