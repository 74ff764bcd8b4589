/*
 * Reads one string field from the wrapped node on each call; this class caches nothing.
 */
package app.messaging;

public final class TextNode28   extends BaseModel2 implements TextNodeApi  {
  @Override
  public final String getText() {
    return treeReader.getStringField(957831062);
  }

  public TextNode28(ElementNode node) {
    super(node);
  }
}
