/*
 * Wraps an optional child as a FlagModel6 and returns null when the child node is absent.
 */
package app.messaging;

public final class FlagHolder55 extends BaseModel2 implements LinkHolderA {
  @Override
  public FlagView getLinkA() {
    ElementNode node = this.runtime.getNode(1172448082);
    if (node != null) {
      return new FlagModel6(node);
    }
    return null;
  }

  public FlagHolder55(ElementNode node) {
    super(node);
  }
}
