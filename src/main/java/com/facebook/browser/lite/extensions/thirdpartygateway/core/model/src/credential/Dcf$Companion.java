/*
 * Stateless companion for Dcf that hands out the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.DcfSerializer;
import kotlinx.serialization.KSerializer;

public final class Dcf$Companion {
    public Dcf$Companion() {
    }

    public final KSerializer serializer() {
        return DcfSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; Dcf's static Companion field is built through this overload.
     */
    public Dcf$Companion(int i) {
    }
}
