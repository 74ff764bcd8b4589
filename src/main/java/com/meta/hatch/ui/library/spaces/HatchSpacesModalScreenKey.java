/*
 * A value key made of a slug and an optional tab id, compared and hashed by both fields together;
 * its serializer comes from the companion, which requires slug and treats tabId as optional.
 */
package com.meta.hatch.ui.library.spaces;

import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchSpacesModalScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchSpacesModalScreenKey$Companion Companion = new HatchSpacesModalScreenKey$Companion(0);
    public String slug;
    /**
     * Left null when decoded input has no tabId entry.
     */
    public String tabId;

    public HatchSpacesModalScreenKey() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchSpacesModalScreenKey) {
                HatchSpacesModalScreenKey hatchSpacesModalScreenKey = (HatchSpacesModalScreenKey) obj;
                if (Preconditions2.areEqual(this.slug, hatchSpacesModalScreenKey.slug) && Preconditions2.areEqual(this.tabId, hatchSpacesModalScreenKey.tabId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sum of the two field hashes from the helpers, so keys that are equal by both fields always
     * hash alike.
     */
    public int hashCode() {
        String str = this.slug;
        return CoroutineUtils.nullableHash(this.tabId) + MiscUtils.hashCodeOrZero(str);
    }
}
