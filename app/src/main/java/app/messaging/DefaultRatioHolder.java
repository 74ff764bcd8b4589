/*
 * Shared INSTANCE, built once when the class loads, whose mutable ratio starts at 0.25.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public final class DefaultRatioHolder {
  public static final DefaultRatioHolder INSTANCE;
  public float ratio;

  static {
    DefaultRatioHolder holder = new DefaultRatioHolder();
    holder.ratio = 0.25f;
    INSTANCE = holder;
  }
}
