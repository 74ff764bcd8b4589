/*
 * Returns the serializer for the controller form of CachedPayload, the same instance the sealed
 * CachedPayload serializer uses for that subclass.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.ScreenControllerPayloadSerializer;
import app.messaging.SpecValue;

public final class CachedPayload$ScreenController$Companion {
    public CachedPayload$ScreenController$Companion() {}

    public final SpecValue serializer() {
        return ScreenControllerPayloadSerializer.instance;
    }

    public CachedPayload$ScreenController$Companion(int unused) {}
}
