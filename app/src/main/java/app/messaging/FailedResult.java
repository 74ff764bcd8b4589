/*
 * Stateless failed outcome of ResultState3; because equals accepts any FailedResult, INSTANCE and
 * every newly built one compare equal.
 */
package app.messaging;

/** Failed result state. */
public final class FailedResult implements ResultState3 {

  public static final FailedResult INSTANCE = new FailedResult(0);

  public FailedResult() {}

  @Override
  public boolean equals(final Object other) {
    boolean r1 = this == other;
    if (!r1) {
      r1 = other instanceof FailedResult;
    }
    return r1;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode consistent with equals treating all instances as one.
    return -151870554;
  }

  @Override
  public String toString() {
    return "Failed";
  }

  public FailedResult(int i) {}
}
