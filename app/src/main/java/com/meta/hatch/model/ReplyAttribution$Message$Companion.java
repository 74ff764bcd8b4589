/*
 * Returns the ReplyAttributionMessageSerializer singleton from serializer(); the int constructor
 * ignores its argument and builds the same empty companion.
 */
package com.meta.hatch.model;

import common.ReplyAttributionMessageSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Message$Companion {
    public ReplyAttribution$Message$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyAttributionMessageSerializer.INSTANCE;
    }

    public ReplyAttribution$Message$Companion(int i) {
    }
}
