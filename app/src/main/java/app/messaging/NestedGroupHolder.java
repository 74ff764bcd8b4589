/*
 * Wraps a node whose optional nested group is returned as a ChildGroup, or as null when the child
 * is missing.
 */
package app.messaging;

public final class NestedGroupHolder extends BaseModel implements NestedGroupProvider {
  public NestedGroupHolder(ElementNode node) {
    super(node);
  }

  @Override
  public ChildGroupProvider getNestedGroup() {
    ElementNode node = model.getChild(1026442562);
    return node != null ? new ChildGroup(node) : null;
  }
}
