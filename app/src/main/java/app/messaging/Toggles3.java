/*
 * Wraps a node and exposes two boolean flags and a reason string, each read by its own field key.
 */
package app.messaging;

public final class Toggles3 extends BaseModel2 implements TogglesBase {
  @Override
  public final boolean isSafe() {
    return this.ModelRuntime.getBooleanField(563644676);
  }

  @Override
  public final String getReason() {
    return this.ModelRuntime.getStringField(1223469997);
  }

  @Override
  public final boolean isRequired() {
    return this.ModelRuntime.getBooleanField(-958911557);
  }

  public Toggles3(ElementNode node) {
    super(node);
  }
}
