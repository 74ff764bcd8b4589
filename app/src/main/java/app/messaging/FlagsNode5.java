/*
 * Single boolean flag view read by one fixed key.
 */
package app.messaging;

public final class FlagsNode5 extends ReactionEntry implements ActiveFlag {
  @Override
  public boolean isEnabled() {
    return ModelRuntime.getBooleanField(992871145);
  }

  @Override
  public boolean hasValue() {
    // Reads the same key as isEnabled, so callers can tell an absent flag from a stored false.
    return ModelRuntime.hasFieldValue(992871145);
  }

  public FlagsNode5(ElementNode data) {
    super(data);
  }
}
