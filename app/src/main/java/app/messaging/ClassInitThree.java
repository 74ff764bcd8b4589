/*
 * Its static initializer calls EnumRegistry.values(); the field is always null.
 */
package app.messaging;

public abstract class ClassInitThree {
    public static final ClassInitThree $redex_init_class = null;

    static {
        EnumRegistry.values();
    }
}
