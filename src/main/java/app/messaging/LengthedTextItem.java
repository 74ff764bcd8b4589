/*
 * Pairs an optional text child, wrapped as TextValueItem or null when missing, with max-lines and
 * length integers read straight from the model.
 */
package app.messaging;

public final class LengthedTextItem extends BaseModel implements LengthedTextProvider {
  public LengthedTextItem(ElementNode node) {
    super(node);
  }

  @Override
  public HeadlineText getTextItem() {
    ElementNode node = model.getChild(-1298275357);
    return node != null ? new TextValueItem(node) : null;
  }

  @Override
  public int getMaxLines() {
    return model.getIntValue(-1019779949);
  }

  @Override
  public int getLength() {
    return model.getIntValue(-1106363674);
  }
}
