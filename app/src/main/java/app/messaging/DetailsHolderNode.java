/*
 * Wraps one keyed child as DetailsNode3, returning null when the child is absent.
 */
package app.messaging;

public final class DetailsHolderNode extends ReactionEntry implements DetailsHolder3 {
  @Override
  public DetailsFields getDetailsHolder() {
    ElementNode node = ModelRuntime.getObjectField(-531202407);
    return node != null ? new DetailsNode3(node) : null;
  }

  public DetailsHolderNode(ElementNode data) {
    super(data);
  }
}
