/*
 * Triggers initialization of EnumRegistry by calling values() when this class loads.
 */
package app.messaging;

public abstract class EnumPreloader7 {
    public static final EnumPreloader7 $redex_init_class = null;

    // Forces the enum class to initialize early.
    static {
        EnumRegistry.values();
    }
}
