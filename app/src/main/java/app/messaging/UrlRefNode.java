/*
 * View exposing a single URI string, obtained through FieldReaders.readUri.
 */
package app.messaging;

public final class UrlRefNode extends BaseModel2 implements UrlRef {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public UrlRefNode(ElementNode elementNode) {
    super(elementNode);
  }
}
