/*
 * Exposes the singleton ActivityNoteJsonSerializer through serializer(), the way to encode or
 * decode ActivityNoteJson values.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityNoteJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityNoteJson$Companion {
    public ActivityNoteJson$Companion() {}

    public final KSerializer<ActivityNoteJson> serializer() {
        return ActivityNoteJsonSerializer.INSTANCE;
    }

    public ActivityNoteJson$Companion(int i) {}
}
