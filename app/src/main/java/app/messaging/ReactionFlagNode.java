/*
 * StatusText2 view pairing one boolean with one nullable string;
 * ReactionSummaryNode2.getStatusHolder returns this node.
 */
package app.messaging;

public final class ReactionFlagNode extends GraphQlTree implements StatusText2 {
  public ReactionFlagNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public boolean isStatusActive() {
    return getBooleanValue(-1575811850);
  }

  @Override
  public String getStatusLabel() {
    return getCachedNullableString(-691563590);
  }
}
