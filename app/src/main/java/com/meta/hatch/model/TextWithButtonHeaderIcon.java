package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The icon drawn beside the header of a text-with-button card. The card draws only the first
 * constant, the icon that the privacy settings row shows too. cachedSerializer is the
 * enum's serializer, built once on first use.
 */
public enum TextWithButtonHeaderIcon {
    PRIVACY;

    public static final TextWithButtonHeaderIcon[] values = values();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.TextWithButtonHeaderIcon", values()));
}
