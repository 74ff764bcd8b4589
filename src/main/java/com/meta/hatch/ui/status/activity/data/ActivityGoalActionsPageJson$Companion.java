/*
 * Exposes the singleton ActivityGoalActionsPageJsonSerializer through serializer(), which encodes
 * and decodes ActivityGoalActionsPageJson pages.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalActionsPageJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityGoalActionsPageJson$Companion {
    public ActivityGoalActionsPageJson$Companion() {}

    public final KSerializer<ActivityGoalActionsPageJson> serializer() {
        return ActivityGoalActionsPageJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionsPageJson$Companion(int i) {}
}
