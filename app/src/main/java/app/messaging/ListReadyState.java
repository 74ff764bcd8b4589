/*
 * An EventListener2 marker with no state. Every ListReadyState compares equal to every other,
 * shares one hash and prints as ListReady, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class ListReadyState implements EventListener2 {
  public static final ListReadyState INSTANCE = new ListReadyState(0);

  public ListReadyState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof ListReadyState;
  }

  @Override
  public int hashCode() {
    return 1176014956;
  }

  @Override
  public String toString() {
    return "ListReady";
  }

  public ListReadyState(int i) {}
}
