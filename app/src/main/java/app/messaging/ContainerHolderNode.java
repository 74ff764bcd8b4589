/*
 * Wraps the tree field at one key as a FlagContainerNode; the flag sits four getters down, and
 * each of the first three may return null.
 */
package app.messaging;

public final class ContainerHolderNode   extends BaseModel2 implements ContainerHolderApi  {
  @Override
  public final FlagContainerApi getFlagContainerNode() {
    final ElementNode node = treeReader.getTreeField(92645877);
    return node != null ? new FlagContainerNode(node) : null;
  }

  public ContainerHolderNode(ElementNode node) {
    super(node);
  }
}
