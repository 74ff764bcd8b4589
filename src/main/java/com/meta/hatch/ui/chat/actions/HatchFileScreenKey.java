/*
 * Serializable value of four strings, label, mime, sharedKey and optionalText, with equality and
 * hash covering all four. The no-arg constructor leaves them null, and the $$serializer assigns
 * them after decoding. There, label and mime are required and the other two are optional.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFileScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchFileScreenKey$Companion Companion = new HatchFileScreenKey$Companion(0);
    public String label;
    public String mime;
    public String optionalText;
    public String sharedKey;

    /**
     * After the identity check, the other object must be this exact type with all four fields
     * matching, tested in the order label, mime, sharedKey, optionalText.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchFileScreenKey) {
                HatchFileScreenKey hatchFileScreenKey = (HatchFileScreenKey) obj;
                if (Preconditions2.areEqual(this.label, hatchFileScreenKey.label) && Preconditions2.areEqual(this.mime, hatchFileScreenKey.mime) && Preconditions2.areEqual(this.sharedKey, hatchFileScreenKey.sharedKey) && Preconditions2.areEqual(this.optionalText, hatchFileScreenKey.optionalText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the fields: label's hash seeds the mime hash, sharedKey's hash is added, the sum is
     * scaled by 31, and optionalText's hash is added last.
     */
    @Override
    public int hashCode() {
        int hash = CoroutineUtils.nullableHashCode(this.label);
        return (StringFormatter3.hashStringWithSeed(this.mime, hash) + MiscUtils.hashCodeOrZero(this.sharedKey)) * 31 + MessagingHelpers2.safeHash(this.optionalText);
    }

    public HatchFileScreenKey() {
        super(0);
    }
}
