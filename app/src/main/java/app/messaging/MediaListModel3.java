/*
 * Pairs a profile with a media id. The profile uses the concrete reinterpret helper with three
 * constants, while the media comes from getFallbackTree with just a class and one constant.
 */
package app.messaging;

public final class MediaListModel3 extends GraphQlTree implements MediaList7 {
  public MediaListModel3(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ProfileId getProfile() {
    return (ProfileId) getCachedNullableConcreteReinterpret(
      0xA53060E8,
      0x25D6AF,
      ProfileIdModel.class,
      0xEED816F9);
  }

  @Override
  public MediaId getMedia() {
    return (MediaId) getFallbackTree(
      MediaIdModel.class,
      0xB1D1860D);
  }
}
