/*
 * Gives HatchVoyagerAsrAuthorizationJson its serializer: serializer() returns the single shared
 * HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE on every call, so nothing new is built per
 * call.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.HatchVoyagerAsrAuthorizationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrAuthorizationJson$Companion {
    public HatchVoyagerAsrAuthorizationJson$Companion() {}

    public final KSerializer serializer() {
        return HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE;
    }

    public HatchVoyagerAsrAuthorizationJson$Companion(int i) {}
}
