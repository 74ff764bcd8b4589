package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How the text of a text-with-button card is shown: as plain text (the default that the
 * serializer leaves out), or as text with a link in it. cachedSerializer is the enum's
 * serializer, built once on first use.
 */
public enum TextWithButtonTextFormat {
    PLAIN,
    LINK;

    public static final TextWithButtonTextFormat[] values = values();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.TextWithButtonTextFormat", values()));
}
