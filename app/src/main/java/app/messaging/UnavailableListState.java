/*
 * A ContentListener marker with no state whose instances all compare equal and print as
 * Unavailable. It is a different type from UnavailableState2 and never equals it.
 */
package app.messaging;

public final class UnavailableListState implements ContentListener {
  public static final UnavailableListState INSTANCE = new UnavailableListState(0);

  public UnavailableListState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof UnavailableListState;
  }

  @Override
  public int hashCode() {
    return 2077349126;
  }

  @Override
  public String toString() {
    return "Unavailable";
  }

  public UnavailableListState(int i) {}
}
