/*
 * An action on a recipient permission: its key and the label to show, each "" when the server sends
 * none. RecipientPermissionActionJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class RecipientPermissionActionJson extends DataClassSuper {
    public String key;
    public String displayLabel;

    /** Sets no fields; the serializer fills them in. */
    public RecipientPermissionActionJson(int i) {
        super(0);
    }
}
