package com.meta.hatch.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The kind of a hatch attachment file. The attachment JSON maps only "avatar_dance_video" to a
 * kind (AvatarDance); cachedSerializer is the enum's serializer, built once on first use.
 */
public enum HatchAttachmentKind {
    AvatarDance;

    public static final HatchAttachmentKind[] VALUES = values();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.meta.hatch.model.HatchAttachmentKind", values()));
}
