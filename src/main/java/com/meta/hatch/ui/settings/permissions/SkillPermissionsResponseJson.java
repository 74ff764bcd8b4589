/*
 * Serializable response carrying a list of skills. The static block creates the companion that
 * returns the serializer, and a one-slot childSerializers table that holds a value made by
 * SerializerFactory.create.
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
public final class SkillPermissionsResponseJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final SkillPermissionsResponseJson$Companion Companion;
    public List skills;

    public SkillPermissionsResponseJson() {
        super(0);
        final EmptyList v = EmptyList.INSTANCE;
        // skills defaults to the shared EmptyList rather than null, so a response from this
        // constructor reads as having no skills.
        this.skills = v;
        // Volatile write used as a store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields unset
    public SkillPermissionsResponseJson(int i) {
        super(0);
    }

    static {
        Companion = new SkillPermissionsResponseJson$Companion(0);
        childSerializers = new LazyValue4[] { SerializerFactory.create(LazyMode.MODE, 35) };
    }
}
