/*
 * Supplies TextWithButtonHeader with its serializer by returning the single
 * TextWithButtonHeaderSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonHeaderSerializer;

public final class TextWithButtonHeader$Companion {
    public TextWithButtonHeader$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonHeaderSerializer.INSTANCE;
    }

    public TextWithButtonHeader$Companion(int i) {
    }
}
