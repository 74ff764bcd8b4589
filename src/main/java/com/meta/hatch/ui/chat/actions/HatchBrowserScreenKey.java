/*
 * Serializable navigation key for a browser screen, holding a URL, an optional title and two
 * flags. Equality and hashing cover all four fields, so two keys built from the same values are
 * interchangeable; the companion supplies its serializer.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.HashHelpers;
import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBrowserScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchBrowserScreenKey$Companion Companion = new HatchBrowserScreenKey$Companion(0);
    public String title;
    public String url;
    public boolean fromStatus;
    public boolean takeOver;

    public HatchBrowserScreenKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchBrowserScreenKey) {
                HatchBrowserScreenKey hatchBrowserScreenKey = (HatchBrowserScreenKey) obj;
                // The same four fields that hashCode mixes are compared here, so equal keys always
                // get equal hashes.
                if (Preconditions2.areEqual(this.url, hatchBrowserScreenKey.url) && this.takeOver == hatchBrowserScreenKey.takeOver && Preconditions2.areEqual(this.title, hatchBrowserScreenKey.title) && this.fromStatus == hatchBrowserScreenKey.fromStatus) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains url, takeOver, title and fromStatus into one hash, and title goes through a
        // null-aware hash because it may be null.
        return BooleanHashHelper.hashLast(this.fromStatus, (BooleanHashHelper.hashWithNext(this.takeOver, CoroutineUtils.seedHash(this.url)) + HashHelpers.nullableHash(this.title)) * 31);
    }
}
