/*
 * Request model that pairs a skill id and a session id with a settings map, serialized through the
 * companion's serializer. In childSerializers, only the middle slot holds a created serializer.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import shared.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetSkillPermissionsRequestJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final SetSkillPermissionsRequestJson$Companion Companion;
    public String skillId;
    public Map settings;
    public String sessionId;

    /**
     * No defaults are assigned here, so all three fields start null until they are set.
     */
    public SetSkillPermissionsRequestJson() {
        super(0);
    }

    static {
        Companion = new SetSkillPermissionsRequestJson$Companion(0);
        childSerializers = new LazyValue4[] { null, SerializerFactory.create(LazyMode.MODE, 31), null };
    }
}
