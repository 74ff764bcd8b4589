/*
 * Loading this class calls values() on ShoppingPrimaryAction and ShoppingProductType, so both
 * enums are initialised together; initHolder is always null.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;

public abstract class ShoppingEnumPreloader {

    public static final ShoppingEnumPreloader initHolder = null;

    static {
        ShoppingPrimaryAction.values();
        ShoppingProductType.values();
    }
}
