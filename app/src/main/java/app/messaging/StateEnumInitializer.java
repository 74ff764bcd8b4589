/*
 * Loading this class initializes PlaybackReason and calls LazyMode.values with 4, 3, then 6.
 */
package app.messaging;

public abstract class StateEnumInitializer {
  public static final StateEnumInitializer $redex_init_class = null;

  static {
    PlaybackReason.values();
    LazyMode.values(4);
    LazyMode.values(3);
    LazyMode.values(6);
  }
}
