/*
 * Exposes TaskWebsiteDisplayJsonSerializer.INSTANCE through serializer(). Both constructors are
 * empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.TaskWebsiteDisplayJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class TaskWebsiteDisplayJson$Companion {
    public TaskWebsiteDisplayJson$Companion() {
    }

    public final KSerializer serializer() {
        return TaskWebsiteDisplayJsonSerializer.INSTANCE;
    }

    public TaskWebsiteDisplayJson$Companion(int i) {
    }
}
