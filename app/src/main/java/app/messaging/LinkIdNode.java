/*
 * Link view whose only value is the id from FieldReaders.readId.
 */
package app.messaging;

public final class LinkIdNode extends BaseModel2 implements LinkId {
  @Override
  public String getId() {
    return FieldReaders.readId(this);
  }

  public LinkIdNode(ElementNode elementNode) {
    super(elementNode);
  }
}
