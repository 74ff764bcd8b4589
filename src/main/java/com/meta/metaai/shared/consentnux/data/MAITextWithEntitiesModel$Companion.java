package com.meta.metaai.shared.consentnux.data;

import app.messaging.MAITextWithEntitiesModelSerializer;
import app.messaging.Serializer;

/**
 * Gives access to the serializer for MAITextWithEntitiesModel. The int constructor ignores its
 * argument.
 */
public final class MAITextWithEntitiesModel$Companion {
    public MAITextWithEntitiesModel$Companion() {
    }

    public final Serializer serializer() {
        return MAITextWithEntitiesModelSerializer.INSTANCE;
    }

    public MAITextWithEntitiesModel$Companion(int i) {
    }
}
