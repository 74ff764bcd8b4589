/*
 * Stateless companion for MaskedCardModel that hands out the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.MaskedCardModelSerializer;
import kotlinx.serialization.KSerializer;

public final class MaskedCardModel$Companion {
    public MaskedCardModel$Companion() {
    }

    public final KSerializer serializer() {
        return MaskedCardModelSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; MaskedCardModel's static Companion field is created through this
     * overload.
     */
    public MaskedCardModel$Companion(int i) {
    }
}
