/*
 * An alarm of a clock card: the optional hour, minute and label. ClockAlarmJsonSerializer reads and
 * writes it (hour, minute, label).
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClockAlarmJson extends DataClassSuper {
    public Integer hour;
    public Integer minute;
    public String label;

    /** Sets no fields; the serializer fills them in. */
    public ClockAlarmJson(int i) {
        super(0);
    }
}
