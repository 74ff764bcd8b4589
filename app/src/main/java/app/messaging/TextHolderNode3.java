/*
 * Pairs an optional text child, wrapped as TextNode32, with a style enum. An unset or unknown
 * style yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of null.
 */
package app.messaging;

public final class TextHolderNode3 extends ReactionEntry implements StoryItem {
  @Override
  public MessageItemName getTextNode() {
    ElementNode node = ModelRuntime.getObjectField(1971977949);
    return node != null ? new TextNode32(node) : null;
  }

  @Override
  public StoryText getTextStyle() {
    return (StoryText) ModelRuntime.getEnumField(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public TextHolderNode3(ElementNode data) {
    super(data);
  }
}
