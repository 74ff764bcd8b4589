/*
 * Returns the GoalSerializer singleton from serializer(); the int constructor ignores its argument
 * and builds the same empty companion.
 */
package com.meta.hatch.model;

import app.messaging.GoalSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Goal$Companion {
    public ReplyAttribution$Goal$Companion() {
    }

    public final KSerializer serializer() {
        return GoalSerializer.INSTANCE;
    }

    public ReplyAttribution$Goal$Companion(int i) {
    }
}
