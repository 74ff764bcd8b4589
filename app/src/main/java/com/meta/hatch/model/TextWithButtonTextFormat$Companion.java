/*
 * Exposes serializer(), which passes the TextWithButtonTextFormat values array to
 * UiHelpers.enumSerializer on every call; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class TextWithButtonTextFormat$Companion {
    public TextWithButtonTextFormat$Companion() {
    }

    public final KSerializer serializer() {
        return UiHelpers.enumSerializer(TextWithButtonTextFormat.values);
    }

    public TextWithButtonTextFormat$Companion(int i) {
    }
}
