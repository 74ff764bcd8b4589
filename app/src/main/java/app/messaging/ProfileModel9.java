/*
 * The profile node, which NodeInfoModel, ListItemModel2 and MediaRefModel4 reach by
 * reinterpretation. It links photo, video, author and page sub-models and exposes a count, an
 * enabled flag and an id. Each nested getter builds a distinct model class through the cached
 * nullable tree lookup, while the scalar getters read their values directly by a single constant.
 */
package app.messaging;

public final class ProfileModel9 extends GraphQlTree implements Profile9 {
  public ProfileModel9(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public Named3 getPhotoRef() {
    return (Named3) getCachedNullableTree(
      0x3D4E802C,
      NamedModel4.class,
      0xE45866B9);
  }

  @Override
  public Body2 getVideoRef() {
    return (Body2) getCachedNullableTree(
      0xFE49F4F3,
      BodyModel.class,
      0x16CE6F4B);
  }

  @Override
  public Summary9 getAuthorRef() {
    return (Summary9) getCachedNullableTree(
      0x6DD02745,
      SummaryModel4.class,
      0xB18C9A2B);
  }

  @Override
  public SummaryInfo2 getPageRef() {
    return (SummaryInfo2) getCachedNullableTree(
      0x8619BF82,
      SummaryInfoModel2.class,
      0x2B9EEC63);
  }

  @Override
  public int getCount() {
    return getIntValue(
      0xA312A712);
  }

  @Override
  public boolean isEnabled() {
    return getBooleanValue(
      0x5D50723D);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
