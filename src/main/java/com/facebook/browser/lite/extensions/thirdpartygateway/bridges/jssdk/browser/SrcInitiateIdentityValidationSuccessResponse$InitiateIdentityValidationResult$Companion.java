/*
 * Provides InitiateIdentityValidationResultSerializer.INSTANCE as a KSerializer on each
 * serializer() call. The int constructor takes a value it never uses and then runs the no-arg
 * constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.InitiateIdentityValidationResultSerializer;
import kotlinx.serialization.KSerializer;

public final class SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion {
    public SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion() {
    }

    public SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return InitiateIdentityValidationResultSerializer.INSTANCE;
    }
}
