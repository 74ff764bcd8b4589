/*
 * Exposes a nested LabelNode23, read from one tree key and typed as AiBotTextHolder, or null when
 * absent.
 */
package app.messaging;

public final class LabelHolderNode3   extends BaseModel2 implements AiBotTextContainer  {
  @Override
  public final AiBotTextHolder getLabelNode() {
    final ElementNode node = treeReader.getTreeField(-2085467097);
    return node != null ? new LabelNode23(node) : null;
  }

  public LabelHolderNode3(ElementNode node) {
    super(node);
  }
}
