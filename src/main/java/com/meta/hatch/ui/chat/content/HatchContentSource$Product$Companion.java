/*
 * Supplies the Product case's serializer: serializer() always returns the shared
 * HatchContentProductSerializer.INSTANCE, which the sealed HatchContentSource serializer also
 * uses.
 */
package com.meta.hatch.ui.chat.content;

import app.messaging.HatchContentProductSerializer;
import app.messaging.Serializer;

public final class HatchContentSource$Product$Companion {
    public HatchContentSource$Product$Companion() {}

    public final Serializer serializer() {
        return HatchContentProductSerializer.INSTANCE;
    }

    public HatchContentSource$Product$Companion(int i) {}
}
