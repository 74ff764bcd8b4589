/*
 * ItemReaction view combining a nested FlagNode15, three booleans and the inherited string id.
 */
package app.messaging;

public final class FlagSetNode extends GraphQlTree implements ItemReaction {
  public FlagSetNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ExtendedFeatureFlagsModel getReactionType() {
    return (ExtendedFeatureFlagsModel) getCachedNullableTree(1019285906, FlagNode15.class,
        2014487525);
  }

  /**
   * Passes the same argument as FlagPairNode.isFlagSet; isMuted below likewise matches
   * FlagPairNode.isFlagCleared.
   */
  @Override
  public boolean isLiked() {
    return getBooleanValue(-37146948);
  }

  @Override
  public boolean isMuted() {
    return getBooleanValue(518184882);
  }

  @Override
  public boolean isHidden() {
    return getBooleanValue(-489267610);
  }

  @Override
  public String getId() {
    return getStringId();
  }
}
