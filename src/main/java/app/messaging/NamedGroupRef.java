/*
 * Holds one optional group child, wrapped as a NamedGroupNode, or returned as null when absent.
 */
package app.messaging;

public final class NamedGroupRef extends BaseModel2 implements WeightProvider {
  public NamedGroupRef(ElementNode view) {
    super(view);
  }

  @Override
  public ItemVariantList getWeight() {
    ElementNode child = modelRuntime.getChildField(459927542);
    return child != null ? new NamedGroupNode(child) : null;
  }
}
