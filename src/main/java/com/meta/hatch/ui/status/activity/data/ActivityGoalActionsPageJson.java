/*
 * Holds one page of goal actions: a sequence number, the items list and an optional cursor,
 * encoded and decoded through its companion's serializer.
 */
package com.meta.hatch.ui.status.activity.data;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazySerializers;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalActionsPageJson extends DataClassSuper {
    public static final ActivityGoalActionsPageJson$Companion Companion = new ActivityGoalActionsPageJson$Companion(0);

    /**
     * One slot per serialized property; only the second holds a serializer, created lazily through
     * LazySerializers.
     */
    public static final LazyValue4[] childSerializers = {null, LazySerializers.create(LazyMode.DEFAULT, 51), null};

    public String cursor;

    public List items;

    public long sequence;

    public ActivityGoalActionsPageJson() {
        super(0);
        this.sequence = 0L;
        this.items = EmptyList.INSTANCE;
        this.cursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-argument constructor, which sets sequence 0 and an empty items list, this one
     * leaves items null.
     */
    public ActivityGoalActionsPageJson(int i) {
        super(0);
    }
}
