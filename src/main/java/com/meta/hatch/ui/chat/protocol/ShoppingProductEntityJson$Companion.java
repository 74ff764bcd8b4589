/*
 * Companion whose serializer() returns the single ShoppingProductEntityJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.ShoppingProductEntityJsonSerializer;

public final class ShoppingProductEntityJson$Companion {
    public ShoppingProductEntityJson$Companion() {
    }

    public ShoppingProductEntityJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ShoppingProductEntityJsonSerializer.INSTANCE;
    }
}
