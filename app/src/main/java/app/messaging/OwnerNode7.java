/*
 * Owner record read from the tree: a source URL from TreeReaders.getSponsorTree wrapped as
 * UrlNode7, a type string from a direct field, and id and name through FieldReaders helpers.
 */
package app.messaging;

public final class OwnerNode7 extends BaseModel2 implements OwnerFields {
  @Override
  public UrlNode5 getSource() {
    ElementNode node = TreeReaders.getSponsorTree(this);
    if (node != null) {
      return new UrlNode7(node);
    }
    return null;
  }

  @Override
  public String getType() {
    return tree.getStringField(1565793390);
  }

  @Override
  public String getId() {
    return FieldReaders.readId(this);
  }

  @Override
  public String getName() {
    return FieldReaders.readName(this);
  }

  public OwnerNode7(ElementNode elementNode) {
    super(elementNode);
  }
}
