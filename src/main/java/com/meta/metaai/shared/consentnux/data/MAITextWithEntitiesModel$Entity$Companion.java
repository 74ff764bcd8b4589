/*
 * Returns the serializer used for MAITextWithEntitiesModel's Entity type through serializer(); it
 * holds no state of its own.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.EntitySerializer;
import kotlinx.serialization.KSerializer;

public final class MAITextWithEntitiesModel$Entity$Companion {
    public MAITextWithEntitiesModel$Entity$Companion() {
    }

    public final KSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }

    public MAITextWithEntitiesModel$Entity$Companion(int i) {
    }
}
