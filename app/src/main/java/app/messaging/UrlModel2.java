/*
 * Four string accessors for link and image addresses, each read through the cached nullable string
 * lookup. ImageModel7 reads the same four strings with identical constants.
 */
package app.messaging;

public final class UrlModel2 extends GraphQlTree implements Url7 {
  public UrlModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getUrl() {
    return getCachedNullableString(0x8A6DAB48);
  }

  @Override
  public String getUri() {
    return getCachedNullableString(0xAAFC9D66);
  }

  @Override
  public String getThumbUrl() {
    return getCachedNullableString(0x9B339C0B);
  }

  @Override
  public String getImageUrl() {
    return getCachedNullableString(0xAAA86DE2);
  }
}
