/*
 * A section node that joins a description, a RangeModel5 section, an AttachmentsModel summary, a
 * LocationModel2 details node and a visibility enum. The enum falls back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Every nested getter builds its model through the cached
 * nullable tree lookup with a pair of constants.
 */
package app.messaging;

public final class SectionModel6 extends GraphQlTree implements MarketplaceListingFields {
  public SectionModel6(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getDescription() {
    return getCachedNullableString(0x6818F0C3);
  }

  @Override
  public ListingPhotoFields getSection() {
    return (ListingPhotoFields) getCachedNullableTree(
      0xAB2F7E36,
      RangeModel5.class,
      0xF70B8D30);
  }

  @Override
  public Attachments2 getSummaryRef() {
    return (Attachments2) getCachedNullableTree(
      0x002EAF75,
      AttachmentsModel.class,
      0x5B80F696);
  }

  @Override
  public StatusEnum2 getVisibility() {
    return (StatusEnum2) getCachedEnum(
      0xBDDAFB2A,
      StatusEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ListingSellerFields getDetails() {
    return (ListingSellerFields) getCachedNullableTree(
      0x1BD76133,
      LocationModel2.class,
      0x50418EF4);
  }
}
