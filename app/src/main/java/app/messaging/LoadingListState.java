/*
 * A ContentListener marker with no state whose instances all compare equal and print as Loading.
 * It never equals LoadingState12, even though both print the same text.
 */
package app.messaging;

public final class LoadingListState implements ContentListener {
  public static final LoadingListState INSTANCE = new LoadingListState(0);

  public LoadingListState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof LoadingListState;
  }

  @Override
  public int hashCode() {
    return 574859506;
  }

  @Override
  public String toString() {
    return "Loading";
  }

  public LoadingListState(int i) {}
}
