/*
 * Photo label record: its URL comes from TreeReaders.getSponsorTree wrapped as PhotoUrlRefNode,
 * the type from a direct string field, and id and name from FieldReaders helpers.
 */
package app.messaging;

public final class PhotoNode5 extends BaseModel2 implements PhotoFields {
  @Override
  public PhotoUrlRef getUrl() {
    ElementNode node = TreeReaders.getSponsorTree(this);
    if (node != null) {
      return new PhotoUrlRefNode(node);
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

  public PhotoNode5(ElementNode elementNode) {
    super(elementNode);
  }
}
