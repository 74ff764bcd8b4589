/*
 * Performs the same two reads as FlagsNode5 on the same key, typed as FlagsFieldsB. isVisible
 * returns the value, and hasVisibleValue reports whether one is present.
 */
package app.messaging;

public final class FlagsNodeB extends ReactionEntry implements FlagsFieldsB {
  @Override
  public boolean isVisible() {
    return ModelRuntime.getBooleanField(992871145);
  }

  @Override
  public boolean hasVisibleValue() {
    return ModelRuntime.hasFieldValue(992871145);
  }

  public FlagsNodeB(ElementNode data) {
    super(data);
  }
}
