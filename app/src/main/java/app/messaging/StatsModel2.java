/*
 * Links a HintModel2 details node from the cached nullable lookup with an InfoRefModel stats node
 * from getLazyTree, which takes only a class and one constant.
 */
package app.messaging;

public final class StatsModel2 extends GraphQlTree implements EdgeFields {
  public StatsModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public Hint2 getDetailsInfo() {
    return (Hint2) getCachedNullableTree(
      0x89C57AB6,
      HintModel2.class,
      0xC4ECBBBF);
  }

  @Override
  public FlagsHolder6 getStats() {
    return (FlagsHolder6) getLazyTree(
      InfoRefModel.class,
      0x62E184D9);
  }
}
