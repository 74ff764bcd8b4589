/*
 * A list item linking three nested models: the profile by reinterpretation, a LabeledTextModel and
 * a HeadlineModel, each fetched through cached lookups.
 */
package app.messaging;

public final class ListItemModel2 extends GraphQlTree implements ListItem8 {
  public ListItemModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public Profile9 getNodeInfo() {
    return (Profile9) getCachedReinterpret(
      0xEB7A75BE,
      ProfileModel9.class,
      0xC960A01E);
  }

  /**
   * Uses the same first constant as ProfileModel9.getPageRef, but builds a different model class.
   */
  @Override
  public LabeledText2 getLinkedNode() {
    return (LabeledText2) getCachedNullableTree(
      0x8619BF82,
      LabeledTextModel.class,
      0xA3F75064);
  }

  @Override
  public Headline2 getDetailsRef() {
    return (Headline2) getCachedNullableTree(
      0x470CFC8F,
      HeadlineModel.class,
      0xFA083046);
  }
}
