/*
 * SubscriptionProvider wrapper whose only getter returns the nested FlagPairNode via
 * getCachedNullableTree.
 */
package app.messaging;

public final class FlagHolderNode3 extends GraphQlTree implements SubscriptionProvider {
  public FlagHolderNode3(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public FeatureFlagsModel getSubscription() {
    return (FeatureFlagsModel) getCachedNullableTree(1110847732, FlagPairNode.class, 1019051281);
  }
}
