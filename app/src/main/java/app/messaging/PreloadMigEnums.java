package app.messaging;

public abstract class PreloadMigEnums {
    public static final PreloadMigEnums $redex_init_class = null;

    // Loads the enum class ahead of its first use.
    static {
        EnumRegistry.values();
    }
}
