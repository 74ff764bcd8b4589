/*
 * Combines a PlaceholderModel2 reference with a layout value. The layout is read through
 * getCachedEnum, falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and is cast to StoryText.
 */
package app.messaging;

public final class LayoutModel extends GraphQlTree implements StoryItem {
  public LayoutModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public MessageItemName getPlaceholderRef() {
    return (MessageItemName) getCachedNullableTree(
      0x7589FEDD,
      PlaceholderModel2.class,
      0x36A6839B);
  }

  @Override
  public StoryText getLayout() {
    return (StoryText) getCachedEnum(
      0xB4202534,
      StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
