package com.meta.hatch.model;

import app.messaging.EnumSerializers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Where a transcript stands: still streaming, or completed (what the JSON parse gives when the
 * status is missing or unknown), failed or interrupted. cachedSerializer is the enum's serializer,
 * built once on first use.
 */
public enum HatchTranscriptStatus {
    STREAMING,
    FAILED,
    INTERRUPTED,
    COMPLETED;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumSerializers.create("com.meta.hatch.model.HatchTranscriptStatus", values()));
}
