/*
 * Its serializer() always returns the HatchPersistedMessageSerializer instance that
 * saveConversation uses to encode each message.
 */
package com.meta.hatch.ui.chat.client;

import app.messaging.HatchPersistedMessageSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchPersistedMessageJson$Companion {
    public HatchPersistedMessageJson$Companion() {}

    public final KSerializer serializer() {
        return HatchPersistedMessageSerializer.INSTANCE;
    }

    public HatchPersistedMessageJson$Companion(int i) {}
}
