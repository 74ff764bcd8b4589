/*
 * Hands out TaskRunsSerializer.INSTANCE through serializer(). Both constructors do nothing, so the
 * int one exists only to build the payload's static Companion.
 */
package com.meta.hatch.ui.status.upcoming.data;

import kotlinx.serialization.KSerializer;
import app.messaging.TaskRunsSerializer;

public final class TaskRunsResponsePayload$Companion {
    public TaskRunsResponsePayload$Companion() {
    }

    public final KSerializer serializer() {
        return TaskRunsSerializer.INSTANCE;
    }

    public TaskRunsResponsePayload$Companion(int i) {
    }
}
