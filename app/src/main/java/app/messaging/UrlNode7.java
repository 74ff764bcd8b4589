/*
 * Minimal view exposing one URI string read by FieldReaders.readUri.
 */
package app.messaging;

public final class UrlNode7 extends BaseModel2 implements UrlNode5 {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public UrlNode7(ElementNode elementNode) {
    super(elementNode);
  }
}
