/*
 * Exposes an ActiveFlagModel as its info node, which StatsModel2 reaches through a lazy lookup.
 */
package app.messaging;

public final class InfoRefModel extends GraphQlTree implements FlagsHolder6 {
  public InfoRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ActiveFlag getInfo() {
    return (ActiveFlag) getCachedNullableTree(
      0xE9B4C5B7,
      ActiveFlagModel.class,
      0xE9AA7DEF);
  }
}
