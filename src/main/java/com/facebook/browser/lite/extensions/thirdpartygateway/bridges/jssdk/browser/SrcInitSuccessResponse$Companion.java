/*
 * Gives back SrcInitSuccessResponseSerializer.INSTANCE as a KSerializer from serializer(). The int
 * constructor drops its argument and defers to the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcInitSuccessResponseSerializer;

public final class SrcInitSuccessResponse$Companion {
    public SrcInitSuccessResponse$Companion() {
    }

    public SrcInitSuccessResponse$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcInitSuccessResponseSerializer.INSTANCE;
    }
}
