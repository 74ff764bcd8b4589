/*
 * Exposes the singleton ActivityGoalJsonSerializer through serializer(); ActivityEntryJson.toEntry
 * uses the same instance to decode the goal object.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityGoalJson$Companion {
    public ActivityGoalJson$Companion() {}

    public final KSerializer<ActivityGoalJson> serializer() {
        return ActivityGoalJsonSerializer.INSTANCE;
    }

    public ActivityGoalJson$Companion(int i) {}
}
