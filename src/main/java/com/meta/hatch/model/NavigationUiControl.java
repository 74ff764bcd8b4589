/*
 * Models a navigation control as a serializable value with a label, a type, a description and an
 * extra JSON object, compared field by field. The four-argument constructor runs a not-null check
 * on type before it stores anything. The no-argument constructor leaves every field at its null
 * default. equals and hashCode cover the same four fields, so a field added to one must be added
 * to the other.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

@Serializable
public final class NavigationUiControl extends DataClassSuper {
    public static final NavigationUiControl$Companion Companion = new NavigationUiControl$Companion(0);
    public String label;
    public String type;
    public String description;
    public JsonObject extras;

    public NavigationUiControl(String label, String type, String description, JsonObject extras) {
        super(0);
        Preconditions2.checkSecondParameterNotNull(type);
        this.label = label;
        this.type = type;
        this.description = description;
        this.extras = extras;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationUiControl)) {
            return false;
        }
        NavigationUiControl control = (NavigationUiControl) other;
        if (!Preconditions2.areEqual(this.label, control.label)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.type, control.type)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.description, control.description)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.extras, control.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.label);
        // Chains the field hashes in a fixed order. The label hash h seeds seededHash(type, h),
        // that output seeds the description hash, and the last value is combined with extras.
        // Reordering these steps changes every hash this method produces.
        return CoroutineUtils.combineHash(this.extras, StringFormatter3.seededHash(this.description, StringFormatter3.seededHash(this.type, hashCodeOrZero)));
    }

    public NavigationUiControl() {
        super(0);
    }
}
