/*
 * Optional step under QueryNode2's body: it returns a WrapperNode22 for the keyed child, or null
 * when that child is missing.
 */
package app.messaging;

public final class WrapperNode32 extends BaseModel2 implements BodyItemHolder {
  @Override
  public WrapperHolder4 getItem() {
    ElementNode child = this.node.getChildElement(-1422950858);
    return child != null ? new WrapperNode22(child) : null;
  }

  public WrapperNode32(ElementNode node) {
    super(node);
  }
}
