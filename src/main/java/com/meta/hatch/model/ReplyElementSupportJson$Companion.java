/*
 * Returns the ReplyElementSupportJsonSerializer singleton from serializer();
 * ReplyElementSupportJson builds its Companion through the int constructor, which ignores its
 * argument.
 */
package com.meta.hatch.model;

import app.messaging.ReplyElementSupportJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyElementSupportJson$Companion {
    public ReplyElementSupportJson$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyElementSupportJsonSerializer.INSTANCE;
    }

    public ReplyElementSupportJson$Companion(int i) {
    }
}
