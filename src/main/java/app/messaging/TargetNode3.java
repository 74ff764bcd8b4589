/*
 * Gives the target as a TreeNode210 around the child from getNonNullChild, wrapped with no null
 * check.
 */
package app.messaging;

public final class TargetNode3 extends BaseModel2 implements TargetHolder {
  @Override
  public TypeRefDataB getTarget() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -716133678);
    return new TreeNode210(child);
  }

  public TargetNode3(ElementNode node) {
    super(node);
  }
}
