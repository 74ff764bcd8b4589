/*
 * Wraps the tree field at its own key as a FormatNode, or returns null when no node is present.
 */
package app.messaging;

public final class FormatHolderNode   extends BaseModel2 implements FormatHolderApi  {
  @Override
  public final FormatApi getFormatNode() {
    final ElementNode node = treeReader.getTreeField(1197521828);
    return node != null ? new FormatNode(node) : null;
  }

  public FormatHolderNode(ElementNode node) {
    super(node);
  }
}
