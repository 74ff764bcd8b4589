package com.facebook.odin.model;

import app.messaging.FeatureSerializer;
import kotlinx.serialization.KSerializer;

public final class Feature$Companion {
    public Feature$Companion() {
    }

    /**
     * Every call returns FeatureSerializer.INSTANCE; no new serializer is built.
     */
    public final KSerializer serializer() {
        return FeatureSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored.
     */
    public Feature$Companion(int i) {
    }
}
