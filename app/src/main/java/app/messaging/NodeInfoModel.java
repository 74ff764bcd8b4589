/*
 * Wraps a tree whose only accessor reinterprets this node as a ProfileModel9 through GraphQlTree's
 * cached reinterpret helper.
 */
package app.messaging;

public final class NodeInfoModel extends GraphQlTree implements NodeInfoHolder {
  public NodeInfoModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public Profile9 getNodeInfo() {
    return (Profile9) getCachedReinterpret(
      0xEB7A75BE,
      ProfileModel9.class,
      0xC960A01E);
  }
}
