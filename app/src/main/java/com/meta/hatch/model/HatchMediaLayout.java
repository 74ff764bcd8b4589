package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How a media presentation lays out its items; Column is the default that VideoPresentationData
 * takes when the input names none. cachedSerializer is the enum's serializer, built once on first
 * use.
 */
public enum HatchMediaLayout {
    Column;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.HatchMediaLayout", values()));
}
