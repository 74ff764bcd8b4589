/*
 * Supplies the Product case's serializer: serializer() always returns the shared
 * HatchContentProductSerializer.INSTANCE, which the sealed HatchContentSource serializer also
 * uses.
 */
package com.meta.hatch.ui.chat.content;

import app.messaging.HatchContentProductSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentSource$Product$Companion {
    public HatchContentSource$Product$Companion() {}

    public final KSerializer serializer() {
        return HatchContentProductSerializer.INSTANCE;
    }

    public HatchContentSource$Product$Companion(int i) {}
}
