/*
 * Returns an ItemNode22 for the keyed child, or null when absent; this is the section that
 * RangeNode3 gives.
 */
package app.messaging;

public final class WrapperNode42 extends BaseModel2 implements SectionItemHolder {
  @Override
  public ItemHolder getItem() {
    ElementNode child = this.node.getChildElement(-1377881982);
    return child != null ? new ItemNode22(child) : null;
  }

  public WrapperNode42(ElementNode node) {
    super(node);
  }
}
