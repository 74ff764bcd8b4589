/*
 * Holds a serializable note made of text, labels, a rank, a source and an updatedBy value. Every
 * field may be null, and both constructors leave all five null, so readers must check each field
 * before using it.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.SerializerFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityDetailNoteJson extends DataClassSuper {

    public static final ActivityDetailNoteJson$Companion Companion = new ActivityDetailNoteJson$Companion(0);
    /**
     * Serializer slots align with the five fields in order. Only slot 1, labels, gets a
     * serializer, created lazily under synchronization, and the other slots stay null.
     */
    public static final LazyValue4[] serializers = {null, SerializerFactory.lazySerializer(LazyMode.SYNCHRONIZED, 49), null, null, null};
    public String noteText;
    public List labels;
    public Integer rank;
    public String source;
    public String updatedBy;

    public ActivityDetailNoteJson() {
        super(0);
        this.noteText = null;
        this.labels = null;
        this.rank = null;
        this.source = null;
        this.updatedBy = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityDetailNoteJson(int i) {
        super(0);
    }

}
