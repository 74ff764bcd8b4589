/*
 * Supplies TextWithButtonPresentationData with its serializer by returning the single
 * TextWithButtonPresentationDataSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonPresentationDataSerializer;

public final class TextWithButtonPresentationData$Companion {
    public TextWithButtonPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonPresentationDataSerializer.INSTANCE;
    }

    public TextWithButtonPresentationData$Companion(int i) {
    }
}
