/*
 * Serializable pair of an idea id and detail text, compared and hashed on both. The $$serializer
 * assigns the public fields after decoding and requires both to be present.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchIdeaSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchIdeaSheetKey$Companion Companion = new HatchIdeaSheetKey$Companion(0);
    public String ideaId;
    public String detailText;

    /**
     * After the identity and exact-type checks, both ideaId and detailText must match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchIdeaSheetKey) {
                HatchIdeaSheetKey hatchIdeaSheetKey = (HatchIdeaSheetKey) obj;
                if (Preconditions2.areEqual(this.ideaId, hatchIdeaSheetKey.ideaId) && Preconditions2.areEqual(this.detailText, hatchIdeaSheetKey.detailText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A plain sum of the two string hashes, with no multiplier, so only the two fields equals
     * compares feed the result.
     */
    @Override
    public int hashCode() {
        return CoroutineUtils.nullableHashCode(this.ideaId) + MiscUtils.hashCodeOrZero(this.detailText);
    }

    public HatchIdeaSheetKey() {
        super(0);
    }
}
