package app.messaging;

/**
 * Reading $redex_init_class initializes this class, which runs the static block.
 */
public abstract class PreloadCxEnums {
    public static final PreloadCxEnums $redex_init_class = null;

    // Loads the enum class ahead of its first use.
    static {
        EnumRegistry.values();
    }
}
