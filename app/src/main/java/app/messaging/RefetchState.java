/*
 * A ViewState marker with no state. Every RefetchState compares equal to every other, shares one
 * hash and prints as Refetch, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class RefetchState implements ViewState {
  public static final RefetchState INSTANCE = new RefetchState(0);

  public RefetchState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof RefetchState;
  }

  @Override
  public int hashCode() {
    return -1223030034;
  }

  @Override
  public String toString() {
    return "Refetch";
  }

  public RefetchState(int i) {}
}
