/*
 * Holds the text content of a node card widget as a serializable value in the HatchWidgetData
 * family. Equality and hashing both depend on content alone.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class NodeCardWidgetData extends DataClassSuper implements HatchWidgetData {
    public static final NodeCardWidgetData$Companion Companion = new NodeCardWidgetData$Companion(0);
    public String content;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeCardWidgetData)) {
            return false;
        }
        NodeCardWidgetData data = (NodeCardWidgetData) other;
        if (!Preconditions2.areEqual(this.content, data.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // content is dereferenced directly here, so it must be set before this object is hashed or
        // put in a hash-based collection.
        return this.content.hashCode();
    }

    public NodeCardWidgetData() {
        super(0);
    }
}
