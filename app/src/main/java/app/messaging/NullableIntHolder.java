package app.messaging;

/**
 * Holder for a nullable {@link Integer}, with a shared instance holding {@code null}.
 */
public final class NullableIntHolder {
  /**
   * This is a shared instance, but value is mutable, so any write affects every user.
   */
  public static final NullableIntHolder EMPTY;
  public Integer value;

  static {
    NullableIntHolder holder = new NullableIntHolder();
    holder.value = null;
    EMPTY = holder;
  }
}
