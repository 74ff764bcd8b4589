/*
 * Exposes the singleton ActivityListResponseJsonSerializer through serializer() for encoding and
 * decoding ActivityListResponseJson values.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityListResponseJsonSerializer;
import app.messaging.Serializer;

public final class ActivityListResponseJson$Companion {
    public ActivityListResponseJson$Companion() {}

    public final Serializer<ActivityListResponseJson> serializer() {
        return ActivityListResponseJsonSerializer.INSTANCE;
    }

    public ActivityListResponseJson$Companion(int i) {}
}
