/*
 * The badge an idea card shows: its text, "" when the server sends none.
 * DisplayBadgeJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaDisplayBadgeJson extends DataClassSuper {
    public String text;

    /** Sets no fields; the serializer or the caller fills them in. */
    public IdeaDisplayBadgeJson(int i) {
        super(0);
    }
}
