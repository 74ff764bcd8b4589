/*
 * Returns SrcIsRecognizedSuccessResponseSerializer.INSTANCE as a KSerializer from serializer().
 * The int constructor disregards its value and runs the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcIsRecognizedSuccessResponseSerializer;

public final class SrcIsRecognizedSuccessResponse$Companion {
    public SrcIsRecognizedSuccessResponse$Companion() {
    }

    public SrcIsRecognizedSuccessResponse$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcIsRecognizedSuccessResponseSerializer.INSTANCE;
    }
}
