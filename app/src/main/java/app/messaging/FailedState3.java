/*
 * A StateListener2 marker with no state. Every FailedState3 compares equal to every other, shares
 * one hash and prints as Failed, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class FailedState3 implements StateListener2 {
  public static final FailedState3 INSTANCE = new FailedState3(0);

  public FailedState3() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof FailedState3;
  }

  @Override
  public int hashCode() {
    return 162364868;
  }

  @Override
  public String toString() {
    return "Failed";
  }

  public FailedState3(int i) {}
}
