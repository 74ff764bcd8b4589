package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How an idea may be shared: straight to a person, as a generalized idea, from the catalog, or not
 * at all. cachedSerializer is the enum's serializer, built once on first use.
 */
public enum IdeaSharingKind {
    DIRECT,
    GENERALIZED,
    CATALOG,
    UNAVAILABLE;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.IdeaSharingKind", values()));
}
