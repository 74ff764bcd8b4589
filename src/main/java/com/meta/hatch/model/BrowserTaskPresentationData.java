/*
 * Wraps one BrowserTaskPresentation as HatchPresentationData; the wrapper's equality and hash both
 * follow the wrapped presentation.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserTaskPresentationData extends DataClassSuper implements HatchPresentationData {
    public BrowserTaskPresentation presentation;
    public static final BrowserTaskPresentationData$Companion Companion = new BrowserTaskPresentationData$Companion(0);

    public BrowserTaskPresentationData() {
        super(0);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BrowserTaskPresentationData && Preconditions2.areEqual(this.presentation, ((BrowserTaskPresentationData) obj).presentation);
    }

    @Override
    public int hashCode() {
        // Returns the presentation's hash directly, so equal wrappers hash alike. Calling this
        // while presentation is null throws NullPointerException.
        return this.presentation.hashCode();
    }
}
