/*
 * Supplies TextWithButtonCta with its serializer by returning the single
 * TextWithButtonCtaSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonCtaSerializer;

public final class TextWithButtonCta$Companion {
    public TextWithButtonCta$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonCtaSerializer.INSTANCE;
    }

    public TextWithButtonCta$Companion(int i) {
    }
}
