/*
 * Gives static access to serialization by always returning the one shared
 * ThreadActivityContextDelta$$serializer instance.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ThreadActivityContextDelta$Companion {
    public ThreadActivityContextDelta$Companion() {
    }

    public ThreadActivityContextDelta$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ThreadActivityContextDelta$$serializer.INSTANCE;
    }
}
