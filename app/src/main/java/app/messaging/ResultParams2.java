/*
 * A LogParams2 subclass whose constructors ignore the int and add nothing.
 */
package app.messaging;

public final class ResultParams2 extends LogParams2 {
  public ResultParams2() {}

  public ResultParams2(int i) {}
}
