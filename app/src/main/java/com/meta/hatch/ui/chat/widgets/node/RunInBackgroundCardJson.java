/*
 * A run-in-background card: the optional summary of its task. RunInBackgroundCardJsonSerializer
 * reads and writes it (task_summary).
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class RunInBackgroundCardJson extends DataClassSuper {
    public String taskSummary;

    /** Sets no fields; the serializer fills them in. */
    public RunInBackgroundCardJson(int i) {
        super(0);
    }
}
