/*
 * Identifies an overlay dialog destination by a required operationId and an optional spaceId, and
 * compares keys by value. Two keys holding the same pair of strings are equal and share a hash, so
 * a dialog reopened with the same values matches an existing entry. The Companion supplies the
 * serializer that persists the key and rebuilds it.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPublishUnpublishDialogKey extends DataClassSuper
        implements HatchOverlayNavKey {
    public static final HatchPublishUnpublishDialogKey$Companion Companion =
            new HatchPublishUnpublishDialogKey$Companion(0);

    public String operationId;

    public String spaceId;

    public HatchPublishUnpublishDialogKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first. A null or foreign object then fails instanceof and yields
        // false without any field comparison.
        if (this != obj) {
            if (obj instanceof HatchPublishUnpublishDialogKey) {
                HatchPublishUnpublishDialogKey hatchPublishUnpublishDialogKey =
                        (HatchPublishUnpublishDialogKey) obj;
                if (!Preconditions2.areEqual(this.operationId, hatchPublishUnpublishDialogKey.operationId)
                        || !Preconditions2.areEqual(
                        this.spaceId, hatchPublishUnpublishDialogKey.spaceId)) {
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
        // Depends on exactly the fields that equals checks, keeping equal keys at equal hashes.
        // Mutating operationId or spaceId after the key is put in a hash structure makes it
        // unfindable there.
        return CoroutineUtils.scaledHash(this.operationId)
                + MiscUtils.hashCodeOrZero(this.spaceId);
    }
}
