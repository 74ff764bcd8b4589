/*
 * Supplies TextWithButtonButtonJson with its serializer by returning the single
 * TextWithButtonButtonJsonSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.TextWithButtonButtonJsonSerializer;

public final class TextWithButtonButtonJson$Companion {
    public TextWithButtonButtonJson$Companion() {
    }

    public final KSerializer serializer() {
        return TextWithButtonButtonJsonSerializer.INSTANCE;
    }

    public TextWithButtonButtonJson$Companion(int i) {
    }
}
