/*
 * Wraps a node and exposes three independent boolean flags (pinned, muted, hidden), each read by
 * its own field key.
 */
package app.messaging;

public final class Flags5 extends BaseModel2 implements FlagsBase2 {
  @Override
  public final boolean isPinned() {
    return this.ModelRuntime.getBooleanField(986590218);
  }

  @Override
  public final boolean isMuted() {
    return this.ModelRuntime.getBooleanField(-2014438106);
  }

  @Override
  public final boolean isHidden() {
    return this.ModelRuntime.getBooleanField(1980096097);
  }

  public Flags5(ElementNode node) {
    super(node);
  }
}
