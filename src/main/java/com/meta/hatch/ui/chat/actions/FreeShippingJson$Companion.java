/*
 * Stateless companion whose serializer() always returns the shared FreeShippingJsonSerializer
 * instance; the int constructor ignores its argument.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.FreeShippingJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class FreeShippingJson$Companion {
    public FreeShippingJson$Companion() {
    }

    public FreeShippingJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return FreeShippingJsonSerializer.INSTANCE;
    }
}
