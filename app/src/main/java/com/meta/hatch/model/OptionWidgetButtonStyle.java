package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.EnumSerializers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;

/**
 * How the buttons of an option widget are drawn: dotted lines (the default that the serializer
 * leaves out) or centred and filled. cachedSerializer is the enum's serializer, built once on first
 * use.
 */
public enum OptionWidgetButtonStyle {
    DOTTED_LINES,
    CENTER_ALIGNED_FILLED;

    public static final EnumEntries entries = CoroutineUtils.enumEntriesOf(values());

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumSerializers.create("com.meta.hatch.model.OptionWidgetButtonStyle", values()));
}
