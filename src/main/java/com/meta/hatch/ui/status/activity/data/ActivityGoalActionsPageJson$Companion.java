/*
 * Exposes the singleton ActivityGoalActionsPageJsonSerializer through serializer(), which encodes
 * and decodes ActivityGoalActionsPageJson pages.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalActionsPageJsonSerializer;
import app.messaging.Serializer;

public final class ActivityGoalActionsPageJson$Companion {
    public ActivityGoalActionsPageJson$Companion() {}

    public final Serializer<ActivityGoalActionsPageJson> serializer() {
        return ActivityGoalActionsPageJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionsPageJson$Companion(int i) {}
}
