/*
 * Exposes a listing element as typed fields. Strings and the status enum are read straight through
 * ModelRuntime by fixed integer keys. The photo, price and seller children are wrapped in their
 * own view classes, and each of those getters returns null when its child is absent.
 */
package app.messaging;

public final class MarketplaceListingNode extends ReactionEntry implements MarketplaceListingFields {
  @Override
  public String getDisplayText() {
    return ModelRuntime.getStringField(1746464963);
  }

  @Override
  public ListingPhotoFields getPhotoNode() {
    ElementNode node = ModelRuntime.getObjectField(-1422950858);
    return node != null ? new LabelPairNode(node) : null;
  }

  @Override
  public Attachments2 getPriceNode() {
    ElementNode node = ModelRuntime.getObjectField(3059573);
    return node != null ? new LabelNode24(node) : null;
  }

  @Override
  public StatusEnum2 getStatus() {
    // An unset or unknown status comes back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null,
    // so callers can switch on it without a null check.
    return (StatusEnum2) ModelRuntime.getEnumField(-1109722326, StatusEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ListingSellerFields getSellerNode() {
    ElementNode node = ModelRuntime.getObjectField(467099955);
    return node != null ? new TextPairNode2(node) : null;
  }

  public MarketplaceListingNode(ElementNode data) {
    super(data);
  }
}
