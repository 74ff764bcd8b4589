/*
 * Exposes one label string read directly from the wrapped node.
 */
package app.messaging;

public final class LabelNode4 extends BaseModel2 implements LabelProvider {
  public LabelNode4(ElementNode view) {
    super(view);
  }

  @Override
  public String getLabel() {
    return modelRuntime.getStringField(-1759410662);
  }
}
