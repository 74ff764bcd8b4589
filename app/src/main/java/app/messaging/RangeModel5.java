/*
 * Holds start and end strings, each read through the cached nullable string lookup, and
 * SectionModel6 exposes it as its section.
 */
package app.messaging;

public final class RangeModel5 extends GraphQlTree implements ListingPhotoFields {
  public RangeModel5(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getFirstLabel() {
    return getCachedNullableString(0x407EEEC0);
  }

  @Override
  public String getSecondLabel() {
    return getCachedNullableString(0xCEC5F37F);
  }
}
