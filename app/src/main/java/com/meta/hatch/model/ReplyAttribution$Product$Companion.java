/*
 * Returns the ReplyAttributionProductSerializer singleton from serializer(); the int constructor
 * ignores its argument and builds the same empty companion.
 */
package com.meta.hatch.model;

import common.ReplyAttributionProductSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Product$Companion {
    public ReplyAttribution$Product$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyAttributionProductSerializer.INSTANCE;
    }

    public ReplyAttribution$Product$Companion(int i) {
    }
}
