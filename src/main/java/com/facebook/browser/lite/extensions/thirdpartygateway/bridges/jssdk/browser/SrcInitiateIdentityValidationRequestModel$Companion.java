/*
 * Returns SrcInitiateIdentityValidationRequestModelSerializer.INSTANCE as a KSerializer through
 * serializer(). The int constructor ignores its argument and calls the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcInitiateIdentityValidationRequestModelSerializer;

public final class SrcInitiateIdentityValidationRequestModel$Companion {
    public SrcInitiateIdentityValidationRequestModel$Companion() {
    }

    public SrcInitiateIdentityValidationRequestModel$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcInitiateIdentityValidationRequestModelSerializer.INSTANCE;
    }
}
