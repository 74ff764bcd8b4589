/*
 * Stateless companion whose serializer() always returns the shared AttributeJsonSerializer
 * instance; both constructors build an identical empty object.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.AttributeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class AttributeJson$Companion {
    public AttributeJson$Companion() {
    }

    public AttributeJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return AttributeJsonSerializer.INSTANCE;
    }
}
