package app.messaging;

/**
 * Holds no state; loading this class runs the static block once.
 */
public abstract class EnumPreloader6 {
    public static final EnumPreloader6 $redex_init_class = null;

    // Forces the enum class to be initialised.
    static {
        EnumRegistry.values();
    }
}
