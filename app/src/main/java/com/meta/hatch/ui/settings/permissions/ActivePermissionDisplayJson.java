/*
 * The texts and icon of an active permission's row: the summary title, the permission's caption,
 * the icon (by key or URL) and the label of its mode, each optional.
 * ActivePermissionDisplayJsonSerializer reads and writes it (summary_title, permission_caption,
 * icon_key, icon_url, mode_label).
 */
package com.meta.hatch.ui.settings.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionDisplayJson extends DataClassSuper {
    public String summaryTitle;
    public String permissionCaption;
    public String iconKey;
    public String iconUrl;
    public String modeLabel;

    /** Sets no fields; the serializer fills them in. */
    public ActivePermissionDisplayJson(int i) {
        super(0);
    }
}
