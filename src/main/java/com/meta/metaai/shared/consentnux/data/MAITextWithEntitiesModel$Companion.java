/*
 * Gives access to the shared serializer for MAITextWithEntitiesModel, reached through the static
 * Companion field on that class.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.MAITextWithEntitiesModelSerializer;
import kotlinx.serialization.KSerializer;

public final class MAITextWithEntitiesModel$Companion {
    public MAITextWithEntitiesModel$Companion() {
    }

    public final KSerializer serializer() {
        return MAITextWithEntitiesModelSerializer.INSTANCE;
    }

    public MAITextWithEntitiesModel$Companion(int i) {
    }
}
