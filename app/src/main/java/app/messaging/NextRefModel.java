/*
 * Exposes the next reference as a NodeInfoModel, so callers step from this node to its profile
 * through NodeInfoHolder.
 */
package app.messaging;

public final class NextRefModel extends GraphQlTree implements NextRefHolder {
  public NextRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public NodeInfoHolder getNextRef() {
    return (NodeInfoHolder) getCachedNullableTree(
      0xD78FCFAC,
      NodeInfoModel.class,
      0xDAA15182);
  }
}
