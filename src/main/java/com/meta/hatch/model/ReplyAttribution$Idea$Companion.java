/*
 * Returns the IdeaSerializer singleton from serializer(); the int constructor ignores its argument
 * and builds the same empty companion.
 */
package com.meta.hatch.model;

import app.messaging.IdeaSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Idea$Companion {
    public ReplyAttribution$Idea$Companion() {
    }

    public final KSerializer serializer() {
        return IdeaSerializer.INSTANCE;
    }

    public ReplyAttribution$Idea$Companion(int i) {
    }
}
