/*
 * Loading this class runs EnumRegistry.values() once; its constant field stays null.
 */
package app.messaging;

public abstract class ClassInitFour {
    public static final ClassInitFour $redex_init_class = null;

    static {
        EnumRegistry.values();
    }
}
