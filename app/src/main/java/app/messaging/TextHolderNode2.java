/*
 * Pairs a nested TextNode28, read from one tree key and null when absent, with an id that
 * ContinuationHelper.readId supplies rather than a key.
 */
package app.messaging;

public final class TextHolderNode2   extends BaseModel2 implements TextHolderApi  {
  @Override
  public final TextNodeApi getTextNode() {
    final ElementNode node = treeReader.getTreeField(-1147692044);
    return node != null ? new TextNode28(node) : null;
  }

  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }

  public TextHolderNode2(ElementNode node) {
    super(node);
  }
}
