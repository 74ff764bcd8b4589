/*
 * Returns the single TextWithButtonHeaderJsonSerializer.INSTANCE from serializer(), so every call
 * yields the same object; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonHeaderJsonSerializer;

public final class TextWithButtonHeaderJson$Companion {
    public TextWithButtonHeaderJson$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonHeaderJsonSerializer.INSTANCE;
    }

    public TextWithButtonHeaderJson$Companion(int i) {
    }
}
