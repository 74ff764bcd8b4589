/*
 * Two-boolean FeatureFlagsModel; FlagSetNode.isLiked and isMuted pass the same two arguments,
 * -37146948 and 518184882.
 */
package app.messaging;

public final class FlagPairNode extends GraphQlTree implements FeatureFlagsModel {
  public FlagPairNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public boolean isFlagSet() {
    return getBooleanValue(-37146948);
  }

  @Override
  public boolean isFlagCleared() {
    return getBooleanValue(518184882);
  }
}
