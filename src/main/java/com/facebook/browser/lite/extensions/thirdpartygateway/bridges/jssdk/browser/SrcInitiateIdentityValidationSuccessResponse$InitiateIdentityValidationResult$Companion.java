package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.InitiateIdentityValidationResultSerializer;
import app.messaging.Serializer;

/**
 * Returns the shared InitiateIdentityValidationResultSerializer. The int constructor ignores its
 * argument and only delegates to the no-arg constructor.
 */
public final class SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion {
    public SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion() {
    }

    public SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return InitiateIdentityValidationResultSerializer.INSTANCE;
    }
}
