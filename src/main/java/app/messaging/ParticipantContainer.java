/*
 * Holds the participant flags child, wrapping it as ParticipantFlags or returning null when that
 * node is absent.
 */
package app.messaging;

public final class ParticipantContainer extends BaseModel2 implements ParticipantHolder {
  @Override
  public final ParticipantFlagSet getFlags() {
    TreeNode so = ModelRuntime.getNodeField(-893155968);
    return so != null ? new ParticipantFlags(so) : null;
  }

  public ParticipantContainer(TreeNode so) {
    super(so);
  }
}
