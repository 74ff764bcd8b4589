/*
 * Returns the single ActivityDetailNoteJsonSerializer instance for ActivityDetailNoteJson. The
 * int-taking constructor ignores its argument, just like the no-argument one.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityDetailNoteJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ActivityDetailNoteJson$Companion {
    public ActivityDetailNoteJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActivityDetailNoteJsonSerializer.INSTANCE;
    }

    public ActivityDetailNoteJson$Companion(int i) {
    }

}
