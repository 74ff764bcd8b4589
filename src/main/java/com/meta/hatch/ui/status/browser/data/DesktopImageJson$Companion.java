/*
 * serializer() always returns the shared DesktopImageJsonSerializer instance; neither constructor
 * keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.DesktopImageJsonSerializer;
import app.messaging.Serializer;

public final class DesktopImageJson$Companion {
    public DesktopImageJson$Companion(int i) {
    }

    public DesktopImageJson$Companion() {
    }

    public final Serializer serializer() {
        return DesktopImageJsonSerializer.INSTANCE;
    }
}
