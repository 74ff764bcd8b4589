/*
 * isActive reads a boolean, and hasActive queries hasFieldValue with the very same constant, so
 * the two getters must change together.
 */
package app.messaging;

public final class ActiveFlagModel extends GraphQlTree implements ActiveFlag {
  public ActiveFlagModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public boolean isActive() {
    return getBooleanValue(
      0x3B2E02E9);
  }

  @Override
  public boolean hasActive() {
    return hasFieldValue(
      0x3B2E02E9);
  }
}
