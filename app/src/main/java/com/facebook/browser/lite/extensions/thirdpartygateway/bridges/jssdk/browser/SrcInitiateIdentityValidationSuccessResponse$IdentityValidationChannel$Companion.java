/*
 * Returns IdentityValidationChannelSerializer.INSTANCE as a KSerializer each time serializer() is
 * called. The int constructor takes an argument it never reads and simply runs the no-arg
 * constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.IdentityValidationChannelSerializer;
import kotlinx.serialization.KSerializer;

public final class SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion {
    public SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion() {
    }

    public SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdentityValidationChannelSerializer.INSTANCE;
    }
}
