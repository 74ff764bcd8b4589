/*
 * Holds a flat page of permissions with an optional title, in the form its companion's serializer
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
public final class ActivePermissionsPageJson extends DataClassSuper {
    public static final ActivePermissionsPageJson$Companion Companion = new ActivePermissionsPageJson$Companion(0);
    public List permissions;
    public String title;
    /**
     * Slot 0 lazily supplies the serializer for the permissions list; the title slot needs none.
     */
    public static final LazyValue4[] childSerializers = {LazySerializers.lazyOf(LazyMode.DEFAULT, 14), null};

    /**
     * Defaults are an empty permissions list and a null title.
     */
    public ActivePermissionsPageJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.permissions = emptyList;
        this.title = null;
    }

    /**
     * Leaves both fields at Java defaults, so permissions starts as null here.
     */
    public ActivePermissionsPageJson(int i) {
        super(0);
    }
}
