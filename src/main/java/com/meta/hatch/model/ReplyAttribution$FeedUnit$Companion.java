/*
 * Returns the FeedUnitSerializer singleton from serializer(); the int constructor ignores its
 * argument and builds the same empty companion.
 */
package com.meta.hatch.model;

import app.messaging.FeedUnitSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$FeedUnit$Companion {
    public ReplyAttribution$FeedUnit$Companion() {
    }

    public final KSerializer serializer() {
        return FeedUnitSerializer.INSTANCE;
    }

    public ReplyAttribution$FeedUnit$Companion(int i) {
    }
}
