/*
 * Holds primary and secondary strings read through the cached nullable string lookup, and
 * SectionModel6 returns it from getDetails.
 */
package app.messaging;

public final class LocationModel2 extends GraphQlTree implements ListingSellerFields {
  public LocationModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getPrimary() {
    return getCachedNullableString(0x36E61922);
  }

  @Override
  public String getSecondary() {
    return getCachedNullableString(0xBAB0F442);
  }
}
