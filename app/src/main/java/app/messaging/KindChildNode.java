/*
 * Exposes one nested tree field of the wrapped node as a KindNode6, returning null when the reader
 * returns no node.
 */
package app.messaging;

public final class KindChildNode   extends BaseModel2 implements KindChildApi  {
  @Override
  public final KindNodeApi getKindNode() {
    final ElementNode node = treeReader.getTreeField(2103389828);
    return node != null ? new KindNode6(node) : null;
  }

  public KindChildNode(ElementNode node) {
    super(node);
  }
}
