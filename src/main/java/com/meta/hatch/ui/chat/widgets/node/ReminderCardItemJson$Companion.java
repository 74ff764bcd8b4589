/*
 * Companion that returns the shared ReminderCardItemJsonSerializer.INSTANCE as the serializer for
 * a single reminder-card item.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.ReminderCardItemJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class ReminderCardItemJson$Companion {
    public ReminderCardItemJson$Companion() {
    }

    public final KSerializer serializer() {
        return ReminderCardItemJsonSerializer.INSTANCE;
    }

    public ReminderCardItemJson$Companion(int i) {
    }
}
