/*
 * Holds a list response made of activities, goal actions and a cursor for the next page, all null
 * until they are set.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.LazyMode;
import app.messaging.LazySerializers;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityListResponseJson extends DataClassSuper {
    public static final ActivityListResponseJson$Companion Companion = new ActivityListResponseJson$Companion(0);

    public List activities;

    public List goalActions;

    public String nextCursor;

    /**
     * The two list properties get lazily created serializers in the first two slots; the cursor
     * slot is null.
     */
    public static final LazyValue4[] childSerializers = {LazySerializers.create(LazyMode.DEFAULT, 52), LazySerializers.create(LazyMode.DEFAULT, 53), null};

    /**
     * Nothing here sets a list to empty, so readers must handle null activities and goalActions.
     */
    public ActivityListResponseJson() {
        super(0);
        this.activities = null;
        this.goalActions = null;
        this.nextCursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityListResponseJson(int i) {
        super(0);
    }
}
