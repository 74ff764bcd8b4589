/*
 * How a section of idea cards is laid out (layout), "" when the server sends none.
 * IdeaSectionPresentationJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaSectionPresentationJson extends DataClassSuper {
    public String layout;

    /** Equal layouts make equal presentations: IdeaSectionJsonSerializer omits the default one. */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof IdeaSectionPresentationJson) && Preconditions2.areEqual(this.layout, ((IdeaSectionPresentationJson) other).layout);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.layout == null ? 0 : this.layout.hashCode();
    }

    /** Sets no fields; the serializer or the caller fills them in. */
    public IdeaSectionPresentationJson(int i) {
        super(0);
    }
}
