/*
 * A label of an idea card: its text and role, each empty when absent. IdeaLabelJsonSerializer
 * reads and writes it (text, role).
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaLabelJson extends DataClassSuper {
    public String text;
    public String role;

    /** Sets no fields; the serializer fills them in. */
    public IdeaLabelJson(int i) {
        super(0);
    }
}
