/*
 * Gives access to the serializer for MaskedConsumerModel; serializer() returns the shared
 * MaskedConsumerSerializer.INSTANCE on every call, and the int constructor ignores its argument.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.MaskedConsumerSerializer;
import kotlinx.serialization.KSerializer;

public final class MaskedConsumerModel$Companion {
    public MaskedConsumerModel$Companion() {
    }

    public final KSerializer serializer() {
        return MaskedConsumerSerializer.INSTANCE;
    }

    public MaskedConsumerModel$Companion(int marker) {
    }
}
