/*
 * Returns the serializer for the controller form of CachedPayload, the same instance the sealed
 * CachedPayload serializer uses for that subclass.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.ScreenControllerPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class CachedPayload$ScreenController$Companion {
    public CachedPayload$ScreenController$Companion() {}

    public final KSerializer serializer() {
        return ScreenControllerPayloadSerializer.INSTANCE;
    }

    public CachedPayload$ScreenController$Companion(int unused) {}
}
