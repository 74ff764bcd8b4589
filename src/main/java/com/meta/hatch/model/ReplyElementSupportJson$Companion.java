package com.meta.hatch.model;

import common.ReplyElementSupportJsonSerializer;
import app.messaging.Serializer;

public final class ReplyElementSupportJson$Companion {
    public ReplyElementSupportJson$Companion() {
    }

    public final Serializer serializer() {
        // Returns the shared serializer instance, the same object on every call.
        return ReplyElementSupportJsonSerializer.INSTANCE;
    }

    public ReplyElementSupportJson$Companion(int i) {
    }
}
