package com.meta.hatch.ui.chat.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What a share sheet shares; the sheet draws only AVATAR. analyticsValue is the share type that
 * the sheet's analytics params carry. cachedSerializer is the enum's serializer, built once on
 * first use.
 */
public enum HatchShareType {
    AVATAR("avatar");

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.ui.chat.actions.HatchShareType", values()));

    public final String analyticsValue;

    HatchShareType(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }
}
