/*
 * Holds the presence child, wrapping it as PresenceState4 or returning null when that node is
 * missing.
 */
package app.messaging;

public final class PresenceContainer extends BaseModel2 implements PresenceHolder {
  @Override
  public final PresenceStateInfo getPresence() {
    TreeNode so = ModelRuntime.getNodeField(-2054018237);
    return so != null ? new PresenceState4(so) : null;
  }

  public PresenceContainer(TreeNode so) {
    super(so);
  }
}
