/*
 * Its static initializer calls ItemType.values(), so that enum class is initialized whenever this
 * class is.
 */
package app.messaging;

public abstract class EnumInitializer3 {
    public static final EnumInitializer3 $redex_init_class = null;

    static {
        ItemType.values();
    }
}
