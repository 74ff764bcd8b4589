/*
 * Exposes one footer string read through the cached nullable string lookup.
 */
package app.messaging;

public final class FooterModel extends GraphQlTree implements Footer5 {
  public FooterModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getFooter() {
    return getCachedNullableString(0x3067B01C);
  }
}
