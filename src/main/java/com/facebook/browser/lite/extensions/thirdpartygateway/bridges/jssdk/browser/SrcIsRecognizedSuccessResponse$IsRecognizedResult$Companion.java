/*
 * serializer() returns IsRecognizedResultSerializer.INSTANCE as a KSerializer on every call. The
 * int constructor never reads its parameter and only invokes the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.IsRecognizedResultSerializer;
import kotlinx.serialization.KSerializer;

public final class SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion {
    public SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion() {
    }

    public SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IsRecognizedResultSerializer.INSTANCE;
    }
}
