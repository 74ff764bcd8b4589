/*
 * Mutable boolean flag, false from its initializer whichever constructor runs.
 */
package app.messaging;

public final class BooleanHolderA {
  public boolean flag = false;
  public BooleanHolderA() {
  }

  public BooleanHolderA(int i) {
  }
}
