/*
 * A permission card: its highlight and text, each empty when absent. PermissionCardJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PermissionCardJson extends DataClassSuper {
    public String highlight;
    public String text;

    /** Sets no fields; the serializer fills them in. */
    public PermissionCardJson(int i) {
        super(0);
    }
}
