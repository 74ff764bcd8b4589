/*
 * Serializable section of skill permissions, made of an optional title and a list of groups. The
 * static block makes the companion, whose serializer() returns the class serializer, and a
 * two-slot childSerializers table whose second slot alone holds a SerializerFactory-made value.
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
public final class SkillPermissionSectionJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final SkillPermissionSectionJson$Companion Companion;
    public List groups;
    public String title;

    public SkillPermissionSectionJson() {
        super(0);
        final EmptyList v = EmptyList.INSTANCE;
        // title defaults to null while groups defaults to the shared EmptyList, so after this
        // constructor only the title needs a null check.
        this.title = null;
        this.groups = v;
        // Volatile write used as a store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields unset
    public SkillPermissionSectionJson(int i) {
        super(0);
    }

    static {
        Companion = new SkillPermissionSectionJson$Companion(0);
        childSerializers = new LazyValue4[] { null, SerializerFactory.create(LazyMode.MODE, 34) };
    }
}
