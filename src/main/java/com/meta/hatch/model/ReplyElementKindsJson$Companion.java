/*
 * Returns the ReplyElementKindsJsonSerializer singleton from serializer(); ReplyElementKindsJson
 * builds its Companion through the int constructor, which ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.ReplyElementKindsJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyElementKindsJson$Companion {
    public ReplyElementKindsJson$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyElementKindsJsonSerializer.INSTANCE;
    }

    public ReplyElementKindsJson$Companion(int i) {
    }
}
