/*
 * Holds a deserialized tasks response as one nullable list. Equality and hashing depend only on
 * that list, and the nested Companion supplies TasksResponsePayloadSerializer.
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
public final class TasksResponsePayload extends DataClassSuper {
    /**
     * Built with the int constructor, which ignores its argument.
     */
    public static final TasksResponsePayload$Companion Companion = new TasksResponsePayload$Companion(0);
    public List tasks;

    /**
     * Holds one serializer entry, for the single tasks property. It is created through
     * SerializerFactory.
     */
    public static final LazyLock4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.value, 68)};

    public TasksResponsePayload() {
        super(0);
        // Stays null until deserialization assigns it.
        this.tasks = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TasksResponsePayload) && Preconditions2.areEqual(this.tasks, ((TasksResponsePayload) obj).tasks)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List list = this.tasks;
        // A null tasks list hashes to 0.
        return list == null ? 0 : list.hashCode();
    }

    /**
     * The int argument is ignored, and tasks keeps its default null.
     */
    public TasksResponsePayload(int i) {
        super(0);
    }
}
