package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Whether a flight's fare allows a change or carries a refund penalty: yes, no, or not stated (the
 * default that FlightRowDataSerializer gives an omitted element and leaves out when encoding).
 * lazyValue is the enum's serializer, built once on first use.
 */
public enum FareCondition {
    YES,
    NO,
    NOT_STATED;

    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.FareCondition", values()));
}
