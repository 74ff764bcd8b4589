/*
 * Reads the text string from the wrapped node on each call, at the end of the section chain.
 */
package app.messaging;

public final class LabelNode22 extends BaseModel2 implements TextHolder {
  @Override
  public String getText() {
    return this.node.getStringField(1502950793);
  }

  public LabelNode22(ElementNode node) {
    super(node);
  }
}
