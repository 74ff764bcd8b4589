/*
 * A float level plus two ints, all zero-initialised.
 */
package app.messaging;

public final class FloatIntHolder {

  public float level;
  public int first;
  public int second;
}
