/*
 * Holds an artifact reference and a fromSpacePage flag as a serializable overlay navigation key.
 * Two keys are equal only when both fields match, and both fields feed the hash, so equal keys
 * hash alike. Serialization goes through the companion's serializer.
 */
package com.meta.hatch.ui.library;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryDeleteSpaceKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchLibraryDeleteSpaceKey$Companion Companion = new HatchLibraryDeleteSpaceKey$Companion(0);
    /**
     * Required when decoding; the serializer raises a missing-field error if it is absent.
     */
    public String artifactRef;
    /**
     * Defaults to false, and the serializer also yields false when this optional element is absent
     * from the input.
     */
    public boolean fromSpacePage;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HatchLibraryDeleteSpaceKey)) {
                return false;
            }
            HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey = (HatchLibraryDeleteSpaceKey) obj;
            if (!Preconditions2.areEqual(this.artifactRef, hatchLibraryDeleteSpaceKey.artifactRef) || this.fromSpacePage != hatchLibraryDeleteSpaceKey.fromSpacePage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.combineBoolHash(this.fromSpacePage, CoroutineUtils.stringHash(this.artifactRef));
    }

    public HatchLibraryDeleteSpaceKey() {
        super(0);
    }
}
