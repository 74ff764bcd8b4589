/*
 * Gives FieldMapping its kotlinx serializer by returning the shared FieldMappingSerializer
 * singleton; the constructors keep no state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.FieldMappingSerializer;
import kotlinx.serialization.KSerializer;

public final class FieldMapping$Companion {
    public FieldMapping$Companion() {
    }
    public final KSerializer serializer() {
        return FieldMappingSerializer.INSTANCE;
    }
    public FieldMapping$Companion(int marker)  {
    }
}
