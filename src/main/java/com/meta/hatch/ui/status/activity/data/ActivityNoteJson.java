/*
 * Holds an optional note with a title, lines, author, body and priority. ActivityEntryJson.toEntry
 * copies each field into an ActivityNote and passes the lines list by reference.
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
public final class ActivityNoteJson extends DataClassSuper {
    public static final ActivityNoteJson$Companion Companion = new ActivityNoteJson$Companion(0);

    /**
     * Only the first of the five slots holds a serializer, created lazily; the rest are null.
     */
    public static final LazyValue4[] childSerializers = {LazySerializers.create(LazyMode.DEFAULT, 54), null, null, null, null};

    public String title;

    public List lines;

    public String author;

    public String body;

    /**
     * Boxed, so a missing priority stays null instead of becoming 0.
     */
    public Integer priority;

    public ActivityNoteJson() {
        super(0);
        this.lines = null;
        this.title = null;
        this.body = null;
        this.author = null;
        this.priority = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityNoteJson(int i) {
        super(0);
    }
}
