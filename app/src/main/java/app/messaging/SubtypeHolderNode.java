/*
 * Reaches its SubtypeNode through a key distinct from TypeHolderNode's, so the two holders select
 * different children.
 */
package app.messaging;

public final class SubtypeHolderNode   extends BaseModel2 implements SubtypeHolderApi  {
  @Override
  public final SubtypeApi getSubtypeNode() {
    final ElementNode node = treeReader.getTreeField(677696461);
    return node != null ? new SubtypeNode(node) : null;
  }

  public SubtypeHolderNode(ElementNode node) {
    super(node);
  }
}
