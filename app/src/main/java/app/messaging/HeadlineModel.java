/*
 * Exposes a single headline string read through GraphQlTree's cached nullable string lookup.
 */
package app.messaging;

public final class HeadlineModel extends GraphQlTree implements Headline2 {
  public HeadlineModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getHeadline() {
    return getCachedNullableString(0x2E83B4AF);
  }
}
