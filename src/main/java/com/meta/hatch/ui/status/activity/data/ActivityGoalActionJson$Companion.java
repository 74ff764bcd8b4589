/*
 * Exposes the singleton ActivityGoalActionJsonSerializer through serializer(), which encodes and
 * decodes ActivityGoalActionJson values.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalActionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityGoalActionJson$Companion {
    public ActivityGoalActionJson$Companion() {}

    public final KSerializer<ActivityGoalActionJson> serializer() {
        return ActivityGoalActionJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionJson$Companion(int i) {}
}
