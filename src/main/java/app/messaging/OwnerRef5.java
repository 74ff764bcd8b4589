/*
 * Wraps the node from ElementNode.getNode as an Owner7, returning null if that lookup returns
 * none.
 */
package app.messaging;

public final class OwnerRef5 extends BaseModel2 implements OwnerRefModel {

  @Override
  public OwnerModel4 getCounter() {
    final ElementNode child = ElementNode.getNode(this);
    return child != null ? new Owner7(child) : null;
  }

  public OwnerRef5(final ElementNode node) {
    super(node);
  }
}
