package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Where a browser task runs: in a VM, on the local device (with a session id), or somewhere the app
 * cannot run it. lazyValue is the enum's serializer, built once on first use.
 */
public enum BrowserTaskExecutionKind {
    VM,
    LOCAL_DEVICE,
    UNSUPPORTED;

    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.BrowserTaskExecutionKind", values()));
}
