/*
 * Photo URL view whose only value is the URI from FieldReaders.readUri.
 */
package app.messaging;

public final class PhotoUrlNode extends BaseModel2 implements PhotoUrl {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public PhotoUrlNode(ElementNode elementNode) {
    super(elementNode);
  }
}
