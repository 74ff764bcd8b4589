/*
 * Serializable presentation settings of an ideas section: its layout (IdeaSectionJson.presentation,
 * written by IdeaSectionPresentationJsonSerializer). Two presentations with equal layouts are
 * equal, as the section serializer's default check needs.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaSectionPresentationJson extends DataClassSuper {
    public static final IdeaSectionPresentationJson$Companion Companion = new IdeaSectionPresentationJson$Companion(0);
    public String layout;

    public IdeaSectionPresentationJson(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IdeaSectionPresentationJson && Preconditions2.areEqual(this.layout, ((IdeaSectionPresentationJson) other).layout));
    }

    @Override
    public int hashCode() {
        return this.layout == null ? 0 : this.layout.hashCode();
    }
}
