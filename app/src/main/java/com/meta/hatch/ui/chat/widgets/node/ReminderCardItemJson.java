/*
 * A reminder of a reminder card: the optional hour, minute, trigger time in milliseconds and
 * timestamp. ReminderCardItemJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReminderCardItemJson extends DataClassSuper {
    public String hour;
    public Integer minute;
    public Integer triggerTimeMs;
    public Long timestamp;

    /** Sets no fields; the serializer fills them in. */
    public ReminderCardItemJson(int i) {
        super(0);
    }
}
