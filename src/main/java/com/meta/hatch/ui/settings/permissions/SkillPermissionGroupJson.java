/*
 * Serializable group of skill permissions, made of a group name and a list of permissions. The
 * static block creates the companion that exposes the serializer, and a two-slot childSerializers
 * table in which only the second slot holds a SerializerFactory-made value.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import shared.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionGroupJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final SkillPermissionGroupJson$Companion Companion;
    public String groupName;
    public List permissions;

    public SkillPermissionGroupJson() {
        super(0);
        final EmptyList v = EmptyList.INSTANCE;
        // After this constructor, the name is an empty string, not null, and the list is the
        // shared EmptyList, so neither field needs a null check.
        this.groupName = "";
        this.permissions = v;
        // Volatile write used as a store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields unset
    public SkillPermissionGroupJson(int i) {
        super(0);
    }

    static {
        Companion = new SkillPermissionGroupJson$Companion(0);
        childSerializers = new LazyValue4[] { null, SerializerFactory.create(LazyMode.MODE, 32) };
    }
}
