/*
 * Overlay navigation key for deleting a credential, carrying the credential's id and a
 * displayName. Equality compares both fields. The Companion exposes the serializer, which writes
 * id first and displayName second.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialDeleteSheetKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchCredentialDeleteSheetKey$Companion Companion = new HatchCredentialDeleteSheetKey$Companion(0);

    /**
     * Both fields are plain public strings, assigned by the serializer or the caller after
     * construction.
     */
    public String displayName;
    public String id;

    public HatchCredentialDeleteSheetKey() {
        super(0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HatchCredentialDeleteSheetKey)) {
            return false;
        }
        HatchCredentialDeleteSheetKey hatchCredentialDeleteSheetKey = (HatchCredentialDeleteSheetKey) other;
        return Preconditions2.areEqual(this.id, hatchCredentialDeleteSheetKey.id) && Preconditions2.areEqual(this.displayName, hatchCredentialDeleteSheetKey.displayName);
    }

    /**
     * Hashes displayName seeded with the hash of id, which matches the two fields equals compares.
     * Keeping the two methods on the same fields is what lets the key work in hash-based lookups.
     */
    public int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.displayName, CoroutineUtils.hashOf(this.id));
    }
}
