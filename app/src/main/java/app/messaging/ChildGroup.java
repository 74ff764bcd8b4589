/*
 * Wraps a node whose optional child group is returned as a ChildList2, or as null when absent.
 */
package app.messaging;

public final class ChildGroup extends BaseModel implements ChildGroupProvider {
  public ChildGroup(ElementNode node) {
    super(node);
  }

  @Override
  public ChildListProvider getChildGroup() {
    ElementNode node = model.getChild(-1883525776);
    return node != null ? new ChildList2(node) : null;
  }
}
