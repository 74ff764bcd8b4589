/*
 * Exposes one string field of the wrapped tree through getText from TextSource6.
 */
package app.messaging;

public final class TextNode27 extends BaseModel2 implements TextSource6 {

  @Override
  public final String getText() {
    return this.TreeReader.getString(-1844486752);
  }

  public TextNode27(ElementNode elementNode) {
    super(elementNode);
  }
}
