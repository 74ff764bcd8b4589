/*
 * Companion whose serializer() returns HatchContentBlockSurrogateSerializer.INSTANCE, the same
 * serializer HatchContentBlockSerializer uses to read and write its wrapper.
 */
package com.meta.hatch.model;

import app.messaging.HatchContentBlockSurrogateSerializer;
import app.messaging.Serializer;

public final class HatchContentBlockSerializer$Surrogate$Companion {

    public HatchContentBlockSerializer$Surrogate$Companion() {}

    public final Serializer serializer() {
        return HatchContentBlockSurrogateSerializer.INSTANCE;
    }

    public HatchContentBlockSerializer$Surrogate$Companion(int i) {}
}
