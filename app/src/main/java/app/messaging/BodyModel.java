/*
 * Holds a body string and a caption string, each read by its own constant through the cached
 * nullable string lookup.
 */
package app.messaging;

public final class BodyModel extends GraphQlTree implements Body2 {
  public BodyModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getBody() {
    return getCachedNullableString(0xAD8D4A93);
  }

  @Override
  public String getCaption() {
    return getCachedNullableString(0xA2E22F70);
  }
}
