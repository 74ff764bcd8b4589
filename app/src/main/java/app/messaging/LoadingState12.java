/*
 * A ClickListener7 marker with no state that prints as Loading. Because equals matches any
 * LoadingState12, AudienceControlListener's equals check against INSTANCE matches every copy.
 */
package app.messaging;

public final class LoadingState12 implements ClickListener7 {
  public static final LoadingState12 INSTANCE = new LoadingState12(0);

  public LoadingState12() {}

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof LoadingState12;
  }

  @Override
  public int hashCode() {
    return -1212176084;
  }

  @Override
  public String toString() {
    return "Loading";
  }

  public LoadingState12(int i) {}
}
