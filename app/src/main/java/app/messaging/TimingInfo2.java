/*
 * Wraps an ElementNode and exposes a long duration, a check for whether that duration is stored,
 * and a live flag, each read from the node's runtime by a fixed field key.
 */
package app.messaging;

public final class TimingInfo2 extends BaseModel2 implements TimingInfo3 {
  @Override
  public final long getDurationMs() {
    return this.ModelRuntime.getLongField(3560141);
  }

  @Override
  public final boolean hasDuration() {
    return this.ModelRuntime.hasFieldValue(3560141);
  }

  @Override
  public final boolean isLive() {
    return this.ModelRuntime.getBooleanField(1456467732);
  }

  public TimingInfo2(ElementNode node) {
    super(node);
  }
}
