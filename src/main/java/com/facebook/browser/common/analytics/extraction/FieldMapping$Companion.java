package com.facebook.browser.common.analytics.extraction;

import app.messaging.FieldMappingSerializer;
import app.messaging.Serializer;

public final class FieldMapping$Companion {
    public FieldMapping$Companion() {
    }
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return FieldMappingSerializer.INSTANCE;
    }
    public FieldMapping$Companion(int marker)  {
    }
}
