/*
 * Wraps an ElementNode and reads a single label string by field key.
 */
package app.messaging;

public final class LabelValue2 extends BaseModel2 implements LabelValueBase {
  @Override
  public final String getLabel() {
    return this.ModelRuntime.getStringField(-2087866074);
  }

  public LabelValue2(ElementNode node) {
    super(node);
  }
}
