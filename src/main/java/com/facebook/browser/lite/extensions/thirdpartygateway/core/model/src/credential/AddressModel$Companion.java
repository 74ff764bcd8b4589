/*
 * Stateless companion for AddressModel that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.AddressModelSerializer;
import kotlinx.serialization.KSerializer;

public final class AddressModel$Companion {
    public AddressModel$Companion() {
    }

    public final KSerializer serializer() {
        return AddressModelSerializer.INSTANCE;
    }

    /**
     * The argument is unused; AddressModel creates its static Companion field with this overload.
     */
    public AddressModel$Companion(int i) {
    }
}
