/*
 * The reply to a filed bug report: the id of the bug, "" when the server sends none.
 * HatchBugResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBugResponseJson extends DataClassSuper {
    public String bugId;

    /** Sets no fields; the serializer fills them in. */
    public HatchBugResponseJson(int i) {
        super(0);
    }
}
