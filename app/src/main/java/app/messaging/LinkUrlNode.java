/*
 * Link URL view exposing a single URI obtained from FieldReaders.readUri.
 */
package app.messaging;

public final class LinkUrlNode extends BaseModel2 implements SourceRefI {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public LinkUrlNode(ElementNode elementNode) {
    super(elementNode);
  }
}
