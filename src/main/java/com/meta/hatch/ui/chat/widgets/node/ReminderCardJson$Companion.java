/*
 * Companion that returns the shared ReminderCardJsonSerializer.INSTANCE as the serializer for
 * ReminderCardJson.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.ReminderCardJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class ReminderCardJson$Companion {
    public ReminderCardJson$Companion() {
    }

    public final KSerializer serializer() {
        return ReminderCardJsonSerializer.INSTANCE;
    }

    public ReminderCardJson$Companion(int i) {
    }
}
