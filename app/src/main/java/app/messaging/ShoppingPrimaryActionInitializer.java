/*
 * Loading this class runs its static block, which calls ShoppingPrimaryAction.values() and so
 * initializes that enum.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingPrimaryAction;

public abstract class ShoppingPrimaryActionInitializer {
    public static final ShoppingPrimaryActionInitializer $redex_init_class = null;

    static {
        ShoppingPrimaryAction.values();
    }
}
