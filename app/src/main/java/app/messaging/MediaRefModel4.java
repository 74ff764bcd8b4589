/*
 * Like NodeInfoModel, reinterprets this node as a ProfileModel9 with the same constants, and
 * exposes it through MediaRef7.
 */
package app.messaging;

public final class MediaRefModel4 extends GraphQlTree implements MediaRef7 {
  public MediaRefModel4(int offset, int[] rawData) {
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
