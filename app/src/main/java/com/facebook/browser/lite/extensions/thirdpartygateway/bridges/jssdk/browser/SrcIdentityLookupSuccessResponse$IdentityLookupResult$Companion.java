/*
 * Exposes IdentityLookupResultSerializer.INSTANCE as a KSerializer through serializer(), so
 * callers reach that serializer through this companion object. The int constructor discards its
 * argument and delegates to the no-arg constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.IdentityLookupResultSerializer;
import kotlinx.serialization.KSerializer;

public final class SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion {
    public SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion() {
    }

    public SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdentityLookupResultSerializer.INSTANCE;
    }
}
