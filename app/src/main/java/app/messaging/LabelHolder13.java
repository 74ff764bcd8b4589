/*
 * Wraps an optional child as a LabelModel6, and callers get null when that child is missing.
 */
package app.messaging;

public final class LabelHolder13 extends BaseModel2 implements TextHolderD {
  @Override
  public TextHolderC getTextRefB() {
    ElementNode node = this.runtime.getNode(714662790);
    if (node != null) {
      return new LabelModel6(node);
    }
    return null;
  }

  public LabelHolder13(ElementNode node) {
    super(node);
  }
}
