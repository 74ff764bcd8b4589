/*
 * Companion for the credential status type. Its serializer() always returns one shared serializer
 * instance, and the int constructor ignores its argument.
 */
package com.facebook.browser.lite.extensions.autofill.falcologger;

import app.messaging.CredentialStatusSerializer;
import kotlinx.serialization.KSerializer;

public final class AutofillInteractionEventData$CredentialStatus$Companion {
    public AutofillInteractionEventData$CredentialStatus$Companion() {
    }

    public final KSerializer serializer() {
        return CredentialStatusSerializer.INSTANCE;
    }

    public AutofillInteractionEventData$CredentialStatus$Companion(int i) {
    }
}
