/*
 * Wraps a node and exposes two strings, first and second, each read by its own field key.
 */
package app.messaging;

public final class Pair7 extends BaseModel2 implements PairBase {
  @Override
  public final String getFirst() {
    return this.ModelRuntime.getStringField(-979805852);
  }

  @Override
  public final String getSecond() {
    return this.ModelRuntime.getStringField(-340323263);
  }

  public Pair7(ElementNode node) {
    super(node);
  }
}
