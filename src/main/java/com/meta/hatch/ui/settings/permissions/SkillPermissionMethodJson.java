/*
 * Serializable description of one skill permission method, holding a name, an endpoint, a scopes
 * list, summary text and an enabled flag. The companion exposes the serializer, and
 * childSerializers has five slots, with only the third holding a SerializerFactory-made value.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionMethodJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final SkillPermissionMethodJson$Companion Companion;
    public boolean enabled;
    public String endpoint;
    public String methodName;
    public List scopes;
    public String summary;

    public SkillPermissionMethodJson() {
        super(0);
        this.methodName = "";
        // endpoint and scopes default to null, while methodName and summary default to empty
        // strings, so after this constructor only the first two need null checks.
        this.endpoint = null;
        this.scopes = null;
        this.summary = "";
        this.enabled = false;
        // Volatile write used as a store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields unset
    public SkillPermissionMethodJson(int i) {
        super(0);
    }

    static {
        Companion = new SkillPermissionMethodJson$Companion(0);
        childSerializers = new LazyValue4[] { null, null, SerializerFactory.lazySerializer(LazyMode.MODE, 33), null, null };
    }
}
