/*
 * Pairs the shared key field with a pinned flag that is read as a boolean through its own
 * constant.
 */
package app.messaging;

public final class PinnedFlagModel extends GraphQlTree implements PinnedFlag2 {
  public PinnedFlagModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getKey() {
    return getKeyField();
  }

  @Override
  public boolean isPinned() {
    return getBooleanValue(
      0xA21304F6);
  }
}
