package app.messaging;

public abstract class PreloadedEnumInitializer {
  public static final PreloadedEnumInitializer $redex_init_class = null;

  static {
    // Calling values() forces EnumRegistry to initialize whenever this class loads.
    EnumRegistry.values();
  }
}
