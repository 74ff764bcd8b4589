/*
 * Holds the kotlinx serializer for ShoppingSecondaryActionJson. serializer() returns the
 * ShoppingSecondaryActionJsonSerializer singleton, and both constructors are empty.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ShoppingSecondaryActionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ShoppingSecondaryActionJson$Companion {
    public ShoppingSecondaryActionJson$Companion() {
    }

    public ShoppingSecondaryActionJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ShoppingSecondaryActionJsonSerializer.INSTANCE;
    }
}
