/*
 * Holds one optional child, wrapped as a NamedCountNode, or returned as null when absent.
 */
package app.messaging;

public final class NamedCountRef extends BaseModel2 implements PriceProvider {
  public NamedCountRef(ElementNode view) {
    super(view);
  }

  @Override
  public ItemLabel getPrice() {
    ElementNode child = modelRuntime.getChildField(-1308771354);
    return child != null ? new NamedCountNode(child) : null;
  }
}
