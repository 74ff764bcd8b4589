/*
 * Single boolean view read through ModelRuntime by a fixed key.
 */
package app.messaging;

public final class FlagNode34 extends ReactionEntry implements FlagFields2 {
  @Override
  public boolean isActive() {
    return ModelRuntime.getBooleanField(-756033178);
  }

  public FlagNode34(ElementNode data) {
    super(data);
  }
}
