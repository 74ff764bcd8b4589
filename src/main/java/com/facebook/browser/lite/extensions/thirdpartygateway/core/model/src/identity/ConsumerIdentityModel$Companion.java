/*
 * Gives access to the serializer for ConsumerIdentityModel; serializer() returns the same shared
 * ConsumerIdentityModelSerializer.INSTANCE on every call, and the int constructor ignores its
 * argument.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.ConsumerIdentityModelSerializer;
import kotlinx.serialization.KSerializer;

public final class ConsumerIdentityModel$Companion {
    public ConsumerIdentityModel$Companion() {
    }

    public final KSerializer serializer() {
        return ConsumerIdentityModelSerializer.INSTANCE;
    }

    public ConsumerIdentityModel$Companion(int marker) {
    }
}
