/*
 * Wraps an ElementNode and reads a single hint string by field key.
 */
package app.messaging;

public final class HintValue extends BaseModel2 implements HintValueBase {
  @Override
  public final String getHint() {
    return this.ModelRuntime.getStringField(-213752235);
  }

  public HintValue(ElementNode node) {
    super(node);
  }
}
