/*
 * Returns the single ActivityDayResponseJsonSerializer instance for ActivityDayResponseJson. The
 * int-taking constructor ignores its argument, just like the no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDayResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityDayResponseJson$Companion {
    public ActivityDayResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActivityDayResponseJsonSerializer.INSTANCE;
    }

    public ActivityDayResponseJson$Companion(int i) {
    }

}
