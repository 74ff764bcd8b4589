/*
 * Wraps one TextWithButtonPresentation as HatchPresentationData, and both equality and hashing
 * defer to the wrapped presentation.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonPresentationData extends DataClassSuper implements HatchPresentationData {
    public static final TextWithButtonPresentationData$Companion Companion = new TextWithButtonPresentationData$Companion(0);
    public TextWithButtonPresentation presentation;

    public TextWithButtonPresentationData() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithButtonPresentationData)) {
            return false;
        }
        return Preconditions2.areEqual(this.presentation, ((TextWithButtonPresentationData) obj).presentation);
    }

    @Override
    public int hashCode() {
        // presentation must be set before this is called, because hashCode dereferences it
        // directly, while equals hands both values to Preconditions2.areEqual.
        return this.presentation.hashCode();
    }
}
