/*
 * Reads the caption string from the wrapped node on each call, using the same key LabelNode12
 * reads as a title.
 */
package app.messaging;

public final class TitleNode10 extends BaseModel2 implements CaptionHolder {
  @Override
  public String getCaption() {
    return this.node.getStringField(-786701938);
  }

  public TitleNode10(ElementNode node) {
    super(node);
  }
}
