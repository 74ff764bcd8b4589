/*
 * An int pair, zero-initialised, with no behaviour.
 */
package app.messaging;

public final class IntPairHolderC {
  public int first;
  public int second;
}
