/*
 * Companion for the virtual card demask payload. Its serializer() always returns one shared
 * serializer instance, and the int constructor ignores its argument.
 */
package com.facebook.browser.lite.extensions.autofill.base.transforms.card;

import kotlinx.serialization.KSerializer;
import app.messaging.VirtualCardDemaskPayloadSerializer;

public final class CardDetailsTransform$VirtualCardDemaskPayload$Companion {
    public CardDetailsTransform$VirtualCardDemaskPayload$Companion() {
    }

    public final KSerializer serializer() {
        return VirtualCardDemaskPayloadSerializer.INSTANCE;
    }

    public CardDetailsTransform$VirtualCardDemaskPayload$Companion(int i) {
    }
}
