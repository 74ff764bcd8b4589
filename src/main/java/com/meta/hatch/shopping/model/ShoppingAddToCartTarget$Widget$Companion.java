/*
 * Returns the shared KSerializer for the widget add-to-cart target; the int constructor just calls
 * the no-argument one.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.KSerializer;
import app.messaging.WidgetSerializer;

public final class ShoppingAddToCartTarget$Widget$Companion {
    public final KSerializer serializer() {
        return WidgetSerializer.INSTANCE;
    }

    public ShoppingAddToCartTarget$Widget$Companion() {
    }

    public ShoppingAddToCartTarget$Widget$Companion(int i) {
        this();
    }
}
