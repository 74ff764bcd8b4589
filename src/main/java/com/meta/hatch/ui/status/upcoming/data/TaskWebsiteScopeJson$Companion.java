/*
 * Exposes TaskWebsiteScopeJsonSerializer.INSTANCE through serializer(). Both constructors are
 * empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.TaskWebsiteScopeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class TaskWebsiteScopeJson$Companion {
    public TaskWebsiteScopeJson$Companion() {
    }

    public final KSerializer serializer() {
        return TaskWebsiteScopeJsonSerializer.INSTANCE;
    }

    public TaskWebsiteScopeJson$Companion(int i) {
    }
}
