package com.meta.hatch.shopping.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Where a shopping product comes from: a catalog (ordinal 0), a marketplace listing (ordinal 1),
 * a browser page, or unknown. cachedSerializer is the enum's serializer, built once on first use.
 */
public enum ShoppingProductType {
    CATALOG,
    MARKETPLACE,
    BROWSER,
    UNKNOWN;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.shopping.model.ShoppingProductType", values()));
}
