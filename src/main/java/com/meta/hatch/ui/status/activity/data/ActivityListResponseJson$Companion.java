/*
 * Exposes the singleton ActivityListResponseJsonSerializer through serializer() for encoding and
 * decoding ActivityListResponseJson values.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityListResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityListResponseJson$Companion {
    public ActivityListResponseJson$Companion() {}

    public final KSerializer<ActivityListResponseJson> serializer() {
        return ActivityListResponseJsonSerializer.INSTANCE;
    }

    public ActivityListResponseJson$Companion(int i) {}
}
