/*
 * Gives the item as a LabelNode22 around the child from getNonNullChild, with no null check;
 * WrapperNode42 creates it.
 */
package app.messaging;

public final class ItemNode22 extends BaseModel2 implements ItemHolder {
  @Override
  public TextHolder getItem() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1994126271);
    return new LabelNode22(child);
  }

  public ItemNode22(ElementNode node) {
    super(node);
  }
}
