/*
 * Loading this class runs its static block, which calls ShoppingProductType.values() and so
 * initializes that enum.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingProductType;

public abstract class ShoppingProductTypeInitializer {
    public static final ShoppingProductTypeInitializer $redex_init_class = null;

    static {
        ShoppingProductType.values();
    }
}
