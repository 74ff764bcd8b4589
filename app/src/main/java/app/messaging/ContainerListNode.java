/*
 * Starts the flag chain: its child comes from ContinuationHelper.getChildNode and is wrapped as a
 * ContainerHolderNode, or null.
 */
package app.messaging;

public final class ContainerListNode   extends BaseModel2 implements ContainerListApi  {
  @Override
  public final ContainerHolderApi getContainerList() {
    final ElementNode node = ContinuationHelper.getChildNode(this);
    return node != null ? new ContainerHolderNode(node) : null;
  }

  public ContainerListNode(ElementNode node) {
    super(node);
  }
}
