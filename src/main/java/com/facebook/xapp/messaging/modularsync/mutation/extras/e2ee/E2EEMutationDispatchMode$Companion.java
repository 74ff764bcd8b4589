/*
 * Returns a serializer built by passing E2EEMutationDispatchMode.SERIALIZER to
 * UiHelpers2.nullable, rather than the bare SERIALIZER, for the dispatch mode type.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.UiHelpers2;
import kotlinx.serialization.KSerializer;

public final class E2EEMutationDispatchMode$Companion {
    public E2EEMutationDispatchMode$Companion() {}

    public final KSerializer serializer() {
        return UiHelpers2.nullable(E2EEMutationDispatchMode.SERIALIZER);
    }

    public E2EEMutationDispatchMode$Companion(int marker) {}
}
