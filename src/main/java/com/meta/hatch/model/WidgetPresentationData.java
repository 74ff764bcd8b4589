/*
 * Serializable presentation data, one of the HatchPresentationData types, that wraps a single
 * HatchWidget. Both equals and hashCode defer to that widget, so two wrappers are equal when
 * areEqual reports their widgets equal.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class WidgetPresentationData extends DataClassSuper implements HatchPresentationData {

    
    public static final WidgetPresentationData$Companion Companion = new WidgetPresentationData$Companion(0);
    public HatchWidget widget;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WidgetPresentationData) {
                WidgetPresentationData data = (WidgetPresentationData)other;
                if (Preconditions2.areEqual(this.widget, data.widget)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Calls hashCode on the widget directly, so the widget must be set before an instance is
        // hashed.
        return this.widget.hashCode();
    }

    public WidgetPresentationData() {
        // Leaves widget null.
        super(0);
    }
}
