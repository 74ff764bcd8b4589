/*
 * A task shown in an activity's detail: the agent that ran it, its label and detail, and a preview
 * of its response, each optional. ActivityDetailTaskJsonSerializer reads and writes it (agent_id,
 * label, detail, response_preview).
 */
package com.meta.hatch.ui.status.activity.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivityDetailTaskJson extends DataClassSuper {
    public String agentId;
    public String label;
    public String detail;
    public String responsePreview;

    /** Sets no fields; the serializer fills them in. */
    public ActivityDetailTaskJson(int i) {
        super(0);
    }
}
