/*
 * Mutable boolean flag, false after either constructor, by explicit assignment or by default.
 */
package app.messaging;

public final class BooleanHolderB2 {
  public boolean flag;
  public BooleanHolderB2() {
    this.flag = false;
  }

  public BooleanHolderB2(int i) {
  }
}
