/*
 * Returns the single ActivityDetailResponseJsonSerializer instance used for
 * ActivityDetailResponseJson. The int-taking constructor ignores its argument, just like the
 * no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailResponseJsonSerializer;
import app.messaging.Serializer;

public final class ActivityDetailResponseJson$Companion {
    public ActivityDetailResponseJson$Companion() {
    }

    public final Serializer serializer() {
        return ActivityDetailResponseJsonSerializer.INSTANCE;
    }

    public ActivityDetailResponseJson$Companion(int i) {
    }

}
