package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.Serializer;
import app.messaging.SrcInitiateIdentityValidationRequestModelSerializer;

/**
 * Returns the shared serializer for SrcInitiateIdentityValidationRequestModel. The int constructor
 * ignores its argument and delegates.
 */
public final class SrcInitiateIdentityValidationRequestModel$Companion {
    public SrcInitiateIdentityValidationRequestModel$Companion() {
    }

    public SrcInitiateIdentityValidationRequestModel$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return SrcInitiateIdentityValidationRequestModelSerializer.INSTANCE;
    }
}
