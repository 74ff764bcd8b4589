/*
 * Exposes serializer(), which passes the TextWithButtonCtaStyle values array to
 * UiHelpers.enumSerializer on every call; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class TextWithButtonCtaStyle$Companion {
    public TextWithButtonCtaStyle$Companion() {
    }

    public final KSerializer serializer() {
        // Each call makes a fresh call to UiHelpers.enumSerializer with the values array.
        return UiHelpers.enumSerializer(TextWithButtonCtaStyle.values);
    }

    public TextWithButtonCtaStyle$Companion(int i) {
    }
}
