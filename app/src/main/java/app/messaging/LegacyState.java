/*
 * A ProgressListener5 marker with no state. Every LegacyState compares equal to every other,
 * shares one hash and prints as Legacy, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class LegacyState implements ProgressListener5 {
  public static final LegacyState INSTANCE = new LegacyState(0);

  public LegacyState() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof LegacyState;
  }

  @Override
  public int hashCode() {
    return -1457437398;
  }

  @Override
  public String toString() {
    return "Legacy";
  }

  public LegacyState(int i) {}
}
