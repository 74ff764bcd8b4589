/*
 * Navigation key for a credential details screen, carrying the credential's id and a displayName.
 * Two keys are equal only when both strings match. The Companion supplies the serializer, which
 * orders the fields as id then displayName.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialDetailsKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchCredentialDetailsKey$Companion Companion = new HatchCredentialDetailsKey$Companion(0);

    public String displayName;
    public String id;

    public HatchCredentialDetailsKey() {
        super(0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HatchCredentialDetailsKey)) {
            return false;
        }
        HatchCredentialDetailsKey hatchCredentialDetailsKey = (HatchCredentialDetailsKey) other;
        return Preconditions2.areEqual(this.id, hatchCredentialDetailsKey.id) && Preconditions2.areEqual(this.displayName, hatchCredentialDetailsKey.displayName);
    }

    /**
     * Combines displayName with the hash of id through hashWithSeed, covering the same fields as
     * equals. Changing either method alone would break lookups that rely on them agreeing.
     */
    public int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.displayName, CoroutineUtils.hashOf(this.id));
    }
}
