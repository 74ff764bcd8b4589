/*
 * Exposes one SectionModel6 as the content reference, which is this holder's single entry point to
 * the section fields.
 */
package app.messaging;

public final class SectionRefModel extends GraphQlTree implements ListingFieldsHolder {
  public SectionRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public MarketplaceListingFields getContentRef() {
    return (MarketplaceListingFields) getCachedNullableTree(
      0x623AE825,
      SectionModel6.class,
      0x6F27B241);
  }
}
