/*
 * Reads the label string and final flag straight from the wrapped element node on every call;
 * nothing is cached.
 */
package app.messaging;

public final class FinalLabelNode extends BaseModel2 implements LabelInterface {
  @Override
  public String getLabel() {
    return node.getStringField(-447446250);
  }

  @Override
  public boolean isFinal() {
    return node.getBooleanField(112405025);
  }

  public FinalLabelNode(ElementNode node) {
    super(node);
  }
}
