/*
 * Holds one serializable activity detail. The title defaults to the empty string, while the
 * timestamp, subtitle, status, nested ActivityDetailNoteJson and task list are all null by
 * default, so readers must null-check everything except title.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityDetailResponseJson extends DataClassSuper {

    public static final ActivityDetailResponseJson$Companion Companion = new ActivityDetailResponseJson$Companion(0);
    /**
     * Serializer slots align with the six fields in order. Only index 5, tasks, has a serializer,
     * created lazily under synchronization.
     */
    public static final LazyValue4[] serializers = {null, null, null, null, null, LazyFactory.create(LazyMode.SYNCHRONIZED, 50)};
    public String title;
    public Long timestamp;
    public String subtitle;
    public String status;
    public ActivityDetailNoteJson note;
    public List tasks;

    public ActivityDetailResponseJson() {
        super(0);
        this.title = "";
        this.timestamp = null;
        this.subtitle = null;
        this.status = null;
        this.note = null;
        this.tasks = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-argument constructor, this one leaves title null as well.
     */
    public ActivityDetailResponseJson(int i) {
        super(0);
    }

}
