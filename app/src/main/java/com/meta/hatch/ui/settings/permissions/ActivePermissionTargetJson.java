/*
 * The target of an active permission: its optional type and, for a connector target, the
 * connector. ActivePermissionTargetSerializer reads and writes it; ActivePermissionJson takes a
 * connector's id from it when the type is "connector".
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionTargetJson extends DataClassSuper {
    public String type;
    public ActivePermissionConnectorTargetJson connector;

    /** Sets no fields; the serializer fills them in. */
    public ActivePermissionTargetJson(int i) {
        super(0);
    }
}
