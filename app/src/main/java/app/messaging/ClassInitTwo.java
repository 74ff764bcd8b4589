/*
 * First use of this class runs EnumRegistry.values(); field holds null.
 */
package app.messaging;

public abstract class ClassInitTwo {
    public static final ClassInitTwo $redex_init_class = null;

    static {
        EnumRegistry.values();
    }
}
