/*
 * Reads two boolean flags, flagged and muted, from its node, each as a primitive read on every
 * call.
 */
package app.messaging;

public final class FlagModel6 extends BaseModel2 implements FlagView {
  @Override
  public boolean isFlagged() {
    return this.runtime.getBoolean(-740274617);
  }

  @Override
  public boolean isMuted() {
    return this.runtime.getBoolean(458021948);
  }

  public FlagModel6(ElementNode node) {
    super(node);
  }
}
