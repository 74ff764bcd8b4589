/*
 * A ClickListener7 marker with no state that prints as Unavailable. AudienceControlListener treats
 * this event as one that sets focusSearch and clears the holder's pendingMode.
 */
package app.messaging;

public final class UnavailableState2 implements ClickListener7 {
  public static final UnavailableState2 INSTANCE = new UnavailableState2(0);

  public UnavailableState2() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof UnavailableState2;
  }

  @Override
  public int hashCode() {
    return -159438784;
  }

  @Override
  public String toString() {
    return "Unavailable";
  }

  public UnavailableState2(int i) {}
}
