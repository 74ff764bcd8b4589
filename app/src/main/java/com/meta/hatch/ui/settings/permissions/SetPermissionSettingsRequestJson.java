/*
 * A request to set the permission settings: A00, A01 and A02 are its connector default, network
 * default and reason (elements connector_default, network_default and reason), the names
 * SetPermissionSettingsRequestJsonSerializer reads and writes.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetPermissionSettingsRequestJson extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;

    /** Sets no fields; the serializer fills them in. */
    public SetPermissionSettingsRequestJson(int i) {
        super(0);
    }
}
