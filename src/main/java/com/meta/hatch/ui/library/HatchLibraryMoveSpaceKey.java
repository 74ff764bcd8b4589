/*
 * Holds an artifact reference and a fromSpacePage flag as a serializable overlay navigation key
 * for the move action. equals requires both fields to match, and hashCode combines both, so keys
 * that compare equal always share a hash. The companion supplies the serializer.
 */
package com.meta.hatch.ui.library;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryMoveSpaceKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchLibraryMoveSpaceKey$Companion Companion = new HatchLibraryMoveSpaceKey$Companion(0);
    /**
     * Must be present in decoded input; without it the serializer throws a missing-field error.
     */
    public String artifactRef;
    /**
     * False unless set, and also false after decoding input that omits this optional element.
     */
    public boolean fromSpacePage;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HatchLibraryMoveSpaceKey)) {
                return false;
            }
            HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey = (HatchLibraryMoveSpaceKey) obj;
            if (!Preconditions2.areEqual(this.artifactRef, hatchLibraryMoveSpaceKey.artifactRef) || this.fromSpacePage != hatchLibraryMoveSpaceKey.fromSpacePage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.combineBoolHash(this.fromSpacePage, CoroutineUtils.stringHash(this.artifactRef));
    }

    public HatchLibraryMoveSpaceKey() {
        super(0);
    }
}
