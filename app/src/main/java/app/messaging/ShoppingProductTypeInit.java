/*
 * Calling ShoppingProductType.values() in the static initializer loads that enum whenever this
 * class initializes; initGuard is always null.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingProductType;

public abstract class ShoppingProductTypeInit {
    public static final ShoppingProductTypeInit initGuard = null;

    static {
        ShoppingProductType.values();
    }
}
