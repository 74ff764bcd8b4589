/*
 * Serves the shared E2EEMutationExtrasSerializer.INSTANCE from serializer(), reached through the
 * static Companion field of E2EEMutationExtras.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.E2EEMutationExtrasSerializer;
import kotlinx.serialization.KSerializer;

public final class E2EEMutationExtras$Companion {
    public E2EEMutationExtras$Companion() {}

    public final KSerializer serializer() {
        return E2EEMutationExtrasSerializer.INSTANCE;
    }

    public E2EEMutationExtras$Companion(int marker) {}
}
