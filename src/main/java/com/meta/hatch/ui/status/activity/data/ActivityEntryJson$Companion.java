/*
 * Exposes the singleton ActivityEntryJsonSerializer through serializer(), the way to encode or
 * decode ActivityEntryJson values.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityEntryJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityEntryJson$Companion {
    public ActivityEntryJson$Companion() {}

    public final KSerializer<ActivityEntryJson> serializer() {
        return ActivityEntryJsonSerializer.INSTANCE;
    }

    public ActivityEntryJson$Companion(int i) {}
}
