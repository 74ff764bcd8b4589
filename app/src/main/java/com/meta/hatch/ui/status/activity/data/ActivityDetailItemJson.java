/*
 * One step of an activity's detail: the tool it used, the query and the action, each optional.
 * ActivityDetailItemJsonSerializer reads and writes it (tool, query, action).
 */
package com.meta.hatch.ui.status.activity.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivityDetailItemJson extends DataClassSuper {
    public String tool;
    public String query;
    public String action;

    /** Sets no fields; the serializer fills them in. */
    public ActivityDetailItemJson(int i) {
        super(0);
    }
}
