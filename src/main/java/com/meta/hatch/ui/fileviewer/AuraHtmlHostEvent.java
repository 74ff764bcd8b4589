/*
 * Serializable value record for one host event: origin, type and target strings, plus extras and
 * payload JSON elements. Two records count as the same event when all five fields match.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.CoroutineUtils;
import app.messaging.HashHelpers;
import app.messaging.JsonHashHelpers;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class AuraHtmlHostEvent extends DataClassSuper {
    public static final AuraHtmlHostEvent$Companion Companion = new AuraHtmlHostEvent$Companion(0);
    public JsonElement extras;
    public String origin;
    public JsonElement payload;
    public String target;
    public String type;

    public AuraHtmlHostEvent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuraHtmlHostEvent)) {
            return false;
        }
        AuraHtmlHostEvent auraHtmlHostEvent = (AuraHtmlHostEvent) obj;
        // Checks origin, type, target, extras and payload in that order, stopping at the first
        // mismatch.
        return Preconditions2.areEqual(this.origin, auraHtmlHostEvent.origin) && Preconditions2.areEqual(this.type, auraHtmlHostEvent.type) && Preconditions2.areEqual(this.target, auraHtmlHostEvent.target) && Preconditions2.areEqual(this.extras, auraHtmlHostEvent.extras) && Preconditions2.areEqual(this.payload, auraHtmlHostEvent.payload);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields in the same order, multiplying the running value by 31 before
        // each of the last three additions. This keeps the hash in step with equals.
        return (((CoroutineUtils.initialHash(this.origin) + MiscUtils.nullableHash(this.type)) * 31 + MiscUtils.nullableHash(this.target)) * 31 + HashHelpers.hashOrZero(this.extras)) * 31 + JsonHashHelpers.hashOrZero(this.payload);
    }
}
