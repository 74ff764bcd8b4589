/*
 * A SelectionListener marker with no state. Every NotSavedState compares equal to every other,
 * shares one hash and prints as NotSaved, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class NotSavedState implements SelectionListener {
  public static final NotSavedState INSTANCE = new NotSavedState(0);

  public NotSavedState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof NotSavedState;
  }

  @Override
  public int hashCode() {
    return -1782154534;
  }

  @Override
  public String toString() {
    return "NotSaved";
  }

  public NotSavedState(int i) {}
}
