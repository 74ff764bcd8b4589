/*
 * An image entry that adds badge and alt text to the URL, URI, thumbnail and image strings. Those
 * four strings use exactly the constants used by UrlModel2, so a change to one constant there
 * affects both models alike. Each string is read through the cached nullable string lookup.
 */
package app.messaging;

public final class ImageModel7 extends GraphQlTree implements Image6 {
  public ImageModel7(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getBadge() {
    return getCachedNullableString(0xACBA456B);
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
  public String getAltText() {
    return getCachedNullableString(0x10B5D9F3);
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
