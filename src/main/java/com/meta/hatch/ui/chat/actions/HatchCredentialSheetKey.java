/*
 * Serializable value holding a request id, a page URL and a boolean toggle, compared and hashed on
 * all three fields. Instances start empty from the no-arg constructor, and
 * HatchCredentialSheetKey$$serializer fills the public fields after decoding; that serializer is
 * reached through the static Companion.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchCredentialSheetKey$Companion Companion = new HatchCredentialSheetKey$Companion(0);
    public String pageUrl;
    public String requestId;
    public boolean showSaveToggle;

    /**
     * Identity returns true at once; otherwise the other object must be this exact type and match
     * requestId, pageUrl and showSaveToggle.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchCredentialSheetKey) {
                HatchCredentialSheetKey hatchCredentialSheetKey = (HatchCredentialSheetKey) obj;
                if (Preconditions2.areEqual(this.requestId, hatchCredentialSheetKey.requestId) && Preconditions2.areEqual(this.pageUrl, hatchCredentialSheetKey.pageUrl) && this.showSaveToggle == hatchCredentialSheetKey.showSaveToggle) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes the same three fields that equals compares: the two string hashes are summed and
     * scaled by 31, then combined with the boolean.
     */
    @Override
    public int hashCode() {
        int hash = (CoroutineUtils.nullableHashCode(this.requestId) + MiscUtils.hashCodeOrZero(this.pageUrl)) * 31;
        return BooleanHashHelper.combineBooleanHash(this.showSaveToggle, hash);
    }

    public HatchCredentialSheetKey() {
        super(0);
    }
}
