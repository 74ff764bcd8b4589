/*
 * The connector an active permission targets, by its optional key.
 * ActivePermissionConnectorTargetJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionConnectorTargetJson extends DataClassSuper {
    public String key;

    /** Sets no fields; the serializer fills it in. */
    public ActivePermissionConnectorTargetJson(int i) {
        super(0);
    }
}
