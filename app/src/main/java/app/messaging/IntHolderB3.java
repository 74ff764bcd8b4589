/*
 * Mutable int value, set to zero by its initializer under either constructor.
 */
package app.messaging;

public final class IntHolderB3 {
  public int value = 0;

  public IntHolderB3() {}

  public IntHolderB3(int i) {}
}
