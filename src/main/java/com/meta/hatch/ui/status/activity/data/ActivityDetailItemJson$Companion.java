/*
 * Returns the single ActivityDetailItemJsonSerializer instance for ActivityDetailItemJson. The
 * int-taking constructor ignores its argument, just like the no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailItemJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityDetailItemJson$Companion {
    public ActivityDetailItemJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActivityDetailItemJsonSerializer.INSTANCE;
    }

    public ActivityDetailItemJson$Companion(int i) {
    }

}
