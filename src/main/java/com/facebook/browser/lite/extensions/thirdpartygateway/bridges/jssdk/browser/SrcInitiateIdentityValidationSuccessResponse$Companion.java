/*
 * serializer() returns SrcInitiateIdentityValidationSuccessResponseSerializer.INSTANCE as a
 * KSerializer. The int constructor has an unused parameter and only delegates to the no-arg
 * constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcInitiateIdentityValidationSuccessResponseSerializer;

public final class SrcInitiateIdentityValidationSuccessResponse$Companion {
    public SrcInitiateIdentityValidationSuccessResponse$Companion() {
    }

    public SrcInitiateIdentityValidationSuccessResponse$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcInitiateIdentityValidationSuccessResponseSerializer.INSTANCE;
    }
}
