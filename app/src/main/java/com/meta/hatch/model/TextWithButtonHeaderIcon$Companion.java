/*
 * Exposes serializer(), which passes the TextWithButtonHeaderIcon values array to
 * UiHelpers.enumSerializer on every call; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class TextWithButtonHeaderIcon$Companion {
    public TextWithButtonHeaderIcon$Companion() {
    }

    public final KSerializer serializer() {
        return UiHelpers.enumSerializer(TextWithButtonHeaderIcon.values);
    }

    public TextWithButtonHeaderIcon$Companion(int i) {
    }
}
