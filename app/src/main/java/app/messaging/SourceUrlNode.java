/*
 * Source URL view holding one value, the URI produced by FieldReaders.readUri.
 */
package app.messaging;

public final class SourceUrlNode extends BaseModel2 implements SourceUrl {
  @Override
  public String getUri() {
    return FieldReaders.readUri(this);
  }

  public SourceUrlNode(ElementNode elementNode) {
    super(elementNode);
  }
}
