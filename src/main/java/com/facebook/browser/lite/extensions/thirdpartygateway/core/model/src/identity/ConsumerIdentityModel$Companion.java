/*
 * Gives access to the serializer for ConsumerIdentityModel; serializer() returns the same shared
 * ConsumerIdentityModelSerializer.INSTANCE on every call, and the int constructor ignores its
 * argument.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import X.ConsumerIdentityModelSerializer;
import X.Serializer;

public final class ConsumerIdentityModel$Companion {
    public ConsumerIdentityModel$Companion() {
    }

    public final Serializer serializer() {
        return ConsumerIdentityModelSerializer.INSTANCE;
    }

    public ConsumerIdentityModel$Companion(int marker) {
    }
}
