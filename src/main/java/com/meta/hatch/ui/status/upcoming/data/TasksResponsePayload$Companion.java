/*
 * Hands out TasksResponsePayloadSerializer.INSTANCE through serializer(). Both constructors do
 * nothing, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.upcoming.data;

import kotlinx.serialization.KSerializer;
import app.messaging.TasksResponsePayloadSerializer;

public final class TasksResponsePayload$Companion {
    public TasksResponsePayload$Companion() {
    }

    public final KSerializer serializer() {
        return TasksResponsePayloadSerializer.INSTANCE;
    }

    public TasksResponsePayload$Companion(int i) {
    }
}
