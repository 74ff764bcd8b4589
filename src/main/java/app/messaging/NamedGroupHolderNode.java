/*
 * Locates its child with ContinuationHelper.getChildNode and wraps it as a NamedGroupRef,
 * returning null when none exists.
 */
package app.messaging;

public final class NamedGroupHolderNode extends BaseModel2 implements WeightHolder {
  public NamedGroupHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public WeightProvider getWeightProvider() {
    ElementNode child = ContinuationHelper.getChildNode(this);
    return child != null ? new NamedGroupRef(child) : null;
  }
}
