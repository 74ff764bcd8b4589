/*
 * Supplies TextWithButtonPresentation with its serializer by returning the single
 * TextWithButtonPresentationSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonPresentationSerializer;

public final class TextWithButtonPresentation$Companion {
    public TextWithButtonPresentation$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonPresentationSerializer.INSTANCE;
    }

    public TextWithButtonPresentation$Companion(int i) {
    }
}
