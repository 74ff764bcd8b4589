/*
 * The texts a recipient's permission row shows: the summary title, the permission's caption and
 * the label of its mode, each optional. RecipientPermissionDisplayJsonSerializer reads and writes
 * it.
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class RecipientPermissionDisplayJson extends DataClassSuper {
    public String summaryTitle;
    public String permissionCaption;
    public String modeLabel;

    /** Sets no fields; the serializer fills them in. */
    public RecipientPermissionDisplayJson(int i) {
        super(0);
    }
}
