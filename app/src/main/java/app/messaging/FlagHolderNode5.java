/*
 * Wraps one tree field as a FlagNode29, giving the boolean one level down; returns null if the
 * field is missing.
 */
package app.messaging;

public final class FlagHolderNode5   extends BaseModel2 implements FlagHolderApi  {
  @Override
  public final FlagApi getFlagNode() {
    final ElementNode node = treeReader.getTreeField(-1886119443);
    return node != null ? new FlagNode29(node) : null;
  }

  public FlagHolderNode5(ElementNode node) {
    super(node);
  }
}
