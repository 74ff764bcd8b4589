/*
 * Holds two final booleans set once in the constructor.
 */
package app.messaging;

public final class BooleanPair {
  public final boolean first;
  public final boolean second;

  public BooleanPair(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }
}
