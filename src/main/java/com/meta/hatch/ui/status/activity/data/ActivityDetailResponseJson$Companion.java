/*
 * Returns the single ActivityDetailResponseJsonSerializer instance used for
 * ActivityDetailResponseJson. The int-taking constructor ignores its argument, just like the
 * no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityDetailResponseJson$Companion {
    public ActivityDetailResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActivityDetailResponseJsonSerializer.INSTANCE;
    }

    public ActivityDetailResponseJson$Companion(int i) {
    }

}
