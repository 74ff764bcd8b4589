/*
 * Second two-boolean flag model, reached from FlagSetNode.getFlagState; its reads pass arguments
 * distinct from FlagPairNode's.
 */
package app.messaging;

public final class FlagNode15 extends GraphQlTree implements ExtendedFeatureFlagsModel {
  public FlagNode15(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public boolean isFlagOn() {
    return getBooleanValue(253281656);
  }

  @Override
  public boolean isFlagOff() {
    return getBooleanValue(1928532574);
  }
}
