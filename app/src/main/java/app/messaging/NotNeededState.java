/*
 * A StateListener2 marker with no state. Every NotNeededState compares equal to every other,
 * shares one hash and prints as NotNeeded, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class NotNeededState implements StateListener2 {
  public static final NotNeededState INSTANCE = new NotNeededState(0);

  public NotNeededState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof NotNeededState;
  }

  @Override
  public int hashCode() {
    return -1752725119;
  }

  @Override
  public String toString() {
    return "NotNeeded";
  }

  public NotNeededState(int i) {}
}
