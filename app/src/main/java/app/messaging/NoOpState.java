/*
 * A LatestResult marker with no fields that keeps Object's identity equality, so only the same
 * instance compares equal.
 */
package app.messaging;

public final class NoOpState implements LatestResult {
  public static final NoOpState INSTANCE = new NoOpState(0);

  public NoOpState() {}

  public NoOpState(int i) {}
}
