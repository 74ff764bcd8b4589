/*
 * Exposes one child as a ConnectionNode; its key is the same one Settings7 uses for its
 * FlagHolder67 child.
 */
package app.messaging;

public final class Owner7 extends BaseModel2 implements OwnerModel4 {

  @Override
  public ConnectionModel getMetadata() {
    final ElementNode child = modelRuntime.getChildNode(1862143381);
    return child != null ? new ConnectionNode(child) : null;
  }

  public Owner7(final ElementNode node) {
    super(node);
  }
}
