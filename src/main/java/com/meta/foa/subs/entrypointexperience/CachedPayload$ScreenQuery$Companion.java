/*
 * Returns the serializer for the query form of CachedPayload, the same instance the sealed
 * serializer pairs with ScreenQueryPayload.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.ScreenQueryPayloadSerializer;
import app.messaging.SpecValue;

public final class CachedPayload$ScreenQuery$Companion {
    public CachedPayload$ScreenQuery$Companion() {}

    public final SpecValue serializer() {
        return ScreenQueryPayloadSerializer.instance;
    }

    public CachedPayload$ScreenQuery$Companion(int unused) {}
}
