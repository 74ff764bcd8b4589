/*
 * Supplies TextWithButtonPresentationJson with its serializer by returning the single
 * TextWithButtonPresentationJsonSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonPresentationJsonSerializer;

public final class TextWithButtonPresentationJson$Companion {
    public TextWithButtonPresentationJson$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonPresentationJsonSerializer.INSTANCE;
    }

    public TextWithButtonPresentationJson$Companion(int i) {
    }
}
