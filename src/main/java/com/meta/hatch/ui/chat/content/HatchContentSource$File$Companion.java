/*
 * Supplies the File case's serializer: serializer() always returns the shared
 * HatchContentFileSerializer.INSTANCE, which the sealed HatchContentSource serializer also uses.
 */
package com.meta.hatch.ui.chat.content;

import app.messaging.HatchContentFileSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentSource$File$Companion {
    public HatchContentSource$File$Companion() {}

    public final KSerializer serializer() {
        return HatchContentFileSerializer.INSTANCE;
    }

    public HatchContentSource$File$Companion(int i) {}
}
