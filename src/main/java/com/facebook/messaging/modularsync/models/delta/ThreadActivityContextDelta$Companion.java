/*
 * Gives static access to serialization by always returning the one shared
 * ThreadActivityContextDelta$$serializer instance.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class ThreadActivityContextDelta$Companion {
    public ThreadActivityContextDelta$Companion() {
    }

    public ThreadActivityContextDelta$Companion(int i) {
    }

    public final Serializer serializer() {
        return ThreadActivityContextDelta$$serializer.INSTANCE;
    }
}
