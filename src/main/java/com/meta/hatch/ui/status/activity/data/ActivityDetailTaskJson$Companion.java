/*
 * Returns the single ActivityDetailTaskJsonSerializer instance for ActivityDetailTaskJson. The
 * int-taking constructor ignores its argument, just like the no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailTaskJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityDetailTaskJson$Companion {
    public ActivityDetailTaskJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActivityDetailTaskJsonSerializer.INSTANCE;
    }

    public ActivityDetailTaskJson$Companion(int i) {
    }

}
