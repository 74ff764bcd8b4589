/*
 * Serializable overlay navigation key holding an artifactRef string and a fromSpacePage flag, with
 * value equality over both fields. The Companion hands out the serializer that reads and writes
 * it. Instances start empty and are then filled field by field, as that serializer does.
 */
package com.meta.hatch.ui.library;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryRenameSpaceKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchLibraryRenameSpaceKey$Companion Companion = new HatchLibraryRenameSpaceKey$Companion(0);
    public String artifactRef;
    public boolean fromSpacePage;

    /**
     * Leaves artifactRef null and fromSpacePage false; callers such as the serializer assign both
     * fields afterwards.
     */
    public HatchLibraryRenameSpaceKey() {
        super(0);
    }

    /**
     * Two keys are equal when both artifactRef and fromSpacePage match; hashCode mixes the same
     * two fields, so equal keys hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchLibraryRenameSpaceKey) {
                HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey = (HatchLibraryRenameSpaceKey) obj;
                if (Preconditions2.areEqual(this.artifactRef, hatchLibraryRenameSpaceKey.artifactRef) && this.fromSpacePage == hatchLibraryRenameSpaceKey.fromSpacePage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return BooleanHashHelper.combineBooleanHash(this.fromSpacePage, CoroutineUtils.hashNullableString(this.artifactRef));
    }
}
