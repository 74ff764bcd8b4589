/*
 * Holds a deserialized tasks-list response as one nullable list of task runs. Equality and hashing
 * depend only on that list, and the nested Companion supplies its serializer.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.LazyLock4;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TaskRunsResponsePayload extends DataClassSuper {
    /**
     * Built with the int constructor, which ignores its argument.
     */
    public static final TaskRunsResponsePayload$Companion Companion = new TaskRunsResponsePayload$Companion(0);
    public List taskRuns;

    /**
     * Holds one serializer entry, for the single taskRuns property. It is created through
     * SerializerFactory.
     */
    public static final LazyLock4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.value, 67)};

    public TaskRunsResponsePayload() {
        super(0);
        // Starts as null until deserialization fills it in.
        this.taskRuns = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TaskRunsResponsePayload) && Preconditions2.areEqual(this.taskRuns, ((TaskRunsResponsePayload) obj).taskRuns)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List list = this.taskRuns;
        // A payload whose taskRuns is null hashes to 0.
        return list == null ? 0 : list.hashCode();
    }

    /**
     * The int argument is ignored, and taskRuns keeps its default null.
     */
    public TaskRunsResponsePayload(int i) {
        super(0);
    }
}
