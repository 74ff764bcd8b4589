/*
 * Reads a single text string from its node on each call.
 */
package app.messaging;

public final class LabelModel6 extends BaseModel2 implements TextHolderC {
  @Override
  public String getTextB() {
    return this.runtime.getString(526259666);
  }

  public LabelModel6(ElementNode node) {
    super(node);
  }
}
