/*
 * Immutable pair of booleans, first and second, fixed by the constructor.
 */
package app.messaging;

public final class BooleanPairB {
  public final boolean first;
  public final boolean second;

  public BooleanPairB(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }
}
