/*
 * Wraps a node whose required container child is returned as a SupportInboxActionItem without a
 * null check, so the result is never null.
 */
package app.messaging;

public final class InnerContentHolder extends BaseModel implements ContainerSource {
  public InnerContentHolder(ElementNode node) {
    super(node);
  }

  @Override
  public ItemDetails2 getContainer() {
    ElementNode node = IteratorUtil.getNonNullChild(model, -98779038);
    return new SupportInboxActionItem(node);
  }
}
