package com.meta.hatch.shopping.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The main action a shopping product offers: add to cart (ordinal 0, shown as the buy-now
 * action), or an action this app does not support (ordinal 1, which leaves only the link).
 * cachedSerializer is the enum's serializer, built once on first use.
 */
public enum ShoppingPrimaryAction {
    ADD_TO_CART,
    UNSUPPORTED;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.shopping.model.ShoppingPrimaryAction", values()));
}
