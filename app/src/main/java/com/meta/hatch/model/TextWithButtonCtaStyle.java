package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How the button of a text-with-button card is styled: primary when the JSON says "primary",
 * secondary otherwise (the default that the serializers leave out). cachedSerializer is the enum's
 * serializer, built once on first use.
 */
public enum TextWithButtonCtaStyle {
    PRIMARY,
    SECONDARY;

    public static final TextWithButtonCtaStyle[] values = values();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.TextWithButtonCtaStyle", values()));
}
