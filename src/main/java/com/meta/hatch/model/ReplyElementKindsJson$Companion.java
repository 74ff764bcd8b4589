package com.meta.hatch.model;

import common.ReplyElementKindsJsonSerializer;
import app.messaging.Serializer;

public final class ReplyElementKindsJson$Companion {
    public ReplyElementKindsJson$Companion() {
    }

    /**
     * Returns the shared serializer instance, the same object on every call.
     */
    public final Serializer serializer() {
        return ReplyElementKindsJsonSerializer.INSTANCE;
    }

    public ReplyElementKindsJson$Companion(int i) {
    }
}
