/*
 * A request to reset the active permissions to their defaults: A00 is its reason (element reason),
 * which the serializer fills with its default text when the input has none.
 * ResetActivePermissionsRequestJsonSerializer reads and writes it under the field name it uses.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ResetActivePermissionsRequestJson extends DataClassSuper {
    public String A00;

    /** Sets no fields; the serializer fills them in. */
    public ResetActivePermissionsRequestJson(int i) {
        super(0);
    }
}
