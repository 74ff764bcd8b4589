/*
 * Holds one optional owner child, returned as an OwnerNode2, or as null when the field yields no
 * node.
 */
package app.messaging;

public final class OwnerWrapperNode extends BaseModel2 implements OwnerWrapperProvider {
  public OwnerWrapperNode(ElementNode view) {
    super(view);
  }

  @Override
  public OwnerProvider getOwner() {
    ElementNode child = modelRuntime.getChildField(1161286583);
    return child != null ? new OwnerNode2(child) : null;
  }
}
