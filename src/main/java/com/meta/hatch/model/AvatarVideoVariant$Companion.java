/*
 * Finds AvatarVideoVariant constants by their key string and supplies a serializer built over all
 * of the enum's entries.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;
import app.messaging.UiHelpers2;
import kotlinx.serialization.KSerializer;

public final class AvatarVideoVariant$Companion {
    public AvatarVideoVariant$Companion() {
    }

    public AvatarVideoVariant$Companion(int i) {
    }

    /**
     * Scans values() in order and compares each key exactly with equals, so case matters. Returns
     * the first match, or null when no constant has that key.
     */
    public static final AvatarVideoVariant fromKey(String str) {
        Preconditions2.requireNonNull(str);
        for (AvatarVideoVariant avatarVideoVariantValues : AvatarVideoVariant.values()) {
            if (str.equals(avatarVideoVariantValues.key)) {
                return avatarVideoVariantValues;
            }
        }
        return null;
    }

    public final KSerializer serializer() { return UiHelpers2.enumSerializer(AvatarVideoVariant.entries); }
}
