/*
 * Exposes TaskWebsitePermissionJsonSerializer.INSTANCE through serializer(). Both constructors are
 * empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.TaskWebsitePermissionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class TaskWebsitePermissionJson$Companion {
    public TaskWebsitePermissionJson$Companion() {
    }

    public final KSerializer serializer() {
        return TaskWebsitePermissionJsonSerializer.INSTANCE;
    }

    public TaskWebsitePermissionJson$Companion(int i) {
    }
}
