/*
 * Class initialization triggers EnumRegistry.values(); the single static field is null.
 */
package app.messaging;

public abstract class ClassInitOne {
    public static final ClassInitOne $redex_init_class = null;

    static {
        EnumRegistry.values();
    }
}
