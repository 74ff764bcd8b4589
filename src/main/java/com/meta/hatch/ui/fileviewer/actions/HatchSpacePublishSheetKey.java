/*
 * Names a bottom-sheet navigation destination by three strings: a required slug, a required title
 * and an optional spaceId. Equality and hashing both go over all three, so keys with matching
 * strings are interchangeable. The Companion exposes the serializer that converts the key to and
 * from its stored form.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchSpacePublishSheetKey extends DataClassSuper
        implements HatchBottomSheetNavKey {
    public static final HatchSpacePublishSheetKey$Companion Companion =
            new HatchSpacePublishSheetKey$Companion(0);

    public String slug;

    public String title;

    public String spaceId;

    public HatchSpacePublishSheetKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance. Null or a non-key returns false. Otherwise, the
        // first field that differs, checked as slug, then title, then spaceId, returns false.
        if (this != obj) {
            if (obj instanceof HatchSpacePublishSheetKey) {
                HatchSpacePublishSheetKey hatchSpacePublishSheetKey =
                        (HatchSpacePublishSheetKey) obj;
                if (!Preconditions2.areEqual(this.slug, hatchSpacePublishSheetKey.slug)
                        || !Preconditions2.areEqual(this.title, hatchSpacePublishSheetKey.title)
                        || !Preconditions2.areEqual(
                        this.spaceId, hatchSpacePublishSheetKey.spaceId)) {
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
        // The slug hash seeds the title step, and the spaceId hash is added last. All three fields
        // compared in equals feed in, so equal keys always produce equal hashes.
        int slugHash = CoroutineUtils.scaledHash(this.slug);
        return StringFormatter3.addScaledHash(this.title, slugHash)
                + MiscUtils.hashCodeOrZero(this.spaceId);
    }
}
