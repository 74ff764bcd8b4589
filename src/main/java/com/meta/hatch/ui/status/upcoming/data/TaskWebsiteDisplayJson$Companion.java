/*
 * Exposes TaskWebsiteDisplayJsonSerializer.INSTANCE through serializer(). Both constructors are
 * empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.TaskWebsiteDisplayJsonSerializer;
import app.messaging.Serializer;

public final class TaskWebsiteDisplayJson$Companion {
    public TaskWebsiteDisplayJson$Companion() {
    }

    public final Serializer serializer() {
        return TaskWebsiteDisplayJsonSerializer.INSTANCE;
    }

    public TaskWebsiteDisplayJson$Companion(int i) {
    }
}
