/*
 * Holds one group of permissions that share a scope, in the form its companion's serializer reads
 * and writes.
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
public final class ActivePermissionGroupJson extends DataClassSuper {
    public static final ActivePermissionGroupJson$Companion Companion = new ActivePermissionGroupJson$Companion(0);
    public ActivePermissionScopeJson scope;
    public List permissions;
    /**
     * Slots follow the field order. Slot 0 (scope) needs no entry, and slot 1 supplies a lazily
     * created serializer for the permissions list.
     */
    public static final LazyValue4[] childSerializers = {null, LazySerializers.lazyOf(LazyMode.DEFAULT, 11)};

    /**
     * Defaults are no scope and an empty permissions list.
     */
    public ActivePermissionGroupJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.scope = null;
        this.permissions = emptyList;
    }

    /**
     * Leaves both fields at Java defaults, so permissions starts as null here rather than as an
     * empty list.
     */
    public ActivePermissionGroupJson(int i) {
        super(0);
    }
}
