/*
 * Wraps a node whose required container source is always returned as an InnerContentHolder, one
 * step in the chain under SupportContent items.
 */
package app.messaging;

public final class InnerHolder extends BaseModel implements ContainerHolder4 {
  public InnerHolder(ElementNode node) {
    super(node);
  }

  @Override
  public ContainerSource getContainerSource() {
    ElementNode node = IteratorUtil.getNonNullChild(model, -1664704896);
    return new InnerContentHolder(node);
  }
}
