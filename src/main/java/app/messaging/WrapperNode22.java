/*
 * Gives the label as a HolderNode2 around the child from getNonNullChild, wrapped with no null
 * check; it sits below WrapperNode32.
 */
package app.messaging;

public final class WrapperNode22 extends BaseModel2 implements WrapperHolder4 {
  @Override
  public HolderLike getLabel() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -106082957);
    return new HolderNode2(child);
  }

  public WrapperNode22(ElementNode node) {
    super(node);
  }
}
