/*
 * Holds a recipient's permission page for kotlinx serialization, made of a permissions list and a
 * recipient id. The static block builds the companion, whose serializer() supplies the class
 * serializer, and the childSerializers table, where only the first slot holds a
 * SerializerFactory-made value.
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
public final class RecipientPermissionsPageJson extends DataClassSuper {
    public static final LazyValue4[] childSerializers;
    public static final RecipientPermissionsPageJson$Companion Companion;
    public List permissions;
    public String recipientId;

    public RecipientPermissionsPageJson() {
        super(0);
        // After this constructor, permissions is the shared EmptyList rather than null, while
        // recipientId stays null until it is assigned.
        final EmptyList v = EmptyList.INSTANCE;
        this.permissions = v;
        this.recipientId = null;
        // Volatile write used as a store fence after the fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields unset
    public RecipientPermissionsPageJson(int i) {
        super(0);
    }

    static {
        Companion = new RecipientPermissionsPageJson$Companion(0);
        childSerializers = new LazyValue4[] { SerializerFactory.create(LazyMode.MODE, 30), null };
    }
}
