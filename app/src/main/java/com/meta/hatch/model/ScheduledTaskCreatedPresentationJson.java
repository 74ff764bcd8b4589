/*
 * The presentation of a newly scheduled task: the task's id and description (each "" when the
 * server sends none) and a note (null when none). ScheduledTaskCreatedPresentationJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ScheduledTaskCreatedPresentationJson extends DataClassSuper {
    public String taskId;
    public String description;
    public String note;

    /** Sets no fields; the serializer fills them in. */
    public ScheduledTaskCreatedPresentationJson(int i) {
        super(0);
    }
}
