/*
 * Exposes one placeholder string read through the cached nullable string lookup.
 */
package app.messaging;

public final class PlaceholderModel2 extends GraphQlTree implements MessageItemName {
  public PlaceholderModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getPlaceholder() {
    return getCachedNullableString(0xD4B0A052);
  }
}
