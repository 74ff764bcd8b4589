/*
 * Reference to a photo URL, exposing just the URI read by FieldReaders.readUri.
 */
package app.messaging;

public final class PhotoUrlRefNode extends BaseModel2 implements PhotoUrlRef {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public PhotoUrlRefNode(ElementNode elementNode) {
    super(elementNode);
  }
}
