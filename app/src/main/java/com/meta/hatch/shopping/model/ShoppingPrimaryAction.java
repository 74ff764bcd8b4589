package com.meta.hatch.shopping.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * A shopping product's primary action: add to cart (ordinal 0, shown as buy now when the product
 * has an id) or an action this client does not support (ordinal 1, only the link is shown).
 * cachedSerializer is the enum's serializer, built once on first use.
 */
public enum ShoppingPrimaryAction {
    ADD_TO_CART,
    UNSUPPORTED;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.shopping.model.ShoppingPrimaryAction", values()));
}
