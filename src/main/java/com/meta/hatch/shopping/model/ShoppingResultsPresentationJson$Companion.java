/*
 * Holds the kotlinx serializer for ShoppingResultsPresentationJson. Both constructors do nothing,
 * and serializer() returns the shared ShoppingResultsPresentationJsonSerializer singleton.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ShoppingResultsPresentationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ShoppingResultsPresentationJson$Companion {
    public ShoppingResultsPresentationJson$Companion() {
    }

    public ShoppingResultsPresentationJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ShoppingResultsPresentationJsonSerializer.INSTANCE;
    }
}
