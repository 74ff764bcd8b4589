/*
 * An engagement event sent for an idea: its event type and the optional surface, value, anchor
 * kind and id, lane and metadata. EngagementRequestJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class IdeaEngagementRequestJson extends DataClassSuper {
    public String eventType;
    public String surface;
    public Double value;
    public String anchorKind;
    public String anchorId;
    public String lane;
    public JsonObject metadata;

    /** Sets no fields; the serializer fills them in. */
    public IdeaEngagementRequestJson() {
        super(0);
    }
}
