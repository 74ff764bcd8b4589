/*
 * Another mutable int pair of a separate type, with zero-initialised fields.
 */
package app.messaging;

public final class IntPairHolderB {

  public int first;
  public int second;
}
