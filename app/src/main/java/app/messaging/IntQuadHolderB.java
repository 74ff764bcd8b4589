/*
 * Four int fields, with the same shape as IntQuadHolder2 but a separate type.
 */
package app.messaging;

public final class IntQuadHolderB {

  public int first;
  public int second;
  public int third;
  public int fourth;
}
