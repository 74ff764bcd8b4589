/*
 * Stateless companion for PhoneNumberModel that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.PhoneNumberModelSerializer;
import kotlinx.serialization.KSerializer;

public final class PhoneNumberModel$Companion {
    public PhoneNumberModel$Companion() {
    }

    public final KSerializer serializer() {
        return PhoneNumberModelSerializer.INSTANCE;
    }

    /**
     * The argument is unused; PhoneNumberModel builds its static Companion field with this
     * overload.
     */
    public PhoneNumberModel$Companion(int i) {
    }
}
