/*
 * serializer() hands out SrcIsRecognizedRequestModelSerializer.INSTANCE as a KSerializer. The int
 * constructor ignores its argument and delegates to the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcIsRecognizedRequestModelSerializer;

public final class SrcIsRecognizedRequestModel$Companion {
    public SrcIsRecognizedRequestModel$Companion() {
    }

    public SrcIsRecognizedRequestModel$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcIsRecognizedRequestModelSerializer.INSTANCE;
    }
}
