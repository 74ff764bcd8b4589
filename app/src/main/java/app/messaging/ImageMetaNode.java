/*
 * Image metadata read from the tree: three string fields and an int count, with isFlagF testing
 * presence of the count's key.
 */
package app.messaging;

public final class ImageMetaNode extends BaseModel2 implements Info2 {
  @Override
  public String getText19() {
    return tree.getStringField(-762666586);
  }

  @Override
  public String getText20() {
    return tree.getStringField(-1184643414);
  }

  @Override
  public String getText21() {
    return tree.getStringField(1930845088);
  }

  @Override
  public int getCount7() {
    // As a primitive this cannot show absence; isFlagF checks the same key.
    return tree.getIntField(1931046991);
  }

  @Override
  public boolean isFlagF() {
    return tree.hasFieldValue(1931046991);
  }

  public ImageMetaNode(ElementNode elementNode) {
    super(elementNode);
  }
}
