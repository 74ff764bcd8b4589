/*
 * Locates its child with ContinuationHelper.getChildNode and wraps it as a NamedCountRef,
 * returning null when none exists.
 */
package app.messaging;

public final class NamedCountHolderNode extends BaseModel2 implements PriceHolder2 {
  public NamedCountHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public PriceProvider getPriceProvider() {
    ElementNode child = ContinuationHelper.getChildNode(this);
    return child != null ? new NamedCountRef(child) : null;
  }
}
