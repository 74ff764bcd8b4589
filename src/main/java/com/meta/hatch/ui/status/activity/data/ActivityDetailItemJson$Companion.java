/*
 * Returns the single ActivityDetailItemJsonSerializer instance for ActivityDetailItemJson. The
 * int-taking constructor ignores its argument, just like the no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailItemJsonSerializer;
import app.messaging.Serializer;

public final class ActivityDetailItemJson$Companion {
    public ActivityDetailItemJson$Companion() {
    }

    public final Serializer serializer() {
        return ActivityDetailItemJsonSerializer.INSTANCE;
    }

    public ActivityDetailItemJson$Companion(int i) {
    }

}
