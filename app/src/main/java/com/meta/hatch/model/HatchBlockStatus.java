package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Whether a block of a hatch transcript is still streaming in or done. cachedSerializer is the
 * enum's serializer, built once on first use.
 */
public enum HatchBlockStatus {
    STREAMING,
    DONE;

    public static final HatchBlockStatus[] VALUES = values();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.HatchBlockStatus", values()));
}
