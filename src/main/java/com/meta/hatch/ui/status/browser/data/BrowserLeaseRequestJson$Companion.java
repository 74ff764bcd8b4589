/*
 * serializer() always returns the shared BrowserLeaseRequestJsonSerializer instance; both
 * constructors do nothing and hold no state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.BrowserLeaseRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserLeaseRequestJson$Companion {
    public BrowserLeaseRequestJson$Companion(int i) {
    }

    public BrowserLeaseRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return BrowserLeaseRequestJsonSerializer.INSTANCE;
    }
}
