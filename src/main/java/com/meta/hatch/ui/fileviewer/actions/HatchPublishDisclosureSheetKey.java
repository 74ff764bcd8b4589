/*
 * Carries the identity of a bottom-sheet navigation destination as two strings, a required
 * operationId and an optional spaceId, with value equality over both. Two keys built with the same
 * strings compare equal and hash alike, so they can stand in for each other in maps and back
 * stacks. The Companion hands out the matching serializer used to save and restore the key.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPublishDisclosureSheetKey extends DataClassSuper
        implements HatchBottomSheetNavKey {
    public static final HatchPublishDisclosureSheetKey$Companion Companion =
            new HatchPublishDisclosureSheetKey$Companion(0);

    public String operationId;

    public String spaceId;

    public HatchPublishDisclosureSheetKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; null or any other type fails the instanceof test
        // and returns false.
        if (this != obj) {
            if (obj instanceof HatchPublishDisclosureSheetKey) {
                HatchPublishDisclosureSheetKey hatchPublishDisclosureSheetKey =
                        (HatchPublishDisclosureSheetKey) obj;
                if (!Preconditions2.areEqual(this.operationId, hatchPublishDisclosureSheetKey.operationId)
                        || !Preconditions2.areEqual(
                        this.spaceId, hatchPublishDisclosureSheetKey.spaceId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the two fields that equals compares, so equal keys always hash alike;
        // reassigning either public field changes the hash of a key already stored.
        return CoroutineUtils.scaledHash(this.operationId)
                + MiscUtils.hashCodeOrZero(this.spaceId);
    }
}
