/*
 * Wraps the tree field at one key as a TypeNode3, returning null when the reader finds no node.
 */
package app.messaging;

public final class TypeHolderNode   extends BaseModel2 implements TypeHolderApi  {
  @Override
  public final TypeApi getTypeNode() {
    final ElementNode node = treeReader.getTreeField(-676135128);
    return node != null ? new TypeNode3(node) : null;
  }

  public TypeHolderNode(ElementNode node) {
    super(node);
  }
}
