/*
 * Companion whose serializer() returns HatchContentBlockSurrogateSerializer.INSTANCE, the same
 * serializer HatchContentBlockSerializer uses to read and write its wrapper.
 */
package com.meta.hatch.model;

import app.messaging.HatchContentBlockSurrogateSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentBlockSerializer$Surrogate$Companion {

    public HatchContentBlockSerializer$Surrogate$Companion() {}

    public final KSerializer serializer() {
        return HatchContentBlockSurrogateSerializer.INSTANCE;
    }

    public HatchContentBlockSerializer$Surrogate$Companion(int i) {}
}
