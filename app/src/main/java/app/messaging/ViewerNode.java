/*
 * Viewer record with the same layout as OwnerNode7: source URL wrapped as UrlRefNode from
 * TreeReaders.getSponsorTree, a type field read directly, and id and name via FieldReaders.
 */
package app.messaging;

public final class ViewerNode extends BaseModel2 implements ViewerFields {
  @Override
  public UrlRef getSource() {
    ElementNode node = TreeReaders.getSponsorTree(this);
    if (node != null) {
      return new UrlRefNode(node);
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

  public ViewerNode(ElementNode elementNode) {
    super(elementNode);
  }
}
