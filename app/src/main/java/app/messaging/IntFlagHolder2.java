/*
 * Two ints and a boolean flag, all default-initialised.
 */
package app.messaging;

public final class IntFlagHolder2 {

  public int first;
  public int second;
  public boolean flag;
}
