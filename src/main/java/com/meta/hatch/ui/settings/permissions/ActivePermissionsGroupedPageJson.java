/*
 * Holds a page of permission groups with an optional title, in the form its companion's serializer
 * reads and writes.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.LazySerializers;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionsGroupedPageJson extends DataClassSuper {
    public static final ActivePermissionsGroupedPageJson$Companion Companion = new ActivePermissionsGroupedPageJson$Companion(0);
    public List groups;
    public String title;
    /**
     * Slot 0 lazily supplies the serializer for the groups list; the title slot needs none.
     */
    public static final LazyValue4[] childSerializers = {LazySerializers.lazyOf(LazyMode.DEFAULT, 13), null};

    /**
     * Defaults are an empty groups list and a null title.
     */
    public ActivePermissionsGroupedPageJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.groups = emptyList;
        this.title = null;
    }

    /**
     * Leaves both fields at Java defaults, so groups starts as null here rather than as an empty
     * list.
     */
    public ActivePermissionsGroupedPageJson(int i) {
        super(0);
    }
}
