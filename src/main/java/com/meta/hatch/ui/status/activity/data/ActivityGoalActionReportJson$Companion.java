/*
 * Exposes the singleton ActivityGoalActionReportJsonSerializer through serializer(); the int
 * constructor does the same as the no-argument one and holds no state.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalActionReportJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityGoalActionReportJson$Companion {
    public ActivityGoalActionReportJson$Companion() {}

    public final KSerializer<ActivityGoalActionReportJson> serializer() {
        return ActivityGoalActionReportJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionReportJson$Companion(int i) {}
}
