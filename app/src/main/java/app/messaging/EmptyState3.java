/*
 * A ContentListener marker with no state. Every EmptyState3 compares equal to every other, shares
 * one hash and prints as Empty, so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class EmptyState3 implements ContentListener {
  public static final EmptyState3 INSTANCE = new EmptyState3(0);

  public EmptyState3() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof EmptyState3;
  }

  @Override
  public int hashCode() {
    return 38781571;
  }

  @Override
  public String toString() {
    return "Empty";
  }

  public EmptyState3(int i) {}
}
