/*
 * Companion holder for MsgrQuicksnapOwedDeletes whose serializer() hands out the shared
 * MsgrQuicksnapOwedDeletesSerializer instance for kotlinx.serialization; the int constructor only
 * delegates to the no-arg one.
 */
package com.facebook.messaging.quicksnap.creation.engine.store;

import app.messaging.MsgrQuicksnapOwedDeletesSerializer;
import kotlinx.serialization.KSerializer;

public final class MsgrQuicksnapOwedDeletes$Companion {
    public MsgrQuicksnapOwedDeletes$Companion() {
    }

    public MsgrQuicksnapOwedDeletes$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return MsgrQuicksnapOwedDeletesSerializer.INSTANCE;
    }
}
