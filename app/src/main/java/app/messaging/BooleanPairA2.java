/*
 * Two mutable booleans, first and second, both false under either constructor.
 */
package app.messaging;

public final class BooleanPairA2 {
  public boolean first;
  public boolean second;
  public BooleanPairA2() {
  }

  public BooleanPairA2(int i) {
  }
}
