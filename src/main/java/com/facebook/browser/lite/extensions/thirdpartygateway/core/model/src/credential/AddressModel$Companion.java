/*
 * Stateless companion for AddressModel that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.AddressModelSerializer;
import app.messaging.Serializer;

public final class AddressModel$Companion {
    public AddressModel$Companion() {
    }

    public final Serializer serializer() {
        return AddressModelSerializer.INSTANCE;
    }

    /**
     * The argument is unused; AddressModel creates its static Companion field with this overload.
     */
    public AddressModel$Companion(int i) {
    }
}
