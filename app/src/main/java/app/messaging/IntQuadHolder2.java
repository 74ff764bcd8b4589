/*
 * Four int fields, all zero-initialised, with no range checks.
 */
package app.messaging;

public final class IntQuadHolder2 {

  public int first;
  public int second;
  public int third;
  public int fourth;
}
