/*
 * Exposes the singleton ActivityGoalActionReportJsonSerializer through serializer(); the int
 * constructor does the same as the no-argument one and holds no state.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalActionReportJsonSerializer;
import app.messaging.Serializer;

public final class ActivityGoalActionReportJson$Companion {
    public ActivityGoalActionReportJson$Companion() {}

    public final Serializer<ActivityGoalActionReportJson> serializer() {
        return ActivityGoalActionReportJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionReportJson$Companion(int i) {}
}
