/*
 * Label view exposing only a type string read from one field key.
 */
package app.messaging;

public final class LabelNode15 extends BaseModel2 implements LabelNode {
  @Override
  public String getType() {
    return tree.getStringField(1565793390);
  }

  public LabelNode15(ElementNode elementNode) {
    super(elementNode);
  }
}
