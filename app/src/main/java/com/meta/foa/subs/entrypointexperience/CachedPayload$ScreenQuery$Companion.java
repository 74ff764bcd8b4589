/*
 * Returns the serializer for the query form of CachedPayload, the same instance the sealed
 * serializer pairs with ScreenQueryPayload.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.ScreenQueryPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class CachedPayload$ScreenQuery$Companion {
    public CachedPayload$ScreenQuery$Companion() {}

    public final KSerializer serializer() {
        return ScreenQueryPayloadSerializer.instance;
    }

    public CachedPayload$ScreenQuery$Companion(int unused) {}
}
