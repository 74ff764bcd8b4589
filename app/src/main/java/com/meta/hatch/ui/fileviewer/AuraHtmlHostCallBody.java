/*
 * Serializable host-call request that pairs a function name with a JSON object of arguments,
 * compared and hashed by value.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class AuraHtmlHostCallBody extends DataClassSuper {
    public static final AuraHtmlHostCallBody$Companion Companion = new AuraHtmlHostCallBody$Companion(0);
    public JsonObject arguments;
    public String functionName;

    public AuraHtmlHostCallBody() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuraHtmlHostCallBody)) {
            return false;
        }
        AuraHtmlHostCallBody auraHtmlHostCallBody = (AuraHtmlHostCallBody) obj;
        // After the identity shortcut, compares functionName and then arguments with
        // Preconditions2.areEqual, and stops at the first mismatch.
        return Preconditions2.areEqual(this.functionName, auraHtmlHostCallBody.functionName) && Preconditions2.areEqual(this.arguments, auraHtmlHostCallBody.arguments);
    }

    @Override
    public int hashCode() {
        // Folds the same two fields that equals compares, so bodies that are equal also get equal
        // hashes.
        int hash = CoroutineUtils.initialHash(this.functionName);
        return CoroutineUtils.combineHash(this.arguments, hash);
    }
}
