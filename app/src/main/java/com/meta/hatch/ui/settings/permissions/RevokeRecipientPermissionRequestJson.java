/*
 * A request to revoke a recipient permission: A01 is the permission's id (element permission_id)
 * and A00 its kind (element kind), the names RevokeRecipientPermissionRequestJsonSerializer reads
 * and writes.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class RevokeRecipientPermissionRequestJson extends DataClassSuper {
    public String A00;
    public String A01;

    /** Sets no fields; the serializer fills them in. */
    public RevokeRecipientPermissionRequestJson() {
        super(0);
    }
}
