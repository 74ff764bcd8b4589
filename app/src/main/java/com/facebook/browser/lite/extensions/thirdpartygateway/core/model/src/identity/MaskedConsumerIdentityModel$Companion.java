/*
 * Gives access to the serializer for MaskedConsumerIdentityModel through the static Companion
 * field; serializer() returns the shared MaskedConsumerIdentityModelSerializer.INSTANCE on every
 * call, and the int constructor ignores its argument.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.MaskedConsumerIdentityModelSerializer;
import kotlinx.serialization.KSerializer;

public final class MaskedConsumerIdentityModel$Companion {
    public MaskedConsumerIdentityModel$Companion() {
    }

    public final KSerializer serializer() {
        return MaskedConsumerIdentityModelSerializer.INSTANCE;
    }

    public MaskedConsumerIdentityModel$Companion(int marker) {
    }
}
